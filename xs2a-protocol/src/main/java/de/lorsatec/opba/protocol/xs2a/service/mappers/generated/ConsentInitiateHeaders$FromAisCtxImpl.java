/*
 * Fills the header DTO for an AIS consent-initiation call from the AIS context. PSU, ASPSP,
 * request, content-type, IP and redirect values are copied one to one. Only the OAuth2 token goes
 * through ResponseTokenMapper before being set.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.ConsentInitiateHeaders;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsentInitiateHeaders$FromAisCtxImpl implements ConsentInitiateHeaders.FromAisCtx {

    /**
     * Field-injected, so the class must be obtained from the Spring context. An instance built
     * with new keeps this null, and map then fails with NullPointerException at the token line for
     * any non-null context.
     */
    @Autowired
    private ResponseTokenMapper responseTokenMapper;

    @Override
    public ConsentInitiateHeaders map(Xs2aAisContext ctx) {
        if ( ctx == null ) {
            return null;
        }

        ConsentInitiateHeaders consentInitiateHeaders = new ConsentInitiateHeaders();

        consentInitiateHeaders.setPsuId( ctx.getPsuId() );
        consentInitiateHeaders.setAspspId( ctx.getAspspId() );
        consentInitiateHeaders.setRequestId( ctx.getRequestId() );
        consentInitiateHeaders.setContentType( ctx.getContentType() );
        consentInitiateHeaders.setOauth2Token( responseTokenMapper.map( ctx.getOauth2Token() ) );
        consentInitiateHeaders.setPsuIpAddress( ctx.getPsuIpAddress() );
        consentInitiateHeaders.setRedirectUriOk( ctx.getRedirectUriOk() );
        consentInitiateHeaders.setRedirectUriNok( ctx.getRedirectUriNok() );
        consentInitiateHeaders.setPsuIpPort( ctx.getPsuIpPort() );

        return consentInitiateHeaders;
    }
}
