/*
 * Lombok data holder for a transaction response: analytics, account, booked and pending report,
 * and paging.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.Data;

@Data
public class TransactionsResponseBody {

    private AnalyticsResult analytics;
    private AccountReference account;
    private AccountReport transactions;
    private Paging paging;
}
