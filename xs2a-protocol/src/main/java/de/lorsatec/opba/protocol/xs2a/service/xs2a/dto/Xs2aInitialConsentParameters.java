/*
 * Holds only the consent id, read by name from the XS2A context by the FromCtx MapStruct bean. All
 * other context fields are ignored.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class Xs2aInitialConsentParameters {

    private String consentId;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        Xs2aInitialConsentParameters map(Xs2aContext ctx);
    }
}
