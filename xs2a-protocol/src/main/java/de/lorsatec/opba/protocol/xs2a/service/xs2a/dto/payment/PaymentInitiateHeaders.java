/*
 * Collects the headers for payment initiation, including PSU IP data and the two redirect URIs,
 * each read by name from the payment context by FromPisCtx. ResponseTokenMapper lets a
 * TokenResponse source be reduced to its access-token string for oauth2Token.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class PaymentInitiateHeaders {

    private String psuId;
    private String aspspId;
    private String requestId;
    private String contentType;
    private String oauth2Token;
    private String psuIpAddress;
    private String psuIpPort;
    private String redirectUriOk;
    private String redirectUriNok;

    @Mapper(componentModel = "spring", uses = ResponseTokenMapper.class, implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromPisCtx {

        PaymentInitiateHeaders map(Xs2aPisContext ctx);
    }
}
