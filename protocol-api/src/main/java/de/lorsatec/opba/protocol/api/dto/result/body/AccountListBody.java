/*
 * Lombok data holder wrapping the list of AccountListDetailBody entries.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import java.util.List;

import lombok.Data;

@Data
public class AccountListBody {

    private List<AccountListDetailBody> accounts;
}
