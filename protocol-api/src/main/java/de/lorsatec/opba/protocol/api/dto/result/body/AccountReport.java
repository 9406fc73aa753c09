/*
 * Lombok data holder for booked and pending transaction lists plus raw text.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.Data;

@Data
public class AccountReport {

    private TransactionListBody booked;
    private TransactionListBody pending;
    private String rawTransactions;
}
