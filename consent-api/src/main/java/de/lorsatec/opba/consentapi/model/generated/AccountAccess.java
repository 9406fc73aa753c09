/*
 * Lombok data holder for the account lists and text flags that a Consent's access covers.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.util.List;

import lombok.Data;

@Data
public class AccountAccess {

    private List<AccountReference> accounts;
    private List<AccountReference> balances;
    private List<AccountReference> transactions;
    private String availableAccounts;
    private String allPsd2;
}
