/*
 * Converts a payment status result into the API's PaymentStatusResponse by copying three fields:
 * external resource id, transaction status and creation time. A null input yields a null response.
 * As a Spring component, it serves as the controller's PaymentStatusBodyToApiMapper.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentStatusBody;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiPisInfoController;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentStatusResponse;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiPisInfoController$PaymentStatusBodyToApiMapperImpl implements TppBankingApiPisInfoController.PaymentStatusBodyToApiMapper {

    @Override
    public PaymentStatusResponse map(PaymentStatusBody facade) {
        if ( facade == null ) {
            return null;
        }

        PaymentStatusResponse paymentStatusResponse = new PaymentStatusResponse();

        paymentStatusResponse.setExternalResourceId( facade.getExternalResourceId() );
        paymentStatusResponse.setTransactionStatus( facade.getTransactionStatus() );
        paymentStatusResponse.setCreatedAt( facade.getCreatedAt() );

        return paymentStatusResponse;
    }
}
