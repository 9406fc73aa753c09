/*
 * Lombok data holder for a bulk payment: id, product and status, booking preference, debtor
 * account, requested date and the single payments it holds.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;

@Data
public class BulkPayment {

    private String paymentId;
    private String paymentProduct;
    private String paymentStatus;
    private Boolean batchBookingPreferred;
    private AccountReference debtorAccount;
    private LocalDate requestedExecutionDate;
    private List<SinglePayment> payments;
}
