/*
 * Lets mappers that list it in uses convert UUIDs, such as status map keys, into strings.
 */
package de.lorsatec.opba.tppbankingapi.controller;

import java.util.UUID;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.tppbankingapi.mapper.generated")
public interface UuidMapper {

    default String map(UUID id) {
        // A null id gives null instead of throwing.
        return null == id ? null : id.toString();
    }
}
