/*
 * Lombok data holder naming one account by several text identifiers plus its currency.
 */
package de.lorsatec.opba.consentapi.model.generated;

import lombok.Data;

@Data
public class AccountReference {

    private String iban;
    private String bban;
    private String pan;
    private String maskedPan;
    private String msisdn;
    private String currency;
}
