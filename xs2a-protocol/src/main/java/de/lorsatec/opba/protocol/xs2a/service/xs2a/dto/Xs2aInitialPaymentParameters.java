/*
 * Holds the payment type and product, both read by name from the payment context by the FromCtx
 * MapStruct bean.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.xs2a.adapter.api.model.PaymentProduct;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class Xs2aInitialPaymentParameters {

    private String paymentType;
    /**
     * Kept as the adapter's PaymentProduct enum rather than as a string.
     */
    private PaymentProduct paymentProduct;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        Xs2aInitialPaymentParameters map(Xs2aPisContext ctx);
    }
}
