/*
 * Moves the PSU password, and the flag saying whether it should be encrypted, from the XS2A
 * context into a ProvidePsuPasswordBody. A null context gives null.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvidePsuPasswordBody;

import org.springframework.stereotype.Component;

@Component
public class ProvidePsuPasswordBody$FromCtxImpl implements ProvidePsuPasswordBody.FromCtx {

    @Override
    public ProvidePsuPasswordBody map(Xs2aContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        ProvidePsuPasswordBody providePsuPasswordBody = new ProvidePsuPasswordBody();

        providePsuPasswordBody.setPsuPassword( ctx.getPsuPassword() );
        // The flag is only copied; no encryption happens in this mapping.
        providePsuPasswordBody.setPasswordShouldBeEncrypted( ctx.isPasswordShouldBeEncrypted() );

        return providePsuPasswordBody;
    }
}
