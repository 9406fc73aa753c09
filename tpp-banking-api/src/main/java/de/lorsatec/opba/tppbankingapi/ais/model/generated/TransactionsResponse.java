/*
 * Transactions answer combining analytics, the account, the booked and pending report, and paging.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import lombok.Data;

@Data
public class TransactionsResponse {

    private AnalyticsReport analytics;
    private AccountReference account;
    private AccountReport transactions;
    private Paging paging;
}
