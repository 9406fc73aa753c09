/*
 * Builds the parameters for starting a payment from the payment context: the payment type is
 * copied directly and the product is converted into the adapter's PaymentProduct.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aInitialPaymentParameters;
import de.lorsatec.xs2a.adapter.api.model.PaymentProduct;

import org.springframework.stereotype.Component;

@Component
public class Xs2aInitialPaymentParameters$FromCtxImpl implements Xs2aInitialPaymentParameters.FromCtx {

    @Override
    public Xs2aInitialPaymentParameters map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        Xs2aInitialPaymentParameters xs2aInitialPaymentParameters = new Xs2aInitialPaymentParameters();

        xs2aInitialPaymentParameters.setPaymentType( ctx.getPaymentType() );
        // fromValue resolves the context's product value to an adapter constant, and what happens
        // for a value it does not know is decided by that enum.
        xs2aInitialPaymentParameters.setPaymentProduct( PaymentProduct.fromValue( ctx.getPaymentProduct() ) );

        return xs2aInitialPaymentParameters;
    }
}
