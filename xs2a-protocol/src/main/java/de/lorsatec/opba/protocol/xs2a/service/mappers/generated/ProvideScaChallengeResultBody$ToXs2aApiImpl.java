/*
 * Second step after ProvideScaChallengeResultBody.FromCtx. It wraps the stored challenge answer in
 * the adapter's TransactionAuthorisation request model, and returns null for null input.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvideScaChallengeResultBody;
import de.lorsatec.xs2a.adapter.api.model.TransactionAuthorisation;

import org.springframework.stereotype.Component;

@Component
public class ProvideScaChallengeResultBody$ToXs2aApiImpl implements ProvideScaChallengeResultBody.ToXs2aApi {

    @Override
    public TransactionAuthorisation map(ProvideScaChallengeResultBody cons) {
        if ( cons == null ) {
            return null;
        }

        TransactionAuthorisation transactionAuthorisation = new TransactionAuthorisation();

        // scaChallenge is renamed to scaAuthenticationData, and it is the only field set.
        transactionAuthorisation.setScaAuthenticationData( cons.getScaChallenge() );

        return transactionAuthorisation;
    }
}
