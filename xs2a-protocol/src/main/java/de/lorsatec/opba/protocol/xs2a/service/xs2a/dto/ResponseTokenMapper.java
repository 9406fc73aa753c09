package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto;

import de.lorsatec.xs2a.adapter.api.model.TokenResponse;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
public interface ResponseTokenMapper {

    /**
     * The OAuth2 token is sent to the bank as its access token alone.
     */
    default String map(TokenResponse token) {
        return null == token ? null : token.getAccessToken();
    }
}
