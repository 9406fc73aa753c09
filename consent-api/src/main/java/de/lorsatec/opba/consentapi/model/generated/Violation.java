/*
 * Lombok data holder for one violation, all four fields kept as text.
 */
package de.lorsatec.opba.consentapi.model.generated;

import lombok.Data;

@Data
public class Violation {

    private String type;
    private String scope;
    private String code;
    private String captionMessage;
}
