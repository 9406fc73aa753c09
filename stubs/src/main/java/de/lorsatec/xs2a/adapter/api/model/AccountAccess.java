// Stand-in for the adapter model of the same name (outside code of package
// de.lorsatec.xs2a.adapter.api.model, not fetched): only the members that this project calls.
package de.lorsatec.xs2a.adapter.api.model;

import java.util.List;

import lombok.Data;

@Data
public class AccountAccess {

    private AvailableAccounts availableAccounts;
    private AvailableAccountsWithBalance availableAccountsWithBalance;
    private AllPsd2 allPsd2;
    private List<AccountReference> accounts;
    private List<AccountReference> balances;
    private List<AccountReference> transactions;

    public enum AvailableAccounts {
        ALL_ACCOUNTS
    }

    public enum AvailableAccountsWithBalance {
        ALL_ACCOUNTS
    }

    public enum AllPsd2 {
        ALL_ACCOUNTS
    }
}
