/*
 * Builds the embedded pre-authorization request. FromCtx reads the PSU id and password by name
 * from the XS2A context into the shared body. ToXs2aApi then renames them to username and password
 * in the adapter's EmbeddedPreAuthorisationRequest.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.oauth2;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvidePsuIdAndPsuPasswordBody;
import de.lorsatec.xs2a.adapter.api.model.EmbeddedPreAuthorisationRequest;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

public class Xs2aEmbeddedPreAuthorization {

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        ProvidePsuIdAndPsuPasswordBody map(Xs2aContext ctx);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ToXs2aApi {

        /**
         * Both fields need an explicit mapping, because the adapter's names differ from the
         * body's.
         */
        @Mapping(source = "psuId", target = "username")
        @Mapping(source = "psuPassword", target = "password")
        EmbeddedPreAuthorisationRequest map(ProvidePsuIdAndPsuPasswordBody validatableBody);
    }
}
