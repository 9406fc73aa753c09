/*
 * Spring bean implementing ResponseTokenMapper with no members, so its map behavior comes entirely
 * from the interface.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.ResponseTokenMapper;

import org.springframework.stereotype.Component;

@Component
public class ResponseTokenMapperImpl implements ResponseTokenMapper {

}
