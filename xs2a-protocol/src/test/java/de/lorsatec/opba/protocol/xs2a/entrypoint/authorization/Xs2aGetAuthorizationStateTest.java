/*
 * Checks, in one Spring test, that the five mapper beans nested in Xs2aGetAuthorizationState turn
 * protocol-side objects into the shapes returned for the UI. Each mapper gets a hand-built input,
 * and the fields of its result are compared with what was set. The mappers share no state, so each
 * block of the test stands alone and the blocks can run in any order. Consent and payment bodies
 * go from the xs2a DTOs to the protocol API DTOs, and the challenge goes from the adapter model to
 * the API model. SCA methods and validation issues are mapped as whole collections.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint.authorization;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import de.lorsatec.opba.protocol.api.dto.ValidationIssue;
import de.lorsatec.opba.protocol.api.dto.request.ChallengeData;
import de.lorsatec.opba.protocol.api.dto.request.OtpFormat;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.ValidationError;
import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;
import de.lorsatec.opba.protocol.xs2a.domain.dto.forms.ScaMethod;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateBody;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

/**
 * Loads the full Xs2aProtocolContext so the injected mappers are the real beans; if any of them
 * cannot be created, the context fails to load and no test in the class runs.
 */
@SpringJUnitConfig(Xs2aProtocolContext.class)
class Xs2aGetAuthorizationStateTest {

    @Autowired
    private Xs2aGetAuthorizationState.AisConsentBodyMapper consentMapper;

    @Autowired
    private Xs2aGetAuthorizationState.ChallengeDataMapper challengeMapper;

    @Autowired
    private Xs2aGetAuthorizationState.PaymentBodyMapper paymentMapper;

    @Autowired
    private Xs2aGetAuthorizationState.ScaMethodsMapper scaMethodsMapper;

    @Autowired
    private Xs2aGetAuthorizationState.ViolationsMapper violationsMapper;

    @Test
    void stateOfAuthorizationIsMappedForTheUi() {
        // Two references in a fixed order let the containsExactly check below catch a mapper that
        // reorders or drops entries of the balances list.
        AisConsentInitiateBody.AccountReferenceBody first = new AisConsentInitiateBody.AccountReferenceBody();
        first.setIban("DE01");
        AisConsentInitiateBody.AccountReferenceBody second = new AisConsentInitiateBody.AccountReferenceBody();
        second.setIban("DE02");
        AisConsentInitiateBody.AccountAccessBody access = new AisConsentInitiateBody.AccountAccessBody();
        access.setBalances(List.of(first, second));
        access.setAllPsd2("ALL_ACCOUNTS");
        AisConsentInitiateBody body = new AisConsentInitiateBody();
        body.setAccess(access);
        // A non-zero frequency means that if the mapper skipped the field, the value would not
        // match 4.
        body.setFrequencyPerDay(4);

        AisConsent consent = consentMapper.map(body);

        assertThat(consent.getFrequencyPerDay()).isEqualTo(4);
        assertThat(consent.getAccess().getAllPsd2()).isEqualTo("ALL_ACCOUNTS");
        assertThat(consent.getAccess().getBalances()).extracting(AccountReference::getIban).containsExactly("DE01", "DE02");

        // Fully qualified because the adapter's ChallengeData has the same simple name as the
        // imported API ChallengeData that the mapper returns.
        de.lorsatec.xs2a.adapter.api.model.ChallengeData adapterChallenge = new de.lorsatec.xs2a.adapter.api.model.ChallengeData();
        adapterChallenge.setImage(new byte[] {1, 2});
        adapterChallenge.setData(List.of("first", "second"));
        // The adapter constant INTEGER is expected to arrive as the API OtpFormat constant with
        // the same name.
        adapterChallenge.setOtpFormat(de.lorsatec.xs2a.adapter.api.model.ChallengeData.OtpFormat.INTEGER);
        adapterChallenge.setOtpMaxLength(6);

        ChallengeData challenge = challengeMapper.map(adapterChallenge);

        assertThat(challenge.getImage()).containsExactly(1, 2);
        assertThat(challenge.getData()).containsExactly("first", "second");
        assertThat(challenge.getOtpFormat()).isEqualTo(OtpFormat.INTEGER);
        assertThat(challenge.getOtpMaxLength()).isEqualTo(6);

        PaymentInitiateBody.AddressBody address = new PaymentInitiateBody.AddressBody();
        address.setCity("Berlin");
        PaymentInitiateBody.AmountBody amount = new PaymentInitiateBody.AmountBody();
        amount.setAmount("10.00");
        PaymentInitiateBody payment = new PaymentInitiateBody();
        payment.setCreditorAddress(address);
        payment.setInstructedAmount(amount);
        payment.setCreditorName("Creditor");

        SinglePaymentBody singlePayment = paymentMapper.map(payment);

        assertThat(singlePayment.getCreditorAddress().getCity()).isEqualTo("Berlin");
        assertThat(singlePayment.getInstructedAmount().getAmount()).isEqualTo("10.00");
        assertThat(singlePayment.getCreditorName()).isEqualTo("Creditor");

        ScaMethod sms = new ScaMethod();
        sms.setKey("sms");
        sms.setValue("SMS");
        // push has no value set, so the mapper must accept a method with a null value; only keys
        // are compared below, in any order.
        ScaMethod push = new ScaMethod();
        push.setKey("push");

        assertThat(scaMethodsMapper.map(List.of(sms, push)))
                .extracting(de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod::getKey).containsExactlyInAnyOrder("sms", "push");

        // One issue is fully filled and one has only its code set, so the sparse one shows the
        // mapper accepts a null type, scope and caption.
        ValidationIssue missingPassword = new ValidationIssue();
        missingPassword.setType(ValidationIssue.Type.STRING);
        missingPassword.setScope(ValidationIssue.Scope.GENERAL);
        missingPassword.setCode(ValidationIssue.Code.PSU_PASSWORD);
        missingPassword.setCaptionMessage("Password");
        ValidationIssue missingId = new ValidationIssue();
        missingId.setCode(ValidationIssue.Code.PSU_ID);

        Set<ValidationError> errors = violationsMapper.map(Set.of(missingPassword, missingId));

        // A Set input has no iteration order, so codes are matched in any order, and the full
        // field mapping is checked only on the password issue picked out by its code.
        assertThat(errors).extracting(ValidationError::getCode).containsExactlyInAnyOrder("PSU_PASSWORD", "PSU_ID");
        // Enum type, scope and code come out as strings holding their constant names, here STRING,
        // GENERAL and PSU_PASSWORD.
        assertThat(errors).filteredOn(error -> "PSU_PASSWORD".equals(error.getCode()))
                .extracting(ValidationError::getType, ValidationError::getScope, ValidationError::getCaptionMessage)
                .containsExactly(tuple("STRING", "GENERAL", "Password"));
    }
}
