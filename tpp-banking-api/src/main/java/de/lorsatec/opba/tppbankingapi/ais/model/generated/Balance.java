/*
 * Balance with its amount; referenceDate holds a date as ISO-formatted text.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import lombok.Data;

@Data
public class Balance {

    private Amount balanceAmount;
    private String balanceType;
    private String referenceDate;
}
