/*
 * Puts the context's last SCA challenge value into a ProvideScaChallengeResultBody. The ToXs2aApi
 * mapper then turns that body into a TransactionAuthorisation.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvideScaChallengeResultBody;

import org.springframework.stereotype.Component;

@Component
public class ProvideScaChallengeResultBody$FromCtxImpl implements ProvideScaChallengeResultBody.FromCtx {

    @Override
    public ProvideScaChallengeResultBody map(Xs2aContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        ProvideScaChallengeResultBody provideScaChallengeResultBody = new ProvideScaChallengeResultBody();

        // Reads the most recently stored challenge. If none is stored, scaChallenge stays null.
        provideScaChallengeResultBody.setScaChallenge( ctx.getLastScaChallenge() );

        return provideScaChallengeResultBody;
    }
}
