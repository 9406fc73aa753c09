/*
 * Spring component implementing UuidMapper; all of its behavior comes from the interface itself.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.tppbankingapi.controller.UuidMapper;

import org.springframework.stereotype.Component;

@Component
public class UuidMapperImpl implements UuidMapper {
}
