/*
 * Converts an AIS consent authorization status from the protocol layer into the REST
 * SessionStatusDetails model. map copies the timestamps and translates the overall session status
 * enum. It then rebuilds the per-authorization detail map, turning each UUID key into a string
 * through the injected UuidMapper and each detail into an AuthSessionStatus. The same enum
 * translation serves both the overall status and every detail entry, and null input at any level
 * maps to null.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.result.body.AisAuthorizationStatusBody;
import de.lorsatec.opba.protocol.api.dto.result.body.DetailedSessionStatus;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AuthSessionStatus;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.SessionStatus;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.SessionStatusDetails;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiAisController;
import de.lorsatec.opba.tppbankingapi.controller.UuidMapper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TppBankingApiAisController$ConsentAuthorizationSessionStatusToApiMapperImpl implements TppBankingApiAisController.ConsentAuthorizationSessionStatusToApiMapper {

    /**
     * Injected by Spring and used only for the detail-map keys, so it must be wired before map
     * meets a non-empty detail map.
     */
    @Autowired
    private UuidMapper uuidMapper;

    @Override
    public SessionStatusDetails map(AisAuthorizationStatusBody facade) {
        if ( facade == null ) {
            return null;
        }

        SessionStatusDetails sessionStatusDetails = new SessionStatusDetails();

        sessionStatusDetails.setCreatedAt( facade.getCreatedAt() );
        sessionStatusDetails.setUpdatedAt( facade.getUpdatedAt() );
        sessionStatusDetails.setStatus( sessionStatusToSessionStatus( facade.getStatus() ) );
        sessionStatusDetails.setDetailedStatus( uUIDDetailedSessionStatusMapToStringAuthSessionStatusMap( facade.getDetailedStatus() ) );

        return sessionStatusDetails;
    }

    protected SessionStatus sessionStatusToSessionStatus(de.lorsatec.opba.protocol.api.common.SessionStatus sessionStatus) {
        if ( sessionStatus == null ) {
            return null;
        }

        SessionStatus sessionStatus1;

        // Constants are matched one to one by name. A source constant without a case here reaches
        // the default branch and throws IllegalArgumentException, so a value added to the protocol
        // enum breaks mapping of any status that holds it.
        switch ( sessionStatus ) {
            case PENDING: sessionStatus1 = SessionStatus.PENDING;
            break;
            case STARTED: sessionStatus1 = SessionStatus.STARTED;
            break;
            case COMPLETED: sessionStatus1 = SessionStatus.COMPLETED;
            break;
            case ACTIVATED: sessionStatus1 = SessionStatus.ACTIVATED;
            break;
            case DENIED: sessionStatus1 = SessionStatus.DENIED;
            break;
            case ERROR: sessionStatus1 = SessionStatus.ERROR;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + sessionStatus );
        }

        return sessionStatus1;
    }

    protected AuthSessionStatus detailedSessionStatusToAuthSessionStatus(DetailedSessionStatus detailedSessionStatus) {
        if ( detailedSessionStatus == null ) {
            return null;
        }

        AuthSessionStatus authSessionStatus = new AuthSessionStatus();

        // Request ids and the external status are copied as is; only the status goes through enum
        // translation.
        authSessionStatus.setLastErrorRequestId( detailedSessionStatus.getLastErrorRequestId() );
        authSessionStatus.setLastRequestId( detailedSessionStatus.getLastRequestId() );
        authSessionStatus.setCreatedAt( detailedSessionStatus.getCreatedAt() );
        authSessionStatus.setUpdatedAt( detailedSessionStatus.getUpdatedAt() );
        authSessionStatus.setStatus( sessionStatusToSessionStatus( detailedSessionStatus.getStatus() ) );
        authSessionStatus.setExternalStatus( detailedSessionStatus.getExternalStatus() );

        return authSessionStatus;
    }

    protected Map<String, AuthSessionStatus> uUIDDetailedSessionStatusMapToStringAuthSessionStatusMap(Map<UUID, DetailedSessionStatus> map) {
        if ( map == null ) {
            return null;
        }

        // Capacity is chosen so all entries fit under the default 0.75 load factor without
        // rehashing, with 16 as the floor. For example, 3 entries give 3/.75+1 = 5, which is
        // raised to 16, while 24 entries give 24/.75+1 = 33.
        Map<String, AuthSessionStatus> map1 = new HashMap<String, AuthSessionStatus>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );
        for ( Map.Entry<UUID, DetailedSessionStatus> entry : map.entrySet() ) {
            String key = uuidMapper.map( entry.getKey() );
            AuthSessionStatus value = detailedSessionStatusToAuthSessionStatus( entry.getValue() );
            // If two UUIDs map to the same string, the later entry replaces the earlier one, since
            // HashMap keeps one value per key.
            map1.put( key, value );
        }

        return map1;
    }
}
