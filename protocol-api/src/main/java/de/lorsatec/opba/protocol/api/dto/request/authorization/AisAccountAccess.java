/*
 * Lombok data holder for what an AisConsent grants: two text flags and account lists of the result
 * body's AccountReference.
 */
package de.lorsatec.opba.protocol.api.dto.request.authorization;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;

import java.util.List;

import lombok.Data;

@Data
public class AisAccountAccess {

    private String availableAccounts;
    private String allPsd2;
    private List<AccountReference> accounts;
    private List<AccountReference> balances;
    private List<AccountReference> transactions;
}
