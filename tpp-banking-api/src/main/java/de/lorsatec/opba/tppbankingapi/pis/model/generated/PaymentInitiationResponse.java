package de.lorsatec.opba.tppbankingapi.pis.model.generated;

/**
 * The answer to a payment initiation: no value of the initiated payment is sent back in it.
 */
public class PaymentInitiationResponse {
}
