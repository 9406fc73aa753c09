/*
 * Checks that the list-accounts and list-transactions request mappers build their contexts as
 * expected, using the Spring beans with a shared facade request and consent. Random UUIDs for the
 * bank and the request are compared by their string form, which tests the UUID-to-string
 * conversion. An empty request checks that missing nested data gives nulls rather than an error.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint.ais;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.api.dto.context.UserAgentContext;
import de.lorsatec.opba.protocol.api.dto.request.FacadeServiceableRequest;
import de.lorsatec.opba.protocol.api.dto.request.accounts.ListAccountsRequest;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisAccountAccess;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.request.transactions.ListTransactionsRequest;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.AccountListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.TransactionListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(Xs2aProtocolContext.class)
class Xs2aListEntrypointsTest {

    /**
     * These ids are random on each run, so only a correct conversion, not a fixed value, can make
     * the id assertions pass.
     */
    private static final UUID BANK = UUID.randomUUID();
    private static final UUID REQUEST = UUID.randomUUID();

    @Autowired
    private Xs2aListAccountsEntrypoint.FromRequest accounts;

    @Autowired
    private Xs2aListTransactionsEntrypoint.FromRequest transactions;

    @Test
    void listAccountsRequestBecomesAccountListContext() {
        ListAccountsRequest request = new ListAccountsRequest();
        request.setFacadeServiceable(facadeServiceable());
        request.setExtras(consent());
        // withBalance has no explicit mapping and is expected to arrive by name.
        request.setWithBalance(true);

        AccountListXs2aContext ctx = accounts.map(request);

        // Both ids are compared with the UUID's toString, which is the form that Xs2aUuidMapper
        // produces.
        assertThat(ctx.getAspspId()).isEqualTo(BANK.toString());
        assertThat(ctx.getRequestId()).isEqualTo(REQUEST.toString());
        assertThat(ctx.getPsuIpAddress()).isEqualTo("psu-ip");
        assertThat(ctx.getContentType()).isEqualTo("application/json");
        assertThat(ctx.getFintechRedirectUriOk()).isEqualTo("https://fintech/ok");
        assertThat(ctx.getFintechRedirectUriNok()).isEqualTo("https://fintech/nok");
        assertThat(ctx.getOnline()).isTrue();
        assertThat(ctx.getWithBalance()).isTrue();
        // The consent body comes from extras through the second map method. Its account list keeps
        // its order and becomes AccountReferenceBody items.
        AisConsentInitiateBody body = ctx.getAisConsent();
        assertThat(body.getFrequencyPerDay()).isEqualTo(4);
        assertThat(body.getValidUntil()).isEqualTo(LocalDate.of(2027, 1, 31));
        assertThat(body.getAccess().getAvailableAccounts()).isEqualTo("ALL_ACCOUNTS");
        assertThat(body.getAccess().getAccounts()).extracting(AisConsentInitiateBody.AccountReferenceBody::getIban)
                .containsExactly("DE01", "DE02");
        // No balances were set, and the body keeps null rather than an empty list.
        assertThat(body.getAccess().getBalances()).isNull();
    }

    @Test
    void listTransactionsRequestBecomesTransactionListContext() {
        ListTransactionsRequest request = new ListTransactionsRequest();
        request.setFacadeServiceable(facadeServiceable());
        request.setExtras(consent());
        // Only accountId is renamed, to resourceId, and the other request fields below are
        // expected under their own names.
        request.setAccountId("account");
        request.setBookingStatus("BOOKED");
        request.setDateFrom(LocalDate.of(2026, 1, 1));
        request.setDateTo(LocalDate.of(2026, 2, 1));
        request.setPage(2);
        request.setPageSize(50);

        TransactionListXs2aContext ctx = transactions.map(request);

        assertThat(ctx.getResourceId()).isEqualTo("account");
        assertThat(ctx.getBookingStatus()).isEqualTo("BOOKED");
        assertThat(ctx.getDateFrom()).isEqualTo(LocalDate.of(2026, 1, 1));
        assertThat(ctx.getDateTo()).isEqualTo(LocalDate.of(2026, 2, 1));
        assertThat(ctx.getPage()).isEqualTo(2);
        assertThat(ctx.getPageSize()).isEqualTo(50);
        assertThat(ctx.getAspspId()).isEqualTo(BANK.toString());
        assertThat(ctx.getRequestId()).isEqualTo(REQUEST.toString());
        assertThat(ctx.getContentType()).isEqualTo("application/json");
        assertThat(ctx.getOnline()).isTrue();
        // Only the size is checked here, because the account-list test covers the consent mapping
        // in full.
        assertThat(ctx.getAisConsent().getAccess().getAccounts()).hasSize(2);
    }

    @Test
    void requestWithoutFacadeServiceableGivesContextWithoutIds() {
        // This request has no facade and no extras, so every field read through facadeServiceable,
        // and the consent, come back null without an exception.
        AccountListXs2aContext ctx = accounts.map(new ListAccountsRequest());

        assertThat(ctx.getAspspId()).isNull();
        assertThat(ctx.getRequestId()).isNull();
        assertThat(ctx.getOnline()).isNull();
        assertThat(ctx.getAisConsent()).isNull();
    }

    /**
     * Builds a facade request with a fixed IP, accept type and redirect URLs and with online set,
     * shared by both list tests.
     */
    private static FacadeServiceableRequest facadeServiceable() {
        UserAgentContext uaContext = new UserAgentContext();
        uaContext.setPsuIpAddress("psu-ip");
        uaContext.setPsuAccept("application/json");
        FacadeServiceableRequest facadeServiceable = new FacadeServiceableRequest();
        facadeServiceable.setBankProfileId(BANK);
        facadeServiceable.setRequestId(REQUEST);
        facadeServiceable.setUaContext(uaContext);
        facadeServiceable.setFintechRedirectUrlOk("https://fintech/ok");
        facadeServiceable.setFintechRedirectUrlNok("https://fintech/nok");
        facadeServiceable.setOnline(true);
        return facadeServiceable;
    }

    /**
     * Builds a consent with all-accounts access, two IBANs, four uses per day and an end of
     * validity, with balances left unset.
     */
    private static AisConsent consent() {
        AisAccountAccess access = new AisAccountAccess();
        access.setAvailableAccounts("ALL_ACCOUNTS");
        access.setAccounts(List.of(AccountReference.builder().iban("DE01").build(), AccountReference.builder().iban("DE02").build()));
        AisConsent consent = new AisConsent();
        consent.setAccess(access);
        consent.setFrequencyPerDay(4);
        consent.setValidUntil(LocalDate.of(2027, 1, 31));
        return consent;
    }
}
