/*
 * Converts the PSU id and password body into the adapter's EmbeddedPreAuthorisationRequest, the
 * step that follows the context mapper filling that body.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvidePsuIdAndPsuPasswordBody;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.oauth2.Xs2aEmbeddedPreAuthorization;
import de.lorsatec.xs2a.adapter.api.model.EmbeddedPreAuthorisationRequest;

import org.springframework.stereotype.Component;

@Component
public class Xs2aEmbeddedPreAuthorization$ToXs2aApiImpl implements Xs2aEmbeddedPreAuthorization.ToXs2aApi {

    @Override
    public EmbeddedPreAuthorisationRequest map(ProvidePsuIdAndPsuPasswordBody validatableBody) {
        if ( validatableBody == null ) {
            return null;
        }

        EmbeddedPreAuthorisationRequest embeddedPreAuthorisationRequest = new EmbeddedPreAuthorisationRequest();

        // The names differ between the two types: the PSU password goes to password and the PSU id
        // goes to username. Renaming a field on either side means this pairing has to be kept by
        // hand.
        embeddedPreAuthorisationRequest.setPassword( validatableBody.getPsuPassword() );
        embeddedPreAuthorisationRequest.setUsername( validatableBody.getPsuId() );

        return embeddedPreAuthorisationRequest;
    }
}
