/*
 * Lombok data holder pairing a currency with a BigDecimal sum.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class Amount {

    private String currency;
    private BigDecimal amount;
}
