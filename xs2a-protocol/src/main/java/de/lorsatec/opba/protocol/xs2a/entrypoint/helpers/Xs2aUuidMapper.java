/*
 * Gives MapStruct mappers a UUID-to-string conversion, and a null UUID stays null.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint.helpers;

import java.util.UUID;

import org.springframework.stereotype.Component;

@Component
public class Xs2aUuidMapper {

    public String map(UUID id) {
        return null == id ? null : id.toString();
    }
}
