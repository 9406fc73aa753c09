/*
 * Reduces the adapter's payment status response to a PaymentStatusBody that holds only the
 * transaction status, stored as the enum constant's name.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentStatusBody;
import de.lorsatec.opba.protocol.xs2a.entrypoint.pis.Xs2aGetPaymentStatusEntrypoint;
import de.lorsatec.xs2a.adapter.api.model.PaymentInitiationStatusResponse200Json;

import org.springframework.stereotype.Component;

@Component
public class Xs2aGetPaymentStatusEntrypoint$PaymentStatusToBodyMapperImpl implements Xs2aGetPaymentStatusEntrypoint.PaymentStatusToBodyMapper {

    @Override
    public PaymentStatusBody map(PaymentInitiationStatusResponse200Json paymentStatus) {
        if ( paymentStatus == null ) {
            return null;
        }

        PaymentStatusBody paymentStatusBody = new PaymentStatusBody();

        // A null status leaves the field unset instead of failing on name().
        if ( paymentStatus.getTransactionStatus() != null ) {
            paymentStatusBody.setTransactionStatus( paymentStatus.getTransactionStatus().name() );
        }

        return paymentStatusBody;
    }
}
