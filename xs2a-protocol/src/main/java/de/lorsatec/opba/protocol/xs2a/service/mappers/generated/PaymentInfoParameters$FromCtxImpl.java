/*
 * Copies payment id, type and product from the PIS context into the parameters of a
 * payment-information request. A null context gives null.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInfoParameters;

import org.springframework.stereotype.Component;

@Component
public class PaymentInfoParameters$FromCtxImpl implements PaymentInfoParameters.FromCtx {

    @Override
    public PaymentInfoParameters map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        PaymentInfoParameters paymentInfoParameters = new PaymentInfoParameters();

        // Each value is copied as stored, so a null in the context reaches the request as null.
        paymentInfoParameters.setPaymentId( ctx.getPaymentId() );
        paymentInfoParameters.setPaymentType( ctx.getPaymentType() );
        paymentInfoParameters.setPaymentProduct( ctx.getPaymentProduct() );

        return paymentInfoParameters;
    }
}
