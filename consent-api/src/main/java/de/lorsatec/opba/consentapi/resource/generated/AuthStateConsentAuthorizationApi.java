/*
 * Declares the Spring MVC contract for GET /v1/consent/{auth-id} as an interface whose default
 * methods an implementing class can override. The mapped method _authUsingGET only forwards the
 * path id and the optional xXsrfToken query value to authUsingGET, which is the method meant to
 * hold the real handling. The default authUsingGET relies on two hooks, getObjectMapper and
 * getRequest, and both return empty unless overridden; the Accept header is read through
 * getRequest. Every path returns an already completed future, so nothing in these defaults runs
 * asynchronously.
 */
package de.lorsatec.opba.consentapi.resource.generated;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.lorsatec.opba.consentapi.model.generated.ConsentAuth;
import de.lorsatec.opba.consentapi.model.generated.PsuMessage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.io.IOException;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import javax.servlet.http.HttpServletRequest;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Swagger metadata only: it names the API group for documentation and has no effect on how
 * requests are routed or handled.
 */
@Api(value = "AuthStateConsentAuthorization", description = "the AuthStateConsentAuthorization API")
public interface AuthStateConsentAuthorizationApi {

    /**
     * Fields declared in an interface are implicitly public static final, so this single logger is
     * shared by every implementing class and logs under the interface's name, not the
     * implementor's.
     */
    Logger log = LoggerFactory.getLogger(AuthStateConsentAuthorizationApi.class);

    /**
     * Hook for the Jackson mapper that authUsingGET uses to build its JSON body. It is empty by
     * default, which sends authUsingGET to the warning branch, so an implementation must override
     * it to reach the JSON path.
     */
    default Optional<ObjectMapper> getObjectMapper() {
        return Optional.empty();
    }

    /**
     * Hook for the current servlet request. It is empty by default, and that also leaves
     * getAcceptHeader empty, because the header is read only through this method.
     */
    default Optional<HttpServletRequest> getRequest() {
        return Optional.empty();
    }

    /**
     * Re-reads the header on each call rather than caching it. If the request has no Accept
     * header, getHeader returns null and Optional.map turns that into empty, so a client that
     * omits the header also lands in the warning branch of authUsingGET.
     */
    default Optional<String> getAcceptHeader() {
        return getRequest().map(r -> r.getHeader("Accept"));
    }

    /**
     * The route, the parameter bindings and the documented 200 and 401 responses sit on
     * _authUsingGET, so an implementation can override authUsingGET and still keep this mapping
     * unchanged.
     */
    @ApiOperation(value = "Redirect entry point for initiating a consent authorization process. ", nickname = "authUsingGET", notes = "This is the <b>entry point</b> for processing a consent redirected by the TppBankingApi to this ConsentAuthorisationApi.  At this entry point, the ConsentAuthorisationApi will use the xXsrfToken to retrieve the RedirectSession from the TppServer. An analysis of the RedirectSession will help decide if the ConsentAuthorisationApi will proceed with an embedded approach (E<sub>1</sub>) or a redirect approach (R<sub>1</sub>). ", response = ConsentAuth.class, tags = {"Auth State Consent Authorization",})
    @ApiResponses(value = {
            @ApiResponse(code = 200, message = "All responses sent by the ConsentAuthorisationApi to the UI are derived from the AuthorizeResponse object.  This object presents : * The consentAuthState as a XSRF parameter used to reauthenticate the ConsentAuthSessionCookie. It can also be used if required to encrypt information stored in the corresponding ConsentAuthSessionCookie. * The AuthorizeResponse object info also contains information used to display a qualified page to the PSU  prio to eventually redirecting the PSU to the target ASPSP. * Any session, account or payment information needed to manage the authorization process is stored in both AuthorizeResponse and encrypted in the ConsentAuthSessionCookie. * The ConsentAuthSessionCookie is secure and httpOnly. ", response = ConsentAuth.class),
            @ApiResponse(code = 401, message = "Access credentials absent or invalid. This happens when * Provided credential for login not matching. * Endpoin expect a session cookie but none is present. * Session cookie is present but associated stateString does not match.  As a consequence, we reset existing FinTechLoginSessionState if any.  Nevertheless we do not reset RedirectSessionCookie. ", response = PsuMessage.class, responseContainer = "List")
    })
    @ApiImplicitParams({
    })
    @RequestMapping(value = "/v1/consent/{auth-id}",
            produces = {"application/json"},
            method = RequestMethod.GET)
    default CompletableFuture<ResponseEntity<ConsentAuth>> _authUsingGET(@ApiParam(value = "Used to distinguish between different consent authorization processes started by the same PSU. Also included in the corresponding cookie path to limit visibility of the consent cookie to the corresponding consent process. ", required = true) @PathVariable("auth-id") String authId
            , @ApiParam(value = "XSRF parameter used to retrieve a redirect session. This is generaly transported as a query parameter.") @Valid @RequestParam(required = false, value = "xXsrfToken") String xXsrfToken
    ) {
        // Pure delegation. xXsrfToken is null when the query parameter is absent, because the
        // binding is optional, and it is passed on without any check.
        return authUsingGET(authId, xXsrfToken);
    }

