/*
 * Lombok data holder for a payment's status: external id, status text and creation time.
 */
package de.lorsatec.opba.protocol.api.dto.request.payments;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class PaymentStatusBody {

    private String externalResourceId;
    private String transactionStatus;
    private OffsetDateTime createdAt;
}
