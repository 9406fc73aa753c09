/*
 * Lombok data holder for a method as three text fields: key, value and type.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.Data;

@Data
public class ScaMethod {

    private String key;
    private String value;
    private String type;
}
