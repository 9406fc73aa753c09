/*
 * Copies the bank's payment-status response into the API's PaymentStatusBody, property by property
 * with matching names, through a MapStruct Spring bean.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint.pis;

import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentStatusBody;
import de.lorsatec.xs2a.adapter.api.model.PaymentInitiationStatusResponse200Json;

import org.mapstruct.Mapper;

public class Xs2aGetPaymentStatusEntrypoint {

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface PaymentStatusToBodyMapper {

        PaymentStatusBody map(PaymentInitiationStatusResponse200Json paymentStatus);
    }
}
