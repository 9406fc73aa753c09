/*
 * Builds headers for a payment-status request from the PIS context. It copies the same four fields
 * as the payment-information headers, plus the OAuth2 token converted by ResponseTokenMapper. A
 * null context gives null.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentStateHeaders;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PaymentStateHeaders$FromPisCtxImpl implements PaymentStateHeaders.FromPisCtx {

    /**
     * Must be injected by Spring before map runs. Otherwise the token line throws for any non-null
     * context.
     */
    @Autowired
    private ResponseTokenMapper responseTokenMapper;

    @Override
    public PaymentStateHeaders map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        PaymentStateHeaders paymentStateHeaders = new PaymentStateHeaders();

        paymentStateHeaders.setPsuId( ctx.getPsuId() );
        paymentStateHeaders.setAspspId( ctx.getAspspId() );
        paymentStateHeaders.setRequestId( ctx.getRequestId() );
        paymentStateHeaders.setContentType( ctx.getContentType() );
        paymentStateHeaders.setOauth2Token( responseTokenMapper.map( ctx.getOauth2Token() ) );

        return paymentStateHeaders;
    }
}
