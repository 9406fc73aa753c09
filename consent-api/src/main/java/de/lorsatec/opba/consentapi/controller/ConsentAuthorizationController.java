package de.lorsatec.opba.consentapi.controller;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.lorsatec.opba.consentapi.resource.generated.AuthStateConsentAuthorizationApi;

import java.util.Optional;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;
import org.springframework.web.bind.annotation.RestController;

/**
 * Serves the consent authorisation entry point as the generated contract declares it, with the
 * application's ObjectMapper and the current request.
 */
@RestController
@RequiredArgsConstructor
public class ConsentAuthorizationController implements AuthStateConsentAuthorizationApi {

    private final ObjectMapper objectMapper;
    private final HttpServletRequest request;

    @Override
    public Optional<ObjectMapper> getObjectMapper() {
        return Optional.of(objectMapper);
    }

    @Override
    public Optional<HttpServletRequest> getRequest() {
        return Optional.of(request);
    }
}
