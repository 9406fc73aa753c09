/*
 * Copies only the consent id from the XS2A context into the parameter object for consent calls
 * that need no authorization id. A null context gives null.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aInitialConsentParameters;

import org.springframework.stereotype.Component;

@Component
public class Xs2aInitialConsentParameters$FromCtxImpl implements Xs2aInitialConsentParameters.FromCtx {

    @Override
    public Xs2aInitialConsentParameters map(Xs2aContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        Xs2aInitialConsentParameters xs2aInitialConsentParameters = new Xs2aInitialConsentParameters();

        xs2aInitialConsentParameters.setConsentId( ctx.getConsentId() );

        return xs2aInitialConsentParameters;
    }
}
