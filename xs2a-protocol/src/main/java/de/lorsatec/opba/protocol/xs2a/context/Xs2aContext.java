/*
 * Mutable Lombok bean extending BaseContext with the protocol fields that the AIS and PIS
 * subclasses share; those subclasses add their own request data. All setters are public, and this
 * class enforces no order in which fields are set.
 */
package de.lorsatec.opba.protocol.xs2a.context;

import de.lorsatec.opba.protocol.bpmnshared.dto.context.BaseContext;
import de.lorsatec.opba.protocol.xs2a.domain.dto.forms.ScaMethod;
import de.lorsatec.xs2a.adapter.api.model.ChallengeData;
import de.lorsatec.xs2a.adapter.api.model.HrefType;
import de.lorsatec.xs2a.adapter.api.model.TokenResponse;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * The state of one XS2A service call: the PSU, the bank's answers and the SCA progress.
 */
@Data
public class Xs2aContext extends BaseContext {

    /**
     * These Boolean wrappers can be null, which differs from the primitive flags below.
     */
    private Boolean online;
    private Boolean requestScoped;
    private String psuId;
    private String contentType;
    private String psuIpAddress;
    private String aspspScaApproach;
    private Map<String, HrefType> consentOrPaymentCreateLinks;
    private String startScaProcessResponse;
    private String consentId;
    private String authorizationId;
    private String scaStatus;
    private List<ScaMethod> availableSca;
    private String userSelectScaId;
    private String scaSelected;
    private String redirectUriOk;
    private String redirectUriNok;
    private String fintechRedirectUriOk;
    private String fintechRedirectUriNok;
    /**
     * Primitive boolean flags start as false, so an unset flag reads as false, never null.
     */
    private boolean redirectConsentOk;
    private String psuIpPort;
    private boolean passwordShouldBeEncrypted;
    private ChallengeData challengeData;
    private String oauth2Code;
    private TokenResponse oauth2Token;
    private boolean oauth2PreStepNeeded;
    private boolean oauth2IntegratedNeeded;
    private boolean oauth2ConsentNeeded;
    private boolean embeddedPreAuthNeeded;
    private boolean embeddedPreAuthDone;
    private String scaOauth2Link;
    private String oauth2RedirectBackLink;
    private boolean selectedScaDecoupled;
    private boolean decoupledScaFinished;
    private String psuPassword;
    private String lastScaChallenge;
}
