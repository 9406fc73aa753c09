/*
 * Carries the SCA challenge answer from the context to the bank. FromCtx reads the context's
 * lastScaChallenge into scaChallenge, and ToXs2aApi sends it as the scaAuthenticationData of a
 * TransactionAuthorisation.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.xs2a.adapter.api.model.TransactionAuthorisation;

import lombok.Data;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

@Data
public class ProvideScaChallengeResultBody {

    private String scaChallenge;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        @Mapping(source = "lastScaChallenge", target = "scaChallenge")
        ProvideScaChallengeResultBody map(Xs2aContext ctx);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ToXs2aApi {

        /**
         * The other TransactionAuthorisation fields stay unset, since the body holds nothing else.
         */
        @Mapping(source = "scaChallenge", target = "scaAuthenticationData")
        TransactionAuthorisation map(ProvideScaChallengeResultBody cons);
    }
}
