// Stand-in for the adapter model of the same name (outside code of package
// de.lorsatec.xs2a.adapter.api.model, not fetched): only the members that this project calls.
package de.lorsatec.xs2a.adapter.api.model;

import lombok.RequiredArgsConstructor;

/**
 * The payment products with their wire values.
 */
@RequiredArgsConstructor
public enum PaymentProduct {
    SEPA_CREDIT_TRANSFERS("sepa-credit-transfers"),
    INSTANT_SEPA_CREDIT_TRANSFERS("instant-sepa-credit-transfers"),
    TARGET_2_PAYMENTS("target-2-payments"),
    CROSS_BORDER_CREDIT_TRANSFERS("cross-border-credit-transfers");

    private final String value;

    /**
     * Returns the product whose wire value this is. Any other text, null included, throws
     * IllegalArgumentException.
     */
    public static PaymentProduct fromValue(String value) {
        for (PaymentProduct product : values()) {
            if (product.value.equals(value)) {
                return product;
            }
        }
        throw new IllegalArgumentException("Unknown payment product: " + value);
    }
}
