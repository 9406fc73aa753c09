/*
 * Turns a list-transactions request into the transaction-list context. It follows the account-list
 * mapping and adds one rename, accountId to resourceId, while booking status, date range and
 * paging are copied by name. The second map method converts the request's extras into the consent
 * body, with each account reference becoming an AccountReferenceBody. Xs2aUuidMapper turns the
 * bank profile and request UUIDs into strings.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint.ais;

import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.request.transactions.ListTransactionsRequest;
import de.lorsatec.opba.protocol.xs2a.context.ais.TransactionListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.entrypoint.helpers.Xs2aUuidMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

public class Xs2aListTransactionsEntrypoint {

    @Mapper(componentModel = "spring", uses = Xs2aUuidMapper.class, implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromRequest {

        @Mapping(source = "accountId", target = "resourceId")
        @Mapping(source = "facadeServiceable.bankProfileId", target = "aspspId")
        @Mapping(source = "facadeServiceable.requestId", target = "requestId")
        @Mapping(source = "facadeServiceable.uaContext.psuIpAddress", target = "psuIpAddress")
        @Mapping(source = "facadeServiceable.fintechRedirectUrlOk", target = "fintechRedirectUriOk")
        @Mapping(source = "facadeServiceable.fintechRedirectUrlNok", target = "fintechRedirectUriNok")
        @Mapping(source = "facadeServiceable.uaContext.psuAccept", target = "contentType")
        @Mapping(source = "facadeServiceable.online", target = "online")
        @Mapping(source = "extras", target = "aisConsent")
        TransactionListXs2aContext map(ListTransactionsRequest ctx);

        /**
         * MapStruct picks this method for the extras-to-aisConsent line above, and a null consent
         * gives a null body.
         */
        AisConsentInitiateBody map(AisConsent consent);
    }
}
