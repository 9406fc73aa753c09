/*
 * Lombok data holder for one balance: Amount, type and reference date.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import java.time.LocalDate;

import lombok.Data;

@Data
public class Balance {

    private Amount balanceAmount;
    private String balanceType;
    private LocalDate referenceDate;
}
