/*
 * Lombok data holder for a recurring payment's schedule: start and end dates, rule, frequency and
 * day.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.time.LocalDate;

import lombok.Data;

@Data
public class PeriodicPayment {

    private LocalDate startDate;
    private LocalDate endDate;
    private String executionRule;
    private String frequency;
    private Integer dayOfExecution;
}
