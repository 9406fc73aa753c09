/*
 * Supplies consent-initiation parameters from either an AIS-specific or a general XS2A context.
 * Both overloads behave alike: null in gives null out, and otherwise the result is a fresh
 * ConsentInitiateParameters with no field taken from the context.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.ConsentInitiateParameters;

import org.springframework.stereotype.Component;

@Component
public class ConsentInitiateParameters$FromAisCtxImpl implements ConsentInitiateParameters.FromAisCtx {

    @Override
    public ConsentInitiateParameters map(Xs2aAisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        ConsentInitiateParameters consentInitiateParameters = new ConsentInitiateParameters();

        return consentInitiateParameters;
    }

    /**
     * Same result as the Xs2aAisContext overload. The context is only checked for null and never
     * read.
     */
    @Override
    public ConsentInitiateParameters map(Xs2aContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        ConsentInitiateParameters consentInitiateParameters = new ConsentInitiateParameters();

        return consentInitiateParameters;
    }
}
