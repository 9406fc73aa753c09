/*
 * Instructed amount; the amount stays a string, e.g. 10.00, and is passed through unchanged.
 */
package de.lorsatec.opba.tppbankingapi.pis.model.generated;

import lombok.Data;

@Data
public class Amount {

    private String currency;
    private String amount;
}
