/*
 * Boots the Spring context and calls the five PIS mappers directly. A REST payment initiation plus
 * a product becomes a facade single payment, which then maps to a REST response. Facade payment
 * info and payment status map to REST responses. A PIS authorization status with UUID-keyed
 * details maps to string-keyed details. The checks cover the townName and city rename, values
 * copied by name, and status enums.
 */
package de.lorsatec.opba.tppbankingapi.controller;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.api.common.SessionStatus;
import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentInfoBody;
import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentStatusBody;
import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.Address;
import de.lorsatec.opba.protocol.api.dto.result.body.DetailedSessionStatus;
import de.lorsatec.opba.protocol.api.dto.result.body.PaymentProductDetails;
import de.lorsatec.opba.protocol.api.dto.result.body.PisAuthorizationStatusBody;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.Amount;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInformationResponse;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInitiation;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentStatusResponse;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.SessionStatusDetails;

import java.time.OffsetDateTime;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TppBankingApiPisControllerTest {

    /**
     * A fixed timestamp reused for every createdAt check; OffsetDateTime equality compares both
     * local time and offset, so mapping must keep the offset.
     */
    private static final OffsetDateTime CREATED = OffsetDateTime.parse("2026-05-02T10:15:30+02:00");

    /**
     * Each mapper is injected as a Spring bean, since every one declares componentModel spring.
     */
    @Autowired
    private TppBankingApiPisController.PaymentRestRequestBodyToSinglePaymentMapper request;

    @Autowired
    private TppBankingApiPisController.PaymentFacadeResponseBodyToRestBodyMapper response;

    @Autowired
    private TppBankingApiPisInfoController.PaymentInfoBodyToApiMapper info;

    @Autowired
    private TppBankingApiPisInfoController.PaymentStatusBodyToApiMapper status;

    @Autowired
    private TppBankingApiPisInfoController.PaymentAuthorizationSessionStatusToApiMapper sessionStatus;

    @Test
    void pisRequestsAndResultsAreMapped() {
        de.lorsatec.opba.tppbankingapi.pis.model.generated.Address restAddress = new de.lorsatec.opba.tppbankingapi.pis.model.generated.Address();
        // Only townName is set, and the request mapping must move it into the facade city.
        restAddress.setTownName("Berlin");
        de.lorsatec.opba.tppbankingapi.pis.model.generated.AccountReference creditor = new de.lorsatec.opba.tppbankingapi.pis.model.generated.AccountReference();
        creditor.setIban("DE02");
        Amount amount = new Amount();
        amount.setAmount("10.00");
        PaymentInitiation initiation = new PaymentInitiation();
        initiation.setCreditorAddress(restAddress);
        initiation.setCreditorAccount(creditor);
        initiation.setInstructedAmount(amount);
        // The Lombok setter is used here, and the facade value is then read back with
        // getInstantPayment.
        initiation.setInstantPayment(true);

        // The payment product is a second source and fills the body's paymentProduct beside the
        // request fields.
        SinglePaymentBody payment = request.map(initiation, PaymentProductDetails.INSTANT_SEPA);

        assertThat(payment.getCreditorAddress().getCity()).isEqualTo("Berlin");
        assertThat(payment.getCreditorAccount().getIban()).isEqualTo("DE02");
        assertThat(payment.getInstructedAmount().getAmount()).isEqualTo("10.00");
        assertThat(payment.getInstantPayment()).isTrue();
        assertThat(payment.getPaymentProduct()).isEqualTo(PaymentProductDetails.INSTANT_SEPA);
        // Only non-null is checked, because the response type declares no properties to compare.
        assertThat(response.map(payment)).isNotNull();

        Address address = new Address();
        // The facade address uses city, and the info mapper writes it into REST townName.
        address.setCity("Hamburg");
        PaymentInfoBody infoBody = new PaymentInfoBody();
        infoBody.setCreditorAddress(address);
        infoBody.setDebtorAccount(AccountReference.builder().iban("DE01").build());
        infoBody.setTransactionStatus("ACSC");
        infoBody.setCreatedAt(CREATED);

        PaymentInformationResponse information = info.map(infoBody);

        assertThat(information.getCreditorAddress().getTownName()).isEqualTo("Hamburg");
        assertThat(information.getDebtorAccount().getIban()).isEqualTo("DE01");
        assertThat(information.getTransactionStatus()).isEqualTo("ACSC");
        // CREATED passes unchanged into createdAt, so the equality holds.
        assertThat(information.getCreatedAt()).isEqualTo(CREATED);

        PaymentStatusBody statusBody = new PaymentStatusBody();
        statusBody.setTransactionStatus("RJCT");
        statusBody.setExternalResourceId("payment");

        // The status mapping copies both strings by name: RJCT and the external resource id.
        PaymentStatusResponse paymentStatus = status.map(statusBody);

        assertThat(paymentStatus.getTransactionStatus()).isEqualTo("RJCT");
        assertThat(paymentStatus.getExternalResourceId()).isEqualTo("payment");

        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        DetailedSessionStatus started = new DetailedSessionStatus();
        started.setStatus(SessionStatus.STARTED);
        PisAuthorizationStatusBody authorization = new PisAuthorizationStatusBody();
        authorization.setStatus(SessionStatus.PENDING);
        authorization.setCreatedAt(CREATED);
        // The second detail is empty, which shows that a detail with a null status still maps
        // under its key.
        authorization.setDetailedStatus(Map.of(first, started, second, new DetailedSessionStatus()));

        SessionStatusDetails details = sessionStatus.map(authorization);

        // The overall status PENDING and createdAt both carry over by name.
        assertThat(details.getStatus()).isEqualTo(de.lorsatec.opba.tppbankingapi.pis.model.generated.SessionStatus.PENDING);
        assertThat(details.getCreatedAt()).isEqualTo(CREATED);
        // Both UUID keys appear as strings, checked without relying on Map.of order.
        assertThat(details.getDetailedStatus()).containsOnlyKeys(first.toString(), second.toString());
        // The nested STARTED maps by name to the pis SessionStatus.
        assertThat(details.getDetailedStatus().get(first.toString()).getStatus())
                .isEqualTo(de.lorsatec.opba.tppbankingapi.pis.model.generated.SessionStatus.STARTED);
    }
}
