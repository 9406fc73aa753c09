/*
 * Boots the Spring context and calls the four generated AIS mappers directly, without HTTP
 * requests. One test builds facade account lists, transactions with analytics, an authorization
 * status and an external session update, maps each one and checks the REST values. The other test
 * shows that one account status not spelled like an AccountStatus constant makes the whole list
 * mapping fail. Helpers build the account and detailed-status fixtures.
 */
package de.lorsatec.opba.tppbankingapi.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.lorsatec.opba.protocol.api.common.SessionStatus;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountListBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountListDetailBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.AisAuthorizationStatusBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AnalyticsResult;
import de.lorsatec.opba.protocol.api.dto.result.body.Balance;
import de.lorsatec.opba.protocol.api.dto.result.body.DetailedSessionStatus;
import de.lorsatec.opba.protocol.api.dto.result.body.Paging;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionDetailsBody;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionListBody;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionsResponseBody;
import de.lorsatec.opba.protocol.api.dto.result.body.UpdateExternalAisSessionBody;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountStatus;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AnalyticsReportDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.SessionStatusDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.TransactionDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.TransactionsResponse;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TppBankingApiAisControllerTest {

    /**
     * The mappers can be injected as beans because each one declares componentModel spring.
     */
    @Autowired
    private TppBankingApiAisController.AccountListFacadeResponseBodyToRestBodyMapper accountList;

    @Autowired
    private TppBankingApiAisController.TransactionsFacadeResponseBodyToRestBodyMapper transactions;

    @Autowired
    private TppBankingApiAisController.ConsentAuthorizationSessionStatusToApiMapper sessionStatus;

    @Autowired
    private TppBankingApiAisController.UpdateExternalAisSessionToApiMapper externalSession;

    @Test
    void aisResultsBecomeRestBodies() {
        Balance balance = new Balance();
        balance.setReferenceDate(LocalDate.of(2026, 5, 2));
        balance.setBalanceType("closingBooked");
        // The status is given as a string, and the mapper turns it into an AccountStatus constant
        // by name.
        AccountListDetailBody enabled = account("ENABLED");
        enabled.setBalances(List.of(balance));
        AccountListBody accounts = new AccountListBody();
        accounts.setAccounts(List.of(enabled, account("BLOCKED")));

        // Both accounts are mapped in one call, and the input order is kept.
        List<AccountDetails> details = accountList.map(accounts).getAccounts();

        assertThat(details).extracting(AccountDetails::getStatus).containsExactly(AccountStatus.ENABLED, AccountStatus.BLOCKED);
        // The facade LocalDate reference date arrives in the REST balance as ISO text with
        // zero-padded month and day.
        assertThat(details.get(0).getBalances().get(0).getReferenceDate()).isEqualTo("2026-05-02");
        assertThat(details.get(0).getBalances().get(0).getBalanceType()).isEqualTo("closingBooked");

        // Two analytics bookings are built, and only the first has used rules and a custom map.
        // The second shows that a booking without them still maps.
        AnalyticsResult.Booking rent = new AnalyticsResult.Booking();
        rent.setTransactionId("T1");
        rent.setUsedRules(Set.of("rule"));
        rent.setCustom(Map.of("key", "value"));
        AnalyticsResult.Booking salary = new AnalyticsResult.Booking();
        salary.setTransactionId("T2");
        AnalyticsResult analytics = new AnalyticsResult();
        analytics.setBookings(List.of(rent, salary));
        TransactionListBody booked = new TransactionListBody();
        booked.add(TransactionDetailsBody.builder().transactionId("T1").build());
        // Only the second booked transaction has a debtor account, so the test covers both a
        // nested account reference and a missing one.
        booked.add(TransactionDetailsBody.builder().transactionId("T2").debtorAccount(AccountReference.builder().iban("DE02").build()).build());
        TransactionListBody pending = new TransactionListBody();
        pending.add(TransactionDetailsBody.builder().transactionId("T3").build());
        de.lorsatec.opba.protocol.api.dto.result.body.AccountReport report = new de.lorsatec.opba.protocol.api.dto.result.body.AccountReport();
        report.setBooked(booked);
        report.setPending(pending);
        Paging paging = new Paging();
        paging.setPage(1);
        paging.setTotalCount(42);
        TransactionsResponseBody body = new TransactionsResponseBody();
        body.setAnalytics(analytics);
        body.setTransactions(report);
        body.setPaging(paging);
        body.setAccount(AccountReference.builder().iban("DE01").build());

        // One call maps the whole body: analytics bookings go to the top-level list through the
        // explicit mapping, and the rest maps by name.
        TransactionsResponse response = transactions.map(body);

        assertThat(response.getAnalytics()).extracting(AnalyticsReportDetails::getTransactionId).containsExactly("T1", "T2");
        // The Set of used rules becomes a list; with a single element its order is fixed.
        assertThat(response.getAnalytics().get(0).getUsedRules()).containsExactly("rule");
        assertThat(response.getAnalytics().get(0).getCustom()).containsEntry("key", "value");
        // Booked and pending lists stay separate and keep their order: T1 then T2 booked, T3
        // pending.
        assertThat(response.getTransactions().getBooked()).extracting(TransactionDetails::getTransactionId).containsExactly("T1", "T2");
        assertThat(response.getTransactions().getBooked().get(1).getDebtorAccount().getIban()).isEqualTo("DE02");
        assertThat(response.getTransactions().getPending()).extracting(TransactionDetails::getTransactionId).containsExactly("T3");
        // The REST Paging holds totalCount as a Long, so the comparison uses 42L.
        assertThat(response.getPaging().getTotalCount()).isEqualTo(42L);
        assertThat(response.getPaging().getPage()).isEqualTo(1);
        assertThat(response.getAccount().getIban()).isEqualTo("DE01");

        // Random UUIDs serve as detailed-status keys, and the assertions compare against their
        // toString form.
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        AisAuthorizationStatusBody status = new AisAuthorizationStatusBody();
        status.setStatus(SessionStatus.COMPLETED);
        // Map.of gives no iteration order, so the checks look entries up by key rather than by
        // position.
        status.setDetailedStatus(Map.of(first, detailed(SessionStatus.COMPLETED), second, detailed(SessionStatus.DENIED)));

        SessionStatusDetails statusDetails = sessionStatus.map(status);

        assertThat(statusDetails.getStatus()).isEqualTo(de.lorsatec.opba.tppbankingapi.ais.model.generated.SessionStatus.COMPLETED);
        // containsOnlyKeys proves that both UUID keys were converted by UuidMapper and none was
        // lost.
        assertThat(statusDetails.getDetailedStatus()).containsOnlyKeys(first.toString(), second.toString());
        assertThat(statusDetails.getDetailedStatus().get(second.toString()).getStatus())
                .isEqualTo(de.lorsatec.opba.tppbankingapi.ais.model.generated.SessionStatus.DENIED);
        // The external status passes through unchanged alongside the mapped enum.
        assertThat(statusDetails.getDetailedStatus().get(second.toString()).getExternalStatus()).isEqualTo("external");

        UpdateExternalAisSessionBody update = new UpdateExternalAisSessionBody();
        update.setStatus("OK");

        // The external session update copies its status string unchanged, e.g. OK.
        assertThat(externalSession.map(update).getStatus()).isEqualTo("OK");
    }

    @Test
    void accountStatusThatNamesNoConstantFailsTheList() {
        AccountListBody accounts = new AccountListBody();
        // One valid status and one lowercase status; enum lookup is case-sensitive, so the second
        // entry fails.
        accounts.setAccounts(List.of(account("ENABLED"), account("enabled")));

        // The exception escapes map, so no partial list is returned.
        assertThatThrownBy(() -> accountList.map(accounts)).isInstanceOf(IllegalArgumentException.class);
    }

    /**
     * Builds an account carrying only a status, which is enough for the enum mapping checks.
     */
    private static AccountListDetailBody account(String status) {
        AccountListDetailBody account = new AccountListDetailBody();
        account.setStatus(status);
        return account;
    }

    /**
     * Builds a detailed status with a fixed external status so its pass-through can be checked.
     */
    private static DetailedSessionStatus detailed(SessionStatus status) {
        DetailedSessionStatus detailed = new DetailedSessionStatus();
        detailed.setStatus(status);
        detailed.setExternalStatus("external");
        return detailed;
    }
}
