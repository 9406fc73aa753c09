/*
 * Turns a non-null SinglePaymentBody into a new PaymentInitiationResponse for the PIS controller.
 * No field of the input is read, so the result holds only the response type's defaults; a null
 * input gives null.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiPisController;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInitiationResponse;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiPisController$PaymentFacadeResponseBodyToRestBodyMapperImpl implements TppBankingApiPisController.PaymentFacadeResponseBodyToRestBodyMapper {

    @Override
    public PaymentInitiationResponse map(SinglePaymentBody facadeEntity) {
        if ( facadeEntity == null ) {
            return null;
        }

        PaymentInitiationResponse paymentInitiationResponse = new PaymentInitiationResponse();

        return paymentInitiationResponse;
    }
}
