/*
 * MapStruct mappers that turn facade payment info, payment status and PIS authorization status
 * bodies into REST responses, each generated as a Spring bean in the mapper.generated package.
 */
package de.lorsatec.opba.tppbankingapi.controller;

import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentInfoBody;
import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentStatusBody;
import de.lorsatec.opba.protocol.api.dto.result.body.PisAuthorizationStatusBody;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInformationResponse;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentStatusResponse;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.SessionStatusDetails;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

public class TppBankingApiPisInfoController {

    /**
     * UuidMapper converts the UUID keys of the detailed status map into strings. The
     * SessionStatusDetails produced here is the pis type, a separate class from the ais type of
     * the same name.
     */
    @Mapper(componentModel = "spring", uses = UuidMapper.class, implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface PaymentAuthorizationSessionStatusToApiMapper {

        SessionStatusDetails map(PisAuthorizationStatusBody facade);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface PaymentInfoBodyToApiMapper {

        /**
         * This reverses the initiation mapping: the facade city goes into REST townName, while the
         * debtor account, transactionStatus and createdAt are copied by name.
         */
        @Mapping(source = "creditorAddress.city", target = "creditorAddress.townName")
        PaymentInformationResponse map(PaymentInfoBody facade);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface PaymentStatusBodyToApiMapper {

        PaymentStatusResponse map(PaymentStatusBody facade);
    }
}
