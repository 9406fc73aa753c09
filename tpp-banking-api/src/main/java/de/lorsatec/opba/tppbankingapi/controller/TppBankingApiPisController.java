/*
 * MapStruct mappers, generated as Spring beans, between the REST payment types and the facade
 * SinglePaymentBody. The request mapper merges the REST initiation with a chosen payment product
 * into one facade body, and the response mapper turns that body into a PaymentInitiationResponse.
 */
package de.lorsatec.opba.tppbankingapi.controller;

import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.protocol.api.dto.result.body.PaymentProductDetails;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInitiation;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInitiationResponse;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

public class TppBankingApiPisController {

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface PaymentFacadeResponseBodyToRestBodyMapper {

        PaymentInitiationResponse map(SinglePaymentBody facadeEntity);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
    public interface PaymentRestRequestBodyToSinglePaymentMapper {

        /**
         * REST calls the field townName and the facade calls it city, so it is mapped explicitly;
         * the paymentProduct argument fills the body's paymentProduct by name, e.g. INSTANT_SEPA.
         */
        @Mapping(source = "body.creditorAddress.townName", target = "creditorAddress.city")
        SinglePaymentBody map(PaymentInitiation body, PaymentProductDetails paymentProduct);
    }
}
