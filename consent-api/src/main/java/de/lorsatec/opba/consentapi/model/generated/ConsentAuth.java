/*
 * Bundles, through Lombok accessors, the models of this package that one authorisation step may
 * carry: the consent, accounts, SCA methods, challenge, violations and bulk or periodic payments,
 * beside text fields for names, ids, state and status.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.util.List;

import lombok.Data;

/**
 * All that the UI is told about one consent authorisation.
 */
@Data
public class ConsentAuth {

    private String action;
    private String authenticationMethodId;
    private String authMessageTemplate;
    private String bankName;
    private String fintechName;
    private String consentAuthState;
    private String psuId;
    private String psuCorporateId;
    private String scaStatus;
    private List<String> supportedConsentTypes;
    private List<ScaMethod> scaMethods;
    private ChallengeData challengeData;
    /**
     * Each entry is this package's Violation, with all four fields as text.
     */
    private List<Violation> violations;
    private Consent consent;
    private List<AccountDetails> accounts;
    private BulkPayment bulkPayment;
    private PeriodicPayment periodicPayment;
}
