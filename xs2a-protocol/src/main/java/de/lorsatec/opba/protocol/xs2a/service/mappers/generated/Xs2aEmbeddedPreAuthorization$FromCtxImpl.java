/*
 * Extracts the PSU id and password from the XS2A context into a ProvidePsuIdAndPsuPasswordBody,
 * the body that the embedded pre-authorization mapper later turns into an adapter request.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvidePsuIdAndPsuPasswordBody;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.oauth2.Xs2aEmbeddedPreAuthorization;

import org.springframework.stereotype.Component;

@Component
public class Xs2aEmbeddedPreAuthorization$FromCtxImpl implements Xs2aEmbeddedPreAuthorization.FromCtx {

    @Override
    public ProvidePsuIdAndPsuPasswordBody map(Xs2aContext ctx) {
        // A null context returns null, so no body with empty credentials is built.
        if ( ctx == null ) {
            return null;
        }

        ProvidePsuIdAndPsuPasswordBody providePsuIdAndPsuPasswordBody = new ProvidePsuIdAndPsuPasswordBody();

        providePsuIdAndPsuPasswordBody.setPsuPassword( ctx.getPsuPassword() );
        providePsuIdAndPsuPasswordBody.setPsuId( ctx.getPsuId() );

        return providePsuIdAndPsuPasswordBody;
    }
}
