/*
 * Holds the consent id and authorization id, both read by name from the XS2A context through the
 * FromCtx MapStruct bean.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class Xs2aAuthorizedConsentParameters {

    private String consentId;
    private String authorizationId;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        Xs2aAuthorizedConsentParameters map(Xs2aContext ctx);
    }
}
