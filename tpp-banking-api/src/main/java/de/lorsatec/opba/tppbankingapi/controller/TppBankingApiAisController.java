/*
 * Declares MapStruct mappers that turn facade AIS result bodies into REST model types, each a
 * Spring bean whose implementation is generated into the mapper.generated package. The outer class
 * only nests the interfaces. Properties are copied by matching names, so renaming one on only one
 * side stops it being copied.
 */
package de.lorsatec.opba.tppbankingapi.controller;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountListBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AisAuthorizationStatusBody;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionsResponseBody;
import de.lorsatec.opba.protocol.api.dto.result.body.UpdateExternalAisSessionBody;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountList;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.SessionStatusDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.TransactionsResponse;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.UpdateAisExternalSessionStatus;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

public class TppBankingApiAisController {

    /**
     * Account statuses arrive as strings and become AccountStatus constants by name, so a spelling
     * such as lowercase enabled makes the whole list mapping throw IllegalArgumentException.
     */
    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface AccountListFacadeResponseBodyToRestBodyMapper {

        AccountList map(AccountListBody facadeEntity);
    }

    /**
     * UuidMapper turns the UUID keys of the detailed status map into strings, and each value
     * becomes an AuthSessionStatus.
     */
    @Mapper(componentModel = "spring", uses = UuidMapper.class, implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface ConsentAuthorizationSessionStatusToApiMapper {

        SessionStatusDetails map(AisAuthorizationStatusBody facade);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface TransactionsFacadeResponseBodyToRestBodyMapper {

        /**
         * The facade keeps its bookings inside an analytics object; this lifts that bookings list
         * into the top-level analytics list, one detail per booking.
         */
        @Mapping(source = "analytics.bookings", target = "analytics")
        TransactionsResponse map(TransactionsResponseBody facadeEntity);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface UpdateExternalAisSessionToApiMapper {

        UpdateAisExternalSessionStatus map(UpdateExternalAisSessionBody facade);
    }
}
