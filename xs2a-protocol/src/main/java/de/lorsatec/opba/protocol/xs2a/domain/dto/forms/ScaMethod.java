package de.lorsatec.opba.protocol.xs2a.domain.dto.forms;

import lombok.Data;

/**
 * An SCA method that the bank offers, as the PSU sees it in the form.
 */
@Data
public class ScaMethod {

    private String key;
    private String value;
    private String type;
}
