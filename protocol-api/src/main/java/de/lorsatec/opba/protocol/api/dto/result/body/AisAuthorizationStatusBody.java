/*
 * Lombok data holder for an account authorisation's overall status and times, plus a map from UUID
 * to each DetailedSessionStatus.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import de.lorsatec.opba.protocol.api.common.SessionStatus;

import java.time.OffsetDateTime;
import java.util.Map;
import java.util.UUID;

import lombok.Data;

@Data
public class AisAuthorizationStatusBody {

    private OffsetDateTime createdAt;
    private OffsetDateTime updatedAt;
    private SessionStatus status;
    private Map<UUID, DetailedSessionStatus> detailedStatus;
}
