/*
 * Holds the payment id, type and product for a payment-state call, each read by name from the
 * payment context by the FromCtx MapStruct bean.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class PaymentStateParameters {

    private String paymentId;
    private String paymentType;
    private String paymentProduct;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        PaymentStateParameters map(Xs2aPisContext ctx);
    }
}
