/*
 * Lombok data holder for one account in the TPP API: the same fields as AccountListDetailBody, but
 * status is typed AccountStatus rather than text.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import java.util.List;

import lombok.Data;

@Data
public class AccountDetails {

    private String resourceId;
    private String iban;
    private String bban;
    private String msisdn;
    private String currency;
    private String name;
    private String externalResourceId;
    private String product;
    private String cashAccountType;
    private AccountStatus status;
    private String bic;
    private String linkedAccounts;
    private String ownerName;
    private List<Balance> balances;
}
