/*
 * Copies the status of an external AIS session update from the protocol body into the REST
 * UpdateAisExternalSessionStatus. Status is the only field carried over and it is set without
 * conversion; a null body gives null.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.result.body.UpdateExternalAisSessionBody;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.UpdateAisExternalSessionStatus;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiAisController;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiAisController$UpdateExternalAisSessionToApiMapperImpl implements TppBankingApiAisController.UpdateExternalAisSessionToApiMapper {

    @Override
    public UpdateAisExternalSessionStatus map(UpdateExternalAisSessionBody facade) {
        if ( facade == null ) {
            return null;
        }

        UpdateAisExternalSessionStatus updateAisExternalSessionStatus = new UpdateAisExternalSessionStatus();

        updateAisExternalSessionStatus.setStatus( facade.getStatus() );

        return updateAisExternalSessionStatus;
    }
}
