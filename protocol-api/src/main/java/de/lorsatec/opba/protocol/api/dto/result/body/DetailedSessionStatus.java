/*
 * Lombok data holder for one session: last request and last error request ids, times,
 * SessionStatus and an external status as text.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import de.lorsatec.opba.protocol.api.common.SessionStatus;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class DetailedSessionStatus {

    private String lastErrorRequestId;
    private String lastRequestId;
    private OffsetDateTime createdAt;
    private OffsetDateTime updatedAt;
    private SessionStatus status;
    private String externalStatus;
}
