/*
 * Lombok data holder: bank profile and request ids, user-agent context, two redirect URLs and an
 * online flag.
 */
package de.lorsatec.opba.protocol.api.dto.request;

import de.lorsatec.opba.protocol.api.dto.context.UserAgentContext;

import java.util.UUID;

import lombok.Data;

/**
 * What every request that the facade serves carries.
 */
@Data
public class FacadeServiceableRequest {

    private UUID bankProfileId;
    private UUID requestId;
    private UserAgentContext uaContext;
    private String fintechRedirectUrlOk;
    private String fintechRedirectUrlNok;
    /**
     * A primitive boolean, so it reads false until set and is never null.
     */
    private boolean online;
}
