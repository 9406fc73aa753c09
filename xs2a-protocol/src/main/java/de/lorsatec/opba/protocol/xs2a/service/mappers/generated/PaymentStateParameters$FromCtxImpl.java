/*
 * Copies payment id, type and product from the PIS context into the parameters of a payment-status
 * request, mirroring the payment-information parameters. A null context gives null.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentStateParameters;

import org.springframework.stereotype.Component;

@Component
public class PaymentStateParameters$FromCtxImpl implements PaymentStateParameters.FromCtx {

    @Override
    public PaymentStateParameters map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        PaymentStateParameters paymentStateParameters = new PaymentStateParameters();

        // Each value is copied as stored, so a null in the context reaches the request as null.
        paymentStateParameters.setPaymentId( ctx.getPaymentId() );
        paymentStateParameters.setPaymentType( ctx.getPaymentType() );
        paymentStateParameters.setPaymentProduct( ctx.getPaymentProduct() );

        return paymentStateParameters;
    }
}
