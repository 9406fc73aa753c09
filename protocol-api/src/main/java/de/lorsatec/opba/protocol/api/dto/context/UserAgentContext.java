/*
 * Lombok data holder for the PSU's IP address and accept value, both as text.
 */
package de.lorsatec.opba.protocol.api.dto.context;

import lombok.Data;

@Data
public class UserAgentContext {

    private String psuIpAddress;
    private String psuAccept;
}
