/*
 * Checks that the embedded SCA request builders turn an Xs2aContext into adapter requests. Each
 * request goes through two beans in a fixed order: FromCtx reads the context into an intermediate
 * body, and ToXs2aApi turns that body into the adapter model. The consent parameter builders
 * instead read the context in one step. A single helper fills every field once, and its only
 * switch is whether the password should be encrypted.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;
import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aAuthorizedConsentParameters;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aInitialConsentParameters;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.oauth2.Xs2aEmbeddedPreAuthorization;
import de.lorsatec.xs2a.adapter.api.model.EmbeddedPreAuthorisationRequest;
import de.lorsatec.xs2a.adapter.api.model.PsuData;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(Xs2aProtocolContext.class)
class EmbeddedScaRequestsTest {

    @Autowired
    private Xs2aEmbeddedPreAuthorization.FromCtx preAuthorizationFromCtx;

    @Autowired
    private Xs2aEmbeddedPreAuthorization.ToXs2aApi preAuthorizationToXs2aApi;

    @Autowired
    private ProvidePsuPasswordBody.FromCtx passwordFromCtx;

    @Autowired
    private ProvidePsuPasswordBody.ToXs2aApi passwordToXs2aApi;

    @Autowired
    private SelectScaChallengeBody.FromCtx selectFromCtx;

    @Autowired
    private SelectScaChallengeBody.ToXs2aApi selectToXs2aApi;

    @Autowired
    private ProvideScaChallengeResultBody.FromCtx challengeFromCtx;

    @Autowired
    private ProvideScaChallengeResultBody.ToXs2aApi challengeToXs2aApi;

    @Autowired
    private Xs2aAuthorizedConsentParameters.FromCtx authorizedConsentParameters;

    @Autowired
    private Xs2aInitialConsentParameters.FromCtx initialConsentParameters;

    @Test
    void contextBecomesEmbeddedScaRequests() {
        // With the encryption flag off, the password must land in the plain field and the
        // encrypted field must stay null.
        Xs2aContext ctx = context(false);

        // Pre-authorization takes the PSU id as username and the PSU password as password.
        EmbeddedPreAuthorisationRequest preAuthorization = preAuthorizationToXs2aApi.map(preAuthorizationFromCtx.map(ctx));
        assertThat(preAuthorization.getUsername()).isEqualTo("psu");
        assertThat(preAuthorization.getPassword()).isEqualTo("secret");

        PsuData psuData = passwordToXs2aApi.map(passwordFromCtx.map(ctx)).getPsuData();
        assertThat(psuData.getPassword()).isEqualTo("secret");
        assertThat(psuData.getEncryptedPassword()).isNull();

        // The selected SCA id becomes the authentication method id, and the last challenge answer
        // becomes the SCA authentication data.
        assertThat(selectToXs2aApi.map(selectFromCtx.map(ctx)).getAuthenticationMethodId()).isEqualTo("sms");
        assertThat(challengeToXs2aApi.map(challengeFromCtx.map(ctx)).getScaAuthenticationData()).isEqualTo("123456");

        // The consent parameter builders map straight from the context, with no ToXs2aApi step;
        // both read the same consentId.
        Xs2aAuthorizedConsentParameters authorized = authorizedConsentParameters.map(ctx);
        assertThat(authorized.getConsentId()).isEqualTo("consent");
        assertThat(authorized.getAuthorizationId()).isEqualTo("authorization");
        assertThat(initialConsentParameters.map(ctx).getConsentId()).isEqualTo("consent");
    }

    @Test
    void passwordThatShouldBeEncryptedGoesToEncryptedPassword() {
        // With the flag on, the same password moves to encryptedPassword and the plain password is
        // left null, the mirror of the first test.
        PsuData psuData = passwordToXs2aApi.map(passwordFromCtx.map(context(true))).getPsuData();

        assertThat(psuData.getEncryptedPassword()).isEqualTo("secret");
        assertThat(psuData.getPassword()).isNull();
    }

    /**
     * Builds one context holding every field the mappers above read; passwordShouldBeEncrypted is
     * the only input that varies.
     */
    private static Xs2aContext context(boolean passwordShouldBeEncrypted) {
        Xs2aContext ctx = new Xs2aContext();
        ctx.setPsuId("psu");
        ctx.setPsuPassword("secret");
        ctx.setPasswordShouldBeEncrypted(passwordShouldBeEncrypted);
        ctx.setUserSelectScaId("sms");
        ctx.setLastScaChallenge("123456");
        ctx.setConsentId("consent");
        ctx.setAuthorizationId("authorization");
        return ctx;
    }
}
