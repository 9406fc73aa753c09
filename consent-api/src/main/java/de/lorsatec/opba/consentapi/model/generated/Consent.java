/*
 * Lombok data holder for a consent: what it gives access to, until when, and how often per day.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class Consent {

    private AccountAccess access;
    private Boolean recurringIndicator;
    private OffsetDateTime validUntil;
    private Integer frequencyPerDay;
    private Boolean combinedServiceIndicator;
}
