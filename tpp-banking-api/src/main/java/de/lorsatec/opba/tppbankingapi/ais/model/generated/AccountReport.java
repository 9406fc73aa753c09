/*
 * Holds booked and pending transaction lists plus a raw transactions string.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import lombok.Data;

@Data
public class AccountReport {

    private TransactionList booked;
    private TransactionList pending;
    private String rawTransactions;
}
