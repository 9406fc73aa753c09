/*
 * Spring bean implementing AisConsentInitiateBody.FromCtx with no members of its own; all its
 * behavior comes from that interface.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import org.springframework.stereotype.Component;

@Component
public class AisConsentInitiateBody$FromCtxImpl implements AisConsentInitiateBody.FromCtx {

}
