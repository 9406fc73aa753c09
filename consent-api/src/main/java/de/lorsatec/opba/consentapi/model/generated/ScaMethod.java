/*
 * Lombok data holder for one selectable method, with its value, explanation, decoupled flag and
 * static-TAN fields.
 */
package de.lorsatec.opba.consentapi.model.generated;

import lombok.Data;

@Data
public class ScaMethod {

    private String id;
    private String scaMethod;
    private String methodValue;
    private String explanation;
    private Boolean decoupled;
    private Boolean usesStaticTan;
    private String staticTan;
}
