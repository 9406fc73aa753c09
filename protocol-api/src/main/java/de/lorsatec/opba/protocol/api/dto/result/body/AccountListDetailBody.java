/*
 * Lombok data holder for one listed account: ids, identifiers, name, product, type, status text,
 * owner and balances.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import java.util.List;

import lombok.Data;

@Data
public class AccountListDetailBody {

    private String resourceId;
    private String iban;
    private String bban;
    private String msisdn;
    private String currency;
    private String name;
    private String externalResourceId;
    private String product;
    private String cashAccountType;
    private String status;
    private String bic;
    private String linkedAccounts;
    private String ownerName;
    /**
     * Each balance is this package's Balance with a text Amount.
     */
    private List<Balance> balances;
}
