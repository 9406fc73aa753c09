/*
 * PIS context adding payment id, type and product strings and the payment initiation body to the
 * common XS2A context.
 */
package de.lorsatec.opba.protocol.xs2a.context.pis;

import de.lorsatec.opba.protocol.xs2a.context.Xs2aContext;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateBody;

import lombok.Data;

@Data
public class Xs2aPisContext extends Xs2aContext {

    private String paymentId;
    private String paymentType;
    private String paymentProduct;
    private PaymentInitiateBody payment;
}
