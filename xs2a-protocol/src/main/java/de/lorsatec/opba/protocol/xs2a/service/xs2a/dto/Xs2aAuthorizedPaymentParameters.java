/*
 * Holds the payment type, product, payment id and authorization id, each read by name from the
 * payment context through the FromCtx MapStruct bean. A null context maps to null.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class Xs2aAuthorizedPaymentParameters {

    private String paymentType;
    private String paymentProduct;
    private String paymentId;
    private String authorizationId;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        Xs2aAuthorizedPaymentParameters map(Xs2aPisContext ctx);
    }
}
