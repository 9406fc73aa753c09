/*
 * AIS context adding the consent initiation body and a nullable withBalance flag to the common
 * XS2A context.
 */
package de.lorsatec.opba.protocol.xs2a.context.ais;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import lombok.Data;

@Data
public class Xs2aAisContext extends Xs2aContext {

    private AisConsentInitiateBody aisConsent;
    private Boolean withBalance;
}
