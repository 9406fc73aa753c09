/*
 * Status of one authorization session, stored as a value of SessionStatusDetails.detailedStatus,
 * with timestamps, last request ids and an external status string.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import java.time.OffsetDateTime;

import lombok.Data;

@Data
public class AuthSessionStatus {

    private String lastErrorRequestId;
    private String lastRequestId;
    private OffsetDateTime createdAt;
    private OffsetDateTime updatedAt;
    private SessionStatus status;
    private String externalStatus;
}
