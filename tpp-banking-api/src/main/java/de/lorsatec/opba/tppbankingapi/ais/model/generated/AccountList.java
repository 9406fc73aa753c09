/*
 * Lombok data holder wrapping the list of AccountDetails.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import java.util.List;

import lombok.Data;

@Data
public class AccountList {

    private List<AccountDetails> accounts;
}
