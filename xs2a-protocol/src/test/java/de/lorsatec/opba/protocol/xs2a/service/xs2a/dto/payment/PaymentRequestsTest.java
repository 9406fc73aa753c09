/*
 * Checks the payment request builders that turn an Xs2aPisContext into adapter calls. These cover
 * the initiation body (FromCtx and then ToXs2aApi into PaymentInitiationJson) and the headers and
 * parameters for the initiation, info, state and authorized steps. They also cover the mapper that
 * turns a bank status response into the status body. The context helper fills one shared context
 * whose only variable is the payment product string. That string is converted to the
 * PaymentProduct enum for initiation but passed through as is for info and authorized parameters,
 * and an unknown string makes the initiation mapping throw.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;
import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.entrypoint.pis.Xs2aGetPaymentStatusEntrypoint;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aAuthorizedPaymentParameters;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aInitialPaymentParameters;
import de.lorsatec.xs2a.adapter.api.model.PaymentInitiationJson;
import de.lorsatec.xs2a.adapter.api.model.PaymentInitiationStatusResponse200Json;
import de.lorsatec.xs2a.adapter.api.model.PaymentProduct;
import de.lorsatec.xs2a.adapter.api.model.TokenResponse;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(Xs2aProtocolContext.class)
class PaymentRequestsTest {

    @Autowired
    private PaymentInitiateBody.FromCtx bodyFromCtx;

    @Autowired
    private PaymentInitiateBody.ToXs2aApi bodyToXs2aApi;

    @Autowired
    private PaymentInitiateHeaders.FromPisCtx initiateHeaders;

    @Autowired
    private Xs2aInitialPaymentParameters.FromCtx initialParameters;

    @Autowired
    private PaymentInfoHeaders.FromPisCtx infoHeaders;

    @Autowired
    private PaymentInfoParameters.FromCtx infoParameters;

    @Autowired
    private PaymentStateHeaders.FromPisCtx stateHeaders;

    @Autowired
    private PaymentStateParameters.FromCtx stateParameters;

    @Autowired
    private Xs2aAuthorizedPaymentParameters.FromCtx authorizedParameters;

    @Autowired
    private Xs2aGetPaymentStatusEntrypoint.PaymentStatusToBodyMapper statusToBody;

    @Test
    void contextBecomesPaymentInitiation() {
        // sepa-credit-transfers is a product string the initial parameters mapper accepts.
        Xs2aPisContext ctx = context("sepa-credit-transfers");

        PaymentInitiationJson payment = bodyToXs2aApi.map(bodyFromCtx.map(ctx));

        // The body's city field reaches the adapter as townName, while streetName keeps its name.
        assertThat(payment.getCreditorAddress().getTownName()).isEqualTo("Berlin");
        assertThat(payment.getCreditorAddress().getStreetName()).isEqualTo("Main Street");
        // Debtor and creditor are given different IBANs, so a swap of the two accounts would fail
        // these checks.
        assertThat(payment.getCreditorAccount().getIban()).isEqualTo("DE02");
        assertThat(payment.getDebtorAccount().getIban()).isEqualTo("DE01");
        assertThat(payment.getInstructedAmount().getAmount()).isEqualTo("10.00");
        assertThat(payment.getCreditorName()).isEqualTo("Creditor");

        // Initiation headers carry the access token from the stored TokenResponse, the ASPSP id,
        // and the PSU and redirect values.
        PaymentInitiateHeaders headers = initiateHeaders.map(ctx);

        assertThat(headers.getOauth2Token()).isEqualTo("access-token");
        assertThat(headers.getAspspId()).isEqualTo("aspsp");
        assertThat(headers.getPsuIpAddress()).isEqualTo("psu-ip");
        assertThat(headers.getRedirectUriOk()).isEqualTo("https://ok");

        Xs2aInitialPaymentParameters parameters = initialParameters.map(ctx);

        // The hyphenated product string becomes the PaymentProduct enum constant, while the
        // payment type stays the plain string payments.
        assertThat(parameters.getPaymentProduct()).isEqualTo(PaymentProduct.SEPA_CREDIT_TRANSFERS);
        assertThat(parameters.getPaymentType()).isEqualTo("payments");
    }

    @Test
    void unknownPaymentProductIsRefused() {
        // sepa matches no PaymentProduct, so building the initial parameters throws
        // IllegalArgumentException.
        assertThatThrownBy(() -> initialParameters.map(context("sepa"))).isInstanceOf(IllegalArgumentException.class);
    }

    @Test
    void contextBecomesPaymentInfoAndStateRequests() {
        // The instant product is used here; these mappers keep it as a string, so no enum
        // conversion is involved.
        Xs2aPisContext ctx = context("instant-sepa-credit-transfers");

        PaymentInfoHeaders info = infoHeaders.map(ctx);
        assertThat(info.getOauth2Token()).isEqualTo("access-token");
        assertThat(info.getPsuId()).isEqualTo("psu");
        // The content type set on the context is passed through unchanged to the info headers.
        assertThat(info.getContentType()).isEqualTo("application/json");
        PaymentInfoParameters infoParams = infoParameters.map(ctx);
        assertThat(infoParams.getPaymentId()).isEqualTo("payment");
        // Info parameters keep the product as the raw string, unlike the initial parameters above.
        assertThat(infoParams.getPaymentProduct()).isEqualTo("instant-sepa-credit-transfers");

        PaymentStateHeaders state = stateHeaders.map(ctx);
        assertThat(state.getOauth2Token()).isEqualTo("access-token");
        assertThat(state.getRequestId()).isEqualTo("request");
        PaymentStateParameters stateParams = stateParameters.map(ctx);
        // State parameters carry the payment id and the payment type string, not the product.
        assertThat(stateParams.getPaymentId()).isEqualTo("payment");
        assertThat(stateParams.getPaymentType()).isEqualTo("payments");

        // Authorized parameters add the authorization id to the payment id and keep the product as
        // a string.
        Xs2aAuthorizedPaymentParameters authorized = authorizedParameters.map(ctx);
        assertThat(authorized.getAuthorizationId()).isEqualTo("authorization");
        assertThat(authorized.getPaymentId()).isEqualTo("payment");
        assertThat(authorized.getPaymentProduct()).isEqualTo("instant-sepa-credit-transfers");
    }

    @Test
    void bankPaymentStatusBecomesStatusBody() {
        PaymentInitiationStatusResponse200Json status = new PaymentInitiationStatusResponse200Json();
        // The adapter status enum becomes its constant name as a string, here ACSC.
        status.setTransactionStatus(PaymentInitiationStatusResponse200Json.TransactionStatus.ACSC);

        assertThat(statusToBody.map(status).getTransactionStatus()).isEqualTo("ACSC");
    }

    /**
     * One context carries every field the mappers read; the EUR currency is set on the amount but
     * never asserted.
     */
    private static Xs2aPisContext context(String paymentProduct) {
        PaymentInitiateBody.AddressBody address = new PaymentInitiateBody.AddressBody();
        address.setCity("Berlin");
        address.setStreetName("Main Street");
        PaymentInitiateBody.AccountReferenceBody debtor = new PaymentInitiateBody.AccountReferenceBody();
        debtor.setIban("DE01");
        PaymentInitiateBody.AccountReferenceBody creditor = new PaymentInitiateBody.AccountReferenceBody();
        creditor.setIban("DE02");
        PaymentInitiateBody.AmountBody amount = new PaymentInitiateBody.AmountBody();
        amount.setAmount("10.00");
        amount.setCurrency("EUR");
        PaymentInitiateBody body = new PaymentInitiateBody();
        body.setCreditorAddress(address);
        body.setDebtorAccount(debtor);
        body.setCreditorAccount(creditor);
        body.setInstructedAmount(amount);
        body.setCreditorName("Creditor");
        TokenResponse token = new TokenResponse();
        token.setAccessToken("access-token");
        Xs2aPisContext ctx = new Xs2aPisContext();
        ctx.setPayment(body);
        ctx.setOauth2Token(token);
        ctx.setPaymentProduct(paymentProduct);
        ctx.setPaymentType("payments");
        ctx.setPaymentId("payment");
        ctx.setAuthorizationId("authorization");
        ctx.setAspspId("aspsp");
        ctx.setRequestId("request");
        ctx.setPsuId("psu");
        ctx.setContentType("application/json");
        ctx.setPsuIpAddress("psu-ip");
        ctx.setRedirectUriOk("https://ok");
        return ctx;
    }
}
