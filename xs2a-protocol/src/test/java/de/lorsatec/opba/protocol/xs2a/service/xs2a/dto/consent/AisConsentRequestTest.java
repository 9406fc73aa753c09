/*
 * Checks that an AIS context becomes the pieces of a consent creation request. The body goes
 * through AisConsentInitiateBody.FromCtx and then ToXs2aApi into the adapter Consents model, while
 * the headers and parameters come from their own FromAisCtx beans. The context helper takes the
 * available-accounts string as its one variable. That string decides which of two adapter access
 * fields gets filled.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;
import de.lorsatec.xs2a.adapter.api.model.AccountAccess;
import de.lorsatec.xs2a.adapter.api.model.AccountReference;
import de.lorsatec.xs2a.adapter.api.model.Consents;
import de.lorsatec.xs2a.adapter.api.model.TokenResponse;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(Xs2aProtocolContext.class)
class AisConsentRequestTest {

    @Autowired
    private AisConsentInitiateBody.FromCtx bodyFromCtx;

    @Autowired
    private AisConsentInitiateBody.ToXs2aApi toXs2aApi;

    @Autowired
    private ConsentInitiateHeaders.FromAisCtx headersFromCtx;

    @Autowired
    private ConsentInitiateParameters.FromAisCtx parametersFromCtx;

    @Test
    void contextBecomesConsentRequest() {
        // ALL_ACCOUNTS asks for the account list without balances.
        Xs2aAisContext ctx = context("ALL_ACCOUNTS");

        Consents consents = toXs2aApi.map(bodyFromCtx.map(ctx));

        assertThat(consents.getValidUntil()).isEqualTo(LocalDate.of(2027, 1, 31));
        assertThat(consents.getRecurringIndicator()).isTrue();
        // The string ALL_ACCOUNTS fills availableAccounts with the matching enum and leaves
        // availableAccountsWithBalance null; allPsd2 is converted to its enum the same way.
        assertThat(consents.getAccess().getAvailableAccounts()).isEqualTo(AccountAccess.AvailableAccounts.ALL_ACCOUNTS);
        assertThat(consents.getAccess().getAvailableAccountsWithBalance()).isNull();
        assertThat(consents.getAccess().getAllPsd2()).isEqualTo(AccountAccess.AllPsd2.ALL_ACCOUNTS);
        // Transaction accounts keep their order through both mapping steps.
        assertThat(consents.getAccess().getTransactions()).extracting(AccountReference::getIban).containsExactly("DE01", "DE02");

        ConsentInitiateHeaders headers = headersFromCtx.map(ctx);

        // The token header holds the accessToken value taken from the TokenResponse stored on the
        // context.
        assertThat(headers.getOauth2Token()).isEqualTo("access-token");
        assertThat(headers.getPsuId()).isEqualTo("psu");
        assertThat(headers.getRequestId()).isEqualTo("request");
        assertThat(headers.getPsuIpAddress()).isEqualTo("psu-ip");
        assertThat(headers.getPsuIpPort()).isEqualTo("443");
        assertThat(headers.getRedirectUriOk()).isEqualTo("https://ok");
        assertThat(headers.getRedirectUriNok()).isEqualTo("https://nok");
        // Only checks that parameters can be built from this context; their content is not
        // asserted.
        assertThat(parametersFromCtx.map(ctx)).isNotNull();
    }

    @Test
    void allAccountsWithBalancesAsksOnlyForAccountsWithBalance() {
        // For ALL_ACCOUNTS_WITH_BALANCES the access must fill availableAccountsWithBalance with
        // ALL_ACCOUNTS and leave availableAccounts null, so exactly one of the two fields is set.
        AccountAccess access = toXs2aApi.map(bodyFromCtx.map(context("ALL_ACCOUNTS_WITH_BALANCES"))).getAccess();

        assertThat(access.getAvailableAccountsWithBalance()).isEqualTo(AccountAccess.AvailableAccountsWithBalance.ALL_ACCOUNTS);
        assertThat(access.getAvailableAccounts()).isNull();
    }

    /**
     * Builds a consent body with two transaction accounts and the given availableAccounts string,
     * plus the token, PSU, request and redirect values the header mapper reads.
     */
    private static Xs2aAisContext context(String availableAccounts) {
        AisConsentInitiateBody.AccountReferenceBody first = new AisConsentInitiateBody.AccountReferenceBody();
        first.setIban("DE01");
        AisConsentInitiateBody.AccountReferenceBody second = new AisConsentInitiateBody.AccountReferenceBody();
        second.setIban("DE02");
        AisConsentInitiateBody.AccountAccessBody access = new AisConsentInitiateBody.AccountAccessBody();
        access.setAvailableAccounts(availableAccounts);
        access.setAllPsd2("ALL_ACCOUNTS");
        access.setTransactions(List.of(first, second));
        AisConsentInitiateBody body = new AisConsentInitiateBody();
        body.setAccess(access);
        body.setValidUntil(LocalDate.of(2027, 1, 31));
        body.setRecurringIndicator(true);
        TokenResponse token = new TokenResponse();
        token.setAccessToken("access-token");
        Xs2aAisContext ctx = new Xs2aAisContext();
        ctx.setAisConsent(body);
        ctx.setOauth2Token(token);
        ctx.setPsuId("psu");
        ctx.setRequestId("request");
        ctx.setPsuIpAddress("psu-ip");
        ctx.setPsuIpPort("443");
        ctx.setRedirectUriOk("https://ok");
        ctx.setRedirectUriNok("https://nok");
        return ctx;
    }
}
