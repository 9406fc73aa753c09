/*
 * Spring bean implementing PaymentInitiateBody.FromCtx with no members of its own; all its
 * behavior comes from that interface.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateBody;

import org.springframework.stereotype.Component;

@Component
public class PaymentInitiateBody$FromCtxImpl implements PaymentInitiateBody.FromCtx {

}
