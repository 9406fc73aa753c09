/*
 * Collects the consent id and the authorization id from the XS2A context into one parameter object
 * for calls made on a consent that already has an authorization.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aAuthorizedConsentParameters;

import org.springframework.stereotype.Component;

@Component
public class Xs2aAuthorizedConsentParameters$FromCtxImpl implements Xs2aAuthorizedConsentParameters.FromCtx {

    @Override
    public Xs2aAuthorizedConsentParameters map(Xs2aContext ctx) {
        // A null context gives null, while a null id on a non-null context is copied as null
        // rather than rejected.
        if ( ctx == null ) {
            return null;
        }

        Xs2aAuthorizedConsentParameters xs2aAuthorizedConsentParameters = new Xs2aAuthorizedConsentParameters();

        xs2aAuthorizedConsentParameters.setConsentId( ctx.getConsentId() );
        xs2aAuthorizedConsentParameters.setAuthorizationId( ctx.getAuthorizationId() );

        return xs2aAuthorizedConsentParameters;
    }
}
