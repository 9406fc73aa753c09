/*
 * REST payment initiation request, mapped together with a separate payment product argument into
 * the facade single payment body.
 */
package de.lorsatec.opba.tppbankingapi.pis.model.generated;

import java.time.LocalDate;

import lombok.Data;

@Data
public class PaymentInitiation {

    private String endToEndIdentification;
    private AccountReference debtorAccount;
    private Amount instructedAmount;
    private AccountReference creditorAccount;
    private String creditorAgent;
    private String creditorName;
    private Address creditorAddress;
    private String remittanceInformationUnstructured;
    private LocalDate requestedExecutionDate;
    private String requestedExecutionTime;
    private Boolean instantPayment;

    /**
     * Lombok generates getInstantPayment for the Boolean wrapper; this adds the is-prefixed
     * accessor, which returns null when the value is unset.
     */
    public Boolean isInstantPayment() {
        return instantPayment;
    }
}
