/*
 * Carries one external session status string, copied unchanged by its mapper.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import lombok.Data;

@Data
public class UpdateAisExternalSessionStatus {

    private String status;
}
