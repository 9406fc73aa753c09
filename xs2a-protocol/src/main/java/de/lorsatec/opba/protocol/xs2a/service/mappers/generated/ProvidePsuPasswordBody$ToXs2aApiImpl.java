/*
 * Spring bean implementing ProvidePsuPasswordBody.ToXs2aApi with no members of its own; all its
 * behavior comes from that interface.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.authenticate.embedded.ProvidePsuPasswordBody;

import org.springframework.stereotype.Component;

@Component
public class ProvidePsuPasswordBody$ToXs2aApiImpl implements ProvidePsuPasswordBody.ToXs2aApi {

}
