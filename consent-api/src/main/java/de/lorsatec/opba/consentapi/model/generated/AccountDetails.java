/*
 * Lombok data holder for one account: identifiers, name, product, type and status, all as text,
 * plus its balances.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.util.List;

import lombok.Data;

@Data
public class AccountDetails {

    private String id;
    private String iban;
    private String bban;
    private String pan;
    private String maskedPan;
    private String msisdn;
    private String currency;
    private String name;
    private String product;
    private String accountType;
    private String accountStatus;
    private String bic;
    private String linkedAccounts;
    private String usageType;
    private String details;
    /**
     * These are this package's Balance, whose Amount holds a BigDecimal.
     */
    private List<Balance> balances;
}
