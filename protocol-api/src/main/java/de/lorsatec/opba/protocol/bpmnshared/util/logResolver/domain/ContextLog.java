package de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain;

import lombok.Data;

/**
 * The context values that are written to the log, with the last redirection flattened.
 */
@Data
public class ContextLog {

    private String mode;
    private String aspspId;
    private String action;
    private String sagaId;
    private String requestId;
    private String serviceSessionId;
    private String authorizationSessionIdIfOpened;
    private String redirectCodeIfAuthContinued;
    private String aspspRedirectCode;
    private Boolean wrongAuthCredentials;
    private String selectedScaType;
    private String lastRedirectTo;
    private String lastRedirectToUiScreen;
}
