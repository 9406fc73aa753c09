/*
 * Lombok data holder naming an account, with a builder and both no-argument and all-argument
 * constructors; externalResourceId sits beside the identifiers.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AccountReference {

    private String externalResourceId;
    private String iban;
    private String bban;
    private String pan;
    private String maskedPan;
    private String msisdn;
    private String currency;
}
