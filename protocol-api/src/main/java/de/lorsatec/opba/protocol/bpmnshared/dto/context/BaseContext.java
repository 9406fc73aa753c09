/*
 * Lombok data holder: mode, aspsp, saga, request and session ids, redirect codes, violations, last
 * redirection, a credentials flag and the selected SCA type.
 */
package de.lorsatec.opba.protocol.bpmnshared.dto.context;

import de.lorsatec.opba.protocol.api.dto.ValidationIssue;

import java.util.Set;

import lombok.Data;

/**
 * The state that every protocol keeps for one service call.
 */
@Data
public class BaseContext {

    private String mode;
    private String aspspId;
    private String action;
    private String sagaId;
    private String requestId;
    private String serviceSessionId;
    private String authorizationSessionIdIfOpened;
    private String redirectCodeIfAuthContinued;
    private String aspspRedirectCode;
    /**
     * A Set, so ValidationIssue values equal under Lombok's all-field equals are kept once.
     */
    private Set<ValidationIssue> violations;
    private LastRedirectionTarget lastRedirection;
    private Boolean wrongAuthCredentials;
    private String selectedScaType;
}
