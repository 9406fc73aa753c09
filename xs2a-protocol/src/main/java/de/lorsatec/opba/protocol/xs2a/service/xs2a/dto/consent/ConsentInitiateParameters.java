/*
 * Builds an empty parameter object for consent initiation from a context.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;

import lombok.Data;
import org.mapstruct.Mapper;

/**
 * Consent initiation takes no parameters of its own.
 */
@Data
public class ConsentInitiateParameters {

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromAisCtx {

        /**
         * Two overloads let both AIS contexts and other XS2A contexts fit. Each gives a fresh
         * empty object, or null for a null context.
         */
        ConsentInitiateParameters map(Xs2aAisContext ctx);

        ConsentInitiateParameters map(Xs2aContext ctx);
    }
}
