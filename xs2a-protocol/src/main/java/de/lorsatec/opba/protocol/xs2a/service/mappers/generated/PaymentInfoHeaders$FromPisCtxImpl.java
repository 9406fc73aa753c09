/*
 * Builds the header DTO for a payment-information call from the PIS context. It copies PSU id,
 * ASPSP id, request id and content type, and passes the OAuth2 token through ResponseTokenMapper.
 * Unlike the payment-initiation headers, no IP or redirect values are set.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInfoHeaders;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PaymentInfoHeaders$FromPisCtxImpl implements PaymentInfoHeaders.FromPisCtx {

    /**
     * Spring-injected. Without the container this stays null, and map throws at the token line for
     * any non-null context.
     */
    @Autowired
    private ResponseTokenMapper responseTokenMapper;

    @Override
    public PaymentInfoHeaders map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        PaymentInfoHeaders paymentInfoHeaders = new PaymentInfoHeaders();

        paymentInfoHeaders.setPsuId( ctx.getPsuId() );
        paymentInfoHeaders.setAspspId( ctx.getAspspId() );
        paymentInfoHeaders.setRequestId( ctx.getRequestId() );
        paymentInfoHeaders.setContentType( ctx.getContentType() );
        paymentInfoHeaders.setOauth2Token( responseTokenMapper.map( ctx.getOauth2Token() ) );

        return paymentInfoHeaders;
    }
}
