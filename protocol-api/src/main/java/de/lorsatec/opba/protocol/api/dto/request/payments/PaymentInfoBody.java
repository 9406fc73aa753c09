/*
 * Lombok data holder for a payment already created: external id, debtor and creditor accounts and
 * details, instructed Amount, remittance text, status and creation time.
 */
package de.lorsatec.opba.protocol.api.dto.request.payments;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.Address;
import de.lorsatec.opba.protocol.api.dto.result.body.Amount;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class PaymentInfoBody {

    private String externalResourceId;
    private String endToEndIdentification;
    private AccountReference debtorAccount;
    private Amount instructedAmount;
    private AccountReference creditorAccount;
    private String creditorAgent;
    private String creditorName;
    private Address creditorAddress;
    private String remittanceInformationUnstructured;
    /**
     * The status is plain text, so any value passes through as given.
     */
    private String transactionStatus;
    private OffsetDateTime createdAt;
}
