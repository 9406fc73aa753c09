/*
 * Lombok data holder for a transaction list call: shared facade fields, consent extras, account
 * id, booking status, date range and page settings.
 */
package de.lorsatec.opba.protocol.api.dto.request.transactions;

import de.lorsatec.opba.protocol.api.dto.request.FacadeServiceableRequest;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;

import java.time.LocalDate;

import lombok.Data;

@Data
public class ListTransactionsRequest {

    private FacadeServiceableRequest facadeServiceable;
    private AisConsent extras;
    private String accountId;
    private String bookingStatus;
    private LocalDate dateFrom;
    private LocalDate dateTo;
    /**
     * Page and pageSize are boxed Integers, so either may be null when not given.
     */
    private Integer page;
    private Integer pageSize;
}
