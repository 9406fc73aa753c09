/*
 * AIS context extended with the transaction query: account identifiers, currency, booking status,
 * a date range, and page with page size.
 */
package de.lorsatec.opba.protocol.xs2a.context.ais;

import java.time.LocalDate;

import lombok.Data;

@Data
public class TransactionListXs2aContext extends Xs2aAisContext {

    private String iban;
    private String resourceId;
    private String currency;
    private String bookingStatus;
    private LocalDate dateFrom;
    private LocalDate dateTo;
    private Integer page;
    private Integer pageSize;
}
