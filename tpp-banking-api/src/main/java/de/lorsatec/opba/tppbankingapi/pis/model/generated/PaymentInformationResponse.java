/*
 * Payment details returned to REST clients, filled from the facade payment info body. The creditor
 * address city is renamed to townName, and transactionStatus stays a plain string such as ACSC.
 */
package de.lorsatec.opba.tppbankingapi.pis.model.generated;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class PaymentInformationResponse {

    private String externalResourceId;
    private String endToEndIdentification;
    private AccountReference debtorAccount;
    private Amount instructedAmount;
    private AccountReference creditorAccount;
    private String creditorAgent;
    private String creditorName;
    private Address creditorAddress;
    private String remittanceInformationUnstructured;
    private String transactionStatus;
    private OffsetDateTime createdAt;
}
