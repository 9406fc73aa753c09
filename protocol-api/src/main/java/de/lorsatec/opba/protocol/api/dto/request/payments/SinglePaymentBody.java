/*
 * Lombok data holder for a single payment to initiate: debtor and creditor accounts, instructed
 * Amount, creditor details, remittance text, requested date and time, instant flag and product.
 */
package de.lorsatec.opba.protocol.api.dto.request.payments;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.Address;
import de.lorsatec.opba.protocol.api.dto.result.body.Amount;
import de.lorsatec.opba.protocol.api.dto.result.body.PaymentProductDetails;

import java.time.LocalDate;

import lombok.Data;

@Data
public class SinglePaymentBody {

    private String endToEndIdentification;
    private AccountReference debtorAccount;
    private Amount instructedAmount;
    private AccountReference creditorAccount;
    private String creditorAgent;
    private String creditorName;
    private Address creditorAddress;
    private String remittanceInformationUnstructured;
    private LocalDate requestedExecutionDate;
    /**
     * The time is kept as text, not as a time type.
     */
    private String requestedExecutionTime;
    private Boolean instantPayment;
    /**
     * Typed as PaymentProductDetails, so only its four values fit.
     */
    private PaymentProductDetails paymentProduct;
}
