/*
 * Overall session status plus per-authorization details keyed by string; the mapper turns facade
 * UUID keys into their toString form.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import java.time.OffsetDateTime;
import java.util.Map;

import lombok.Data;

@Data
public class SessionStatusDetails {

    private OffsetDateTime createdAt;
    private OffsetDateTime updatedAt;
    private SessionStatus status;
    private Map<String, AuthSessionStatus> detailedStatus;
}
