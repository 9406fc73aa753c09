/*
 * Lombok data holder, with builder and constructors, for one transaction: ids and references,
 * booking and value dates, Amount, both parties' names, accounts and ultimate names, remittance
 * texts and a bank code.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class TransactionDetailsBody {

    private String transactionId;
    private String externalResourceId;
    private String entryReference;
    private String endToEndId;
    private String mandateId;
    private String checkId;
    private String creditorId;
    private LocalDate bookingDate;
    private LocalDate valueDate;
    /**
     * This Amount keeps its sum as text, so summing or comparing needs parsing first.
     */
    private Amount transactionAmount;
    private String creditorName;
    private AccountReference creditorAccount;
    private String ultimateCreditor;
    private String debtorName;
    private AccountReference debtorAccount;
    private String ultimateDebtor;
    private String remittanceInformationUnstructured;
    private String remittanceInformationStructured;
    private String proprietaryBankTransactionCode;
}
