/*
 * Builds the header DTO for a payment-initiation call from the PIS context. PSU, ASPSP, request
 * and content-type values, the PSU IP address and port, and the OK and NOK redirect URIs are
 * copied directly. The OAuth2 token is first passed through ResponseTokenMapper.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateHeaders;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PaymentInitiateHeaders$FromPisCtxImpl implements PaymentInitiateHeaders.FromPisCtx {

    /**
     * Field-injected by Spring. An instance created with new leaves it null, so map would throw
     * NullPointerException on reaching the token line.
     */
    @Autowired
    private ResponseTokenMapper responseTokenMapper;

    @Override
    public PaymentInitiateHeaders map(Xs2aPisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        PaymentInitiateHeaders paymentInitiateHeaders = new PaymentInitiateHeaders();

        paymentInitiateHeaders.setPsuId( ctx.getPsuId() );
        paymentInitiateHeaders.setAspspId( ctx.getAspspId() );
        paymentInitiateHeaders.setRequestId( ctx.getRequestId() );
        paymentInitiateHeaders.setContentType( ctx.getContentType() );
        paymentInitiateHeaders.setOauth2Token( responseTokenMapper.map( ctx.getOauth2Token() ) );
        paymentInitiateHeaders.setPsuIpAddress( ctx.getPsuIpAddress() );
        paymentInitiateHeaders.setRedirectUriOk( ctx.getRedirectUriOk() );
        paymentInitiateHeaders.setRedirectUriNok( ctx.getRedirectUriNok() );
        paymentInitiateHeaders.setPsuIpPort( ctx.getPsuIpPort() );

        return paymentInitiateHeaders;
    }
}
