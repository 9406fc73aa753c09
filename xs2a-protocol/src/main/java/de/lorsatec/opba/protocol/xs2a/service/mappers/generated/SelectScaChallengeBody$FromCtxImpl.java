/*
 * Builds the body that selects an SCA method, taking the chosen method id from the shared XS2A
 * context; Spring registers it as a component so callers get it by injection.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.SelectScaChallengeBody;

import org.springframework.stereotype.Component;

@Component
public class SelectScaChallengeBody$FromCtxImpl implements SelectScaChallengeBody.FromCtx {

    @Override
    public SelectScaChallengeBody map(Xs2aContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        SelectScaChallengeBody selectScaChallengeBody = new SelectScaChallengeBody();

        // The user-selected SCA id becomes the authentication method id, and a null id is copied
        // as null.
        selectScaChallengeBody.setAuthenticationMethodId( ctx.getUserSelectScaId() );

        return selectScaChallengeBody;
    }
}
