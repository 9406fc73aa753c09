/*
 * Lombok data holder for an account list call: shared facade fields, an AisConsent as extras, and
 * a withBalance flag.
 */
package de.lorsatec.opba.protocol.api.dto.request.accounts;

import de.lorsatec.opba.protocol.api.dto.request.FacadeServiceableRequest;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;

import lombok.Data;

@Data
public class ListAccountsRequest {

    private FacadeServiceableRequest facadeServiceable;
    private AisConsent extras;
    private Boolean withBalance;
}
