/*
 * Carries a PSU id and a password as plain strings.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded;

import lombok.Data;

@Data
public class ProvidePsuIdAndPsuPasswordBody {

    private String psuId;
    private String psuPassword;
}
