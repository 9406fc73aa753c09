/*
 * Collects the headers for reading payment information, each read by name from the payment context
 * by the FromPisCtx MapStruct bean. ResponseTokenMapper can reduce a TokenResponse to its
 * access-token string for oauth2Token.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class PaymentInfoHeaders {

    private String psuId;
    private String aspspId;
    private String requestId;
    private String contentType;
    private String oauth2Token;

    @Mapper(componentModel = "spring", uses = ResponseTokenMapper.class, implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromPisCtx {

        PaymentInfoHeaders map(Xs2aPisContext ctx);
    }
}
