/*
 * Lombok data holder for the consent sent with account calls; validUntil is a LocalDate, with no
 * time or offset.
 */
package de.lorsatec.opba.protocol.api.dto.request.authorization;

import java.time.LocalDate;

import lombok.Data;

@Data
public class AisConsent {

    private AisAccountAccess access;
    private Integer frequencyPerDay;
    private Boolean recurringIndicator;
    private Boolean combinedServiceIndicator;
    private LocalDate validUntil;
}
