/*
 * Lombok data holder for the last redirect target and its UI screen.
 */
package de.lorsatec.opba.protocol.bpmnshared.dto.context;

import lombok.Data;

@Data
public class LastRedirectionTarget {

    private String redirectTo;
    private String redirectToUiScreen;
}
