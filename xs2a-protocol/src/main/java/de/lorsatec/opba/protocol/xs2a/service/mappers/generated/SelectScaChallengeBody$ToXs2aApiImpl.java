/*
 * Turns the internal SCA-selection body into the adapter's SelectPsuAuthenticationMethod request
 * by copying its one authentication method id.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.SelectScaChallengeBody;
import de.lorsatec.xs2a.adapter.api.model.SelectPsuAuthenticationMethod;

import org.springframework.stereotype.Component;

@Component
public class SelectScaChallengeBody$ToXs2aApiImpl implements SelectScaChallengeBody.ToXs2aApi {

    @Override
    public SelectPsuAuthenticationMethod map(SelectScaChallengeBody cons) {
        // A null body yields null rather than an empty request, so callers must handle a missing
        // result.
        if ( cons == null ) {
            return null;
        }

        SelectPsuAuthenticationMethod selectPsuAuthenticationMethod = new SelectPsuAuthenticationMethod();

        selectPsuAuthenticationMethod.setAuthenticationMethodId( cons.getAuthenticationMethodId() );

        return selectPsuAuthenticationMethod;
    }
}
