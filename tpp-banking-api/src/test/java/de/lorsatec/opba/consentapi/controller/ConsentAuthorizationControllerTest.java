/*
 * Starts the full application on a random port and calls the consent GET endpoint over HTTP to
 * check content negotiation. A JSON client receives 501 Not Implemented with a filled example
 * ConsentAuth body. A client accepting any type receives 501 with no body.
 */
package de.lorsatec.opba.consentapi.controller;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.consentapi.model.generated.ConsentAuth;
import de.lorsatec.opba.consentapi.model.generated.OtpFormat;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ConsentAuthorizationControllerTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void jsonClientGetsNotImplementedWithExampleConsentAuth() {
        // Only this request passes the xXsrfToken query parameter; the other test leaves it out
        // and still gets 501.
        ResponseEntity<ConsentAuth> response = rest.exchange("/v1/consent/abc?xXsrfToken=t", HttpMethod.GET,
                accept(MediaType.APPLICATION_JSON), ConsentAuth.class);

        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.NOT_IMPLEMENTED);
        ConsentAuth body = response.getBody();
        assertThat(body.getBankName()).isEqualTo("bankName");
        assertThat(body.getAccounts()).hasSize(2);
        assertThat(body.getAccounts().get(1).getBalances()).hasSize(2);
        // The response JSON must deserialize into BigDecimal and LocalDate. isEqualTo uses
        // BigDecimal.equals, which also compares scale, so the amount must keep every digit.
        assertThat(body.getAccounts().get(1).getBalances().get(0).getAmount().getAmount()).isEqualTo(new BigDecimal("0.8008281904610115"));
        assertThat(body.getAccounts().get(1).getBalances().get(0).getReferenceDate()).isEqualTo(LocalDate.of(2000, 1, 23));
        assertThat(body.getBulkPayment().getPayments().get(1).getCreditorAddress().getCity()).isEqualTo("city");
        assertThat(body.getScaMethods()).hasSize(2);
        assertThat(body.getChallengeData().getOtpFormat()).isEqualTo(OtpFormat.CHARACTERS);
        assertThat(body.getConsent().getValidUntil().getYear()).isEqualTo(2020);
        // containsOnlyNulls means both balance access entries are present but null, not an empty
        // list.
        assertThat(body.getConsent().getAccess().getBalances()).hasSize(2).containsOnlyNulls();
    }

    @Test
    void otherClientGetsNotImplementedWithoutBody() {
        ResponseEntity<String> response = rest.exchange("/v1/consent/abc", HttpMethod.GET, accept(MediaType.ALL), String.class);

        assertThat(response.getStatusCode()).isEqualTo(HttpStatus.NOT_IMPLEMENTED);
        assertThat(response.getBody()).isNull();
    }

    /**
     * Builds a header-only request entity whose Accept header lists just the given media type.
     */
    private static HttpEntity<Void> accept(MediaType mediaType) {
        HttpHeaders headers = new HttpHeaders();
        headers.setAccept(List.of(mediaType));
        return new HttpEntity<>(headers);
    }
}
