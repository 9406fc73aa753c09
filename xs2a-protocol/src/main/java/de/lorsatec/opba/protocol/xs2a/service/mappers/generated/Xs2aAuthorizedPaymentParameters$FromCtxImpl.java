/*
 * Gathers the payment id, type, product and authorization id from the payment-initiation context
 * into the parameter object used for calls on an already authorized payment.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.Xs2aAuthorizedPaymentParameters;

import org.springframework.stereotype.Component;

@Component
public class Xs2aAuthorizedPaymentParameters$FromCtxImpl implements Xs2aAuthorizedPaymentParameters.FromCtx {

    @Override
    public Xs2aAuthorizedPaymentParameters map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        Xs2aAuthorizedPaymentParameters xs2aAuthorizedPaymentParameters = new Xs2aAuthorizedPaymentParameters();

        xs2aAuthorizedPaymentParameters.setPaymentId( ctx.getPaymentId() );
        xs2aAuthorizedPaymentParameters.setPaymentType( ctx.getPaymentType() );
        // The product is set as the context holds it, with no conversion, unlike the
        // initial-payment mapper in this package, which passes it through
        // PaymentProduct.fromValue.
        xs2aAuthorizedPaymentParameters.setPaymentProduct( ctx.getPaymentProduct() );
        xs2aAuthorizedPaymentParameters.setAuthorizationId( ctx.getAuthorizationId() );

        return xs2aAuthorizedPaymentParameters;
    }
}