    /**
     * Default handler; it ignores both arguments. It gives 501 with a ConsentAuth body when both
     * hooks are present and the Accept header mentions JSON. It gives 500 if that body cannot be
     * read, and a bodyless 501 in every other case.
     */
    default CompletableFuture<ResponseEntity<ConsentAuth>> authUsingGET(String authId, String xXsrfToken) {
        // Both hooks must be present to continue. getAcceptHeader is called again on the next
        // line, so the request header is fetched twice per call.
        if (getObjectMapper().isPresent() && getAcceptHeader().isPresent()) {
            if (getAcceptHeader().get().contains("application/json")) {
                try {
                    // The fixed JSON text is parsed into a new ConsentAuth on every call with
                    // whatever mapper the implementation supplies, so success depends on that
                    // mapper accepting these field names and date strings. The response carries
                    // this body but still uses status 501.
                    return CompletableFuture.completedFuture(new ResponseEntity<>(getObjectMapper().get().readValue("{\n  \"periodicPayment\" : {\n    \"executionRule\" : \"executionRule\",\n    \"dayOfExecution\" : 6,\n    \"endDate\" : \"2000-01-23\",\n    \"startDate\" : \"2000-01-23\",\n    \"frequency\" : \"Daily\"\n  },\n  \"scaStatus\" : \"received\",\n  \"challengeData\" : {\n    \"otpMaxLength\" : 1,\n    \"image\" : \"\",\n    \"imageLink\" : \"imageLink\",\n    \"otpFormat\" : \"CHARACTERS\",\n    \"additionalInformation\" : \"additionalInformation\",\n    \"data\" : [ \"data\", \"data\" ]\n  },\n  \"psuCorporateId\" : \"psuCorporateId\",\n  \"violations\" : [ {\n    \"code\" : \"code\",\n    \"captionMessage\" : \"captionMessage\",\n    \"scope\" : \"scope\",\n    \"type\" : \"type\"\n  }, {\n    \"code\" : \"code\",\n    \"captionMessage\" : \"captionMessage\",\n    \"scope\" : \"scope\",\n    \"type\" : \"type\"\n  } ],\n  \"supportedConsentTypes\" : [ \"DEDICATED_ALL\", \"DEDICATED_ALL\" ],\n  \"bankName\" : \"bankName\",\n  \"consent\" : {\n    \"access\" : {\n      \"balances\" : [ null, null ],\n      \"availableAccounts\" : \"ALL_ACCOUNTS\",\n      \"accounts\" : [ null, null ],\n      \"transactions\" : [ null, null ],\n      \"allPsd2\" : \"ALL_ACCOUNTS\"\n    },\n    \"combinedServiceIndicator\" : false,\n    \"validUntil\" : \"2020-10-10T00:00:00.000+0000\",\n    \"recurringIndicator\" : false,\n    \"frequencyPerDay\" : 4\n  },\n  \"psuId\" : \"psuId\",\n  \"authMessageTemplate\" : \"authMessageTemplate\",\n  \"scaMethods\" : [ {\n    \"usesStaticTan\" : true,\n    \"methodValue\" : \"methodValue\",\n    \"decoupled\" : true,\n    \"staticTan\" : \"staticTan\",\n    \"id\" : \"id\",\n    \"scaMethod\" : \"EMAIL\",\n    \"explanation\" : \"explanation\"\n  }, {\n    \"usesStaticTan\" : true,\n    \"methodValue\" : \"methodValue\",\n    \"decoupled\" : true,\n    \"staticTan\" : \"staticTan\",\n    \"id\" : \"id\",\n    \"scaMethod\" : \"EMAIL\",\n    \"explanation\" : \"explanation\"\n  } ],\n  \"action\" : \"LIST_ACCOUNTS\",\n  \"bulkPayment\" : {\n    \"debtorAccount\" : {\n      \"bban\" : \"bban\",\n      \"maskedPan\" : \"maskedPan\",\n      \"iban\" : \"iban\",\n      \"currency\" : \"currency\",\n      \"msisdn\" : \"msisdn\",\n      \"pan\" : \"pan\"\n    },\n    \"requestedExecutionDate\" : \"2000-01-23\",\n    \"paymentId\" : \"paymentId\",\n    \"payments\" : [ {\n      \"creditorName\" : \"creditorName\",\n      \"creditorAgent\" : \"creditorAgent\",\n      \"requestedExecutionTime\" : \"requestedExecutionTime\",\n      \"creditorAddress\" : {\n        \"country\" : \"country\",\n        \"city\" : \"city\",\n        \"street\" : \"street\",\n        \"postalCode\" : \"postalCode\",\n        \"buildingNumber\" : \"buildingNumber\"\n      },\n      \"requestedExecutionDate\" : \"2000-01-23\",\n      \"paymentId\" : \"paymentId\",\n      \"remittanceInformationUnstructured\" : \"remittanceInformationUnstructured\",\n      \"endToEndIdentification\" : \"endToEndIdentification\"\n    }, {\n      \"creditorName\" : \"creditorName\",\n      \"creditorAgent\" : \"creditorAgent\",\n      \"requestedExecutionTime\" : \"requestedExecutionTime\",\n      \"creditorAddress\" : {\n        \"country\" : \"country\",\n        \"city\" : \"city\",\n        \"street\" : \"street\",\n        \"postalCode\" : \"postalCode\",\n        \"buildingNumber\" : \"buildingNumber\"\n      },\n      \"requestedExecutionDate\" : \"2000-01-23\",\n      \"paymentId\" : \"paymentId\",\n      \"remittanceInformationUnstructured\" : \"remittanceInformationUnstructured\",\n      \"endToEndIdentification\" : \"endToEndIdentification\"\n    } ],\n    \"paymentProduct\" : \"SEPA\",\n    \"batchBookingPreferred\" : true,\n    \"paymentStatus\" : \"ACCC\"\n  },\n  \"accounts\" : [ {\n    \"product\" : \"product\",\n    \"bban\" : \"bban\",\n    \"maskedPan\" : \"maskedPan\",\n    \"accountType\" : \"CACC\",\n    \"accountStatus\" : \"ENABLED\",\n    \"balances\" : [ {\n      \"amount\" : {\n        \"amount\" : 0.8008281904610115,\n        \"currency\" : \"currency\"\n      },\n      \"balanceType\" : \"CLOSING_BOOKED\",\n      \"iban\" : \"iban\",\n      \"lastChangeDateTime\" : \"2000-01-23T04:56:07.000+00:00\",\n      \"lastCommittedTransaction\" : \"lastCommittedTransaction\",\n      \"referenceDate\" : \"2000-01-23\"\n    }, {\n      \"amount\" : {\n        \"amount\" : 0.8008281904610115,\n        \"currency\" : \"currency\"\n      },\n      \"balanceType\" : \"CLOSING_BOOKED\",\n      \"iban\" : \"iban\",\n      \"lastChangeDateTime\" : \"2000-01-23T04:56:07.000+00:00\",\n      \"lastCommittedTransaction\" : \"lastCommittedTransaction\",\n      \"referenceDate\" : \"2000-01-23\"\n    } ],\n    \"iban\" : \"iban\",\n    \"linkedAccounts\" : \"linkedAccounts\",\n    \"name\" : \"name\",\n    \"currency\" : \"currency\",\n    \"details\" : \"details\",\n    \"id\" : \"id\",\n    \"msisdn\" : \"msisdn\",\n    \"pan\" : \"pan\",\n    \"bic\" : \"bic\",\n    \"usageType\" : \"PRIV\"\n  }, {\n    \"product\" : \"product\",\n    \"bban\" : \"bban\",\n    \"maskedPan\" : \"maskedPan\",\n    \"accountType\" : \"CACC\",\n    \"accountStatus\" : \"ENABLED\",\n    \"balances\" : [ {\n      \"amount\" : {\n        \"amount\" : 0.8008281904610115,\n        \"currency\" : \"currency\"\n      },\n      \"balanceType\" : \"CLOSING_BOOKED\",\n      \"iban\" : \"iban\",\n      \"lastChangeDateTime\" : \"2000-01-23T04:56:07.000+00:00\",\n      \"lastCommittedTransaction\" : \"lastCommittedTransaction\",\n      \"referenceDate\" : \"2000-01-23\"\n    }, {\n      \"amount\" : {\n        \"amount\" : 0.8008281904610115,\n        \"currency\" : \"currency\"\n      },\n      \"balanceType\" : \"CLOSING_BOOKED\",\n      \"iban\" : \"iban\",\n      \"lastChangeDateTime\" : \"2000-01-23T04:56:07.000+00:00\",\n      \"lastCommittedTransaction\" : \"lastCommittedTransaction\",\n      \"referenceDate\" : \"2000-01-23\"\n    } ],\n    \"iban\" : \"iban\",\n    \"linkedAccounts\" : \"linkedAccounts\",\n    \"name\" : \"name\",\n    \"currency\" : \"currency\",\n    \"details\" : \"details\",\n    \"id\" : \"id\",\n    \"msisdn\" : \"msisdn\",\n    \"pan\" : \"pan\",\n    \"bic\" : \"bic\",\n    \"usageType\" : \"PRIV\"\n  } ],\n  \"consentAuthState\" : \"consentAuthState\",\n  \"authenticationMethodId\" : \"myAuthenticationID\",\n  \"fintechName\" : \"fintechName\"\n}", ConsentAuth.class), HttpStatus.NOT_IMPLEMENTED));
                } catch (IOException e) {
                    // Jackson's parse and mapping exceptions extend IOException, so any failure in
                    // readValue above is caught here and logged with its stack trace.
                    log.error("Couldn't serialize response for content type application/json", e);
                    // A bodyless 500 replaces the usual 501, which lets a caller tell a failed
                    // body conversion apart from the other fallback cases.
                    return CompletableFuture.completedFuture(new ResponseEntity<>(HttpStatus.INTERNAL_SERVER_ERROR));
                }
            }
        } else {
            // Reached when the mapper hook is empty, the request hook is empty, or the request
            // carries no Accept header. After logging, control falls through to the final return.
            log.warn("ObjectMapper or HttpServletRequest not configured in default AuthStateConsentAuthorizationApi interface so no example is generated");
        }
        // This is the shared fallthrough for two cases: the warning branch, and an Accept header
        // that lacks "application/json". Both get 501 with no body.
        return CompletableFuture.completedFuture(new ResponseEntity<>(HttpStatus.NOT_IMPLEMENTED));
    }

}
