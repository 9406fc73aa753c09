/*
 * Lombok data holder with builder and constructors; the sum is text here, not BigDecimal as in the
 * consent model.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class Amount {

    private String currency;
    private String amount;
}
