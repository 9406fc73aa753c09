/*
 * Lombok data holder for one balance: an Amount, its type, the account and change or reference
 * times.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.time.LocalDate;
import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class Balance {

    private Amount amount;
    private String balanceType;
    private String iban;
    private OffsetDateTime lastChangeDateTime;
    private String lastCommittedTransaction;
    private LocalDate referenceDate;
}
