/*
 * Lombok data holder carrying one status value as text.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.Data;

@Data
public class UpdateExternalAisSessionBody {

    private String status;
}
