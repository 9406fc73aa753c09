package de.lorsatec.opba.protocol.api.dto.result.body;

/**
 * The payment product that a payment is made with.
 */
public enum PaymentProductDetails {
    SEPA,
    INSTANT_SEPA,
    TARGET2,
    CROSS_BORDER
}
