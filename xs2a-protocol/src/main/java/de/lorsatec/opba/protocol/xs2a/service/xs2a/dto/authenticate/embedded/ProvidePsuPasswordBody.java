/*
 * Carries the PSU password and whether it must be sent encrypted. FromCtx fills it by name from
 * the XS2A context, and ToXs2aApi then wraps it in the adapter's authentication update.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.xs2a.adapter.api.model.PsuData;
import de.lorsatec.xs2a.adapter.api.model.UpdatePsuAuthentication;

import lombok.Data;
import org.mapstruct.Mapper;

@Data
public class ProvidePsuPasswordBody {

    private String psuPassword;
    /**
     * ToXs2aApi reads this flag to choose which PsuData field receives the password.
     */
    private boolean passwordShouldBeEncrypted;

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        ProvidePsuPasswordBody map(Xs2aContext ctx);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ToXs2aApi {

        /**
         * The password goes to the bank encrypted when the bank asks for that, else in plain.
         */
        default UpdatePsuAuthentication map(ProvidePsuPasswordBody body) {
            PsuData psuData = new PsuData();
            // Exactly one of the two password fields is set and the other stays unset. The body
            // must not be null, because it is read at once.
            if (body.isPasswordShouldBeEncrypted()) {
                psuData.setEncryptedPassword(body.getPsuPassword());
            } else {
                psuData.setPassword(body.getPsuPassword());
            }
            UpdatePsuAuthentication authentication = new UpdatePsuAuthentication();
            authentication.setPsuData(psuData);
            return authentication;
        }
    }
}
