/*
 * Payment status answer; transactionStatus and externalResourceId are copied unchanged from the
 * facade status body.
 */
package de.lorsatec.opba.tppbankingapi.pis.model.generated;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class PaymentStatusResponse {

    private String externalResourceId;
    private String transactionStatus;
    private OffsetDateTime createdAt;
}
