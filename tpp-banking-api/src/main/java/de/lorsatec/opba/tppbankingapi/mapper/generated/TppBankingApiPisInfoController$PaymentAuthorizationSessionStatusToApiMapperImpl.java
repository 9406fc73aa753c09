/*
 * Converts a payment authorization status result into the API's SessionStatusDetails by copying
 * its timestamps, translating its status enum constant by constant, and rebuilding its detailed
 * status map. map is the entry point. It sends the top-level status to
 * sessionStatusToSessionStatus and the detailed map to
 * uUIDDetailedSessionStatusMapToStringAuthSessionStatusMap. That method turns each UUID key into a
 * String through the injected uuidMapper and each value through
 * detailedSessionStatusToAuthSessionStatus, which reuses the same enum translation. A null input
 * at any level gives a null output instead of an error.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.result.body.DetailedSessionStatus;
import de.lorsatec.opba.protocol.api.dto.result.body.PisAuthorizationStatusBody;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiPisInfoController;
import de.lorsatec.opba.tppbankingapi.controller.UuidMapper;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.AuthSessionStatus;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.SessionStatus;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.SessionStatusDetails;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TppBankingApiPisInfoController$PaymentAuthorizationSessionStatusToApiMapperImpl implements TppBankingApiPisInfoController.PaymentAuthorizationSessionStatusToApiMapper {

    /**
     * Spring fills this field, and only the detailed-map conversion reads it. An empty or null
     * detailed map never touches it, but any entry in that map needs it to be set.
     */
    @Autowired
    private UuidMapper uuidMapper;

    @Override
    public SessionStatusDetails map(PisAuthorizationStatusBody facade) {
        // A null body yields a null response, not an exception, so callers must handle a null
        // result.
        if ( facade == null ) {
            return null;
        }

        SessionStatusDetails sessionStatusDetails = new SessionStatusDetails();

        sessionStatusDetails.setCreatedAt( facade.getCreatedAt() );
        sessionStatusDetails.setUpdatedAt( facade.getUpdatedAt() );
        // This goes through the enum switch, so a protocol status constant that the switch does
        // not handle makes the whole map call throw.
        sessionStatusDetails.setStatus( sessionStatusToSessionStatus( facade.getStatus() ) );
        sessionStatusDetails.setDetailedStatus( uUIDDetailedSessionStatusMapToStringAuthSessionStatusMap( facade.getDetailedStatus() ) );

        return sessionStatusDetails;
    }

    /**
     * Maps each constant to the API constant with the same name, e.g. DENIED becomes
     * SessionStatus.DENIED. The method is shared by the top-level status and every detailed entry.
     */
    protected SessionStatus sessionStatusToSessionStatus(de.lorsatec.opba.protocol.api.common.SessionStatus sessionStatus) {
        if ( sessionStatus == null ) {
            return null;
        }

        SessionStatus sessionStatus1;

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
            // Any constant beyond the six listed lands here, and the IllegalArgumentException
            // propagates out of map. A constant added to the protocol enum therefore needs a
            // matching case.
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + sessionStatus );
        }

        return sessionStatus1;
    }

    /**
     * Request ids, timestamps and external status are copied unchanged. Only status is translated,
     * through the same switch as the top-level status.
     */
    protected AuthSessionStatus detailedSessionStatusToAuthSessionStatus(DetailedSessionStatus detailedSessionStatus) {
        if ( detailedSessionStatus == null ) {
            return null;
        }

        AuthSessionStatus authSessionStatus = new AuthSessionStatus();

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

        // Sizes the map for HashMap's default 0.75 load factor so that filling it does not rehash,
        // with a floor of 16. For example, 30 entries give max(40 + 1, 16) = 41, and 5 entries
        // give max(6 + 1, 16) = 16.
        Map<String, AuthSessionStatus> map1 = new HashMap<String, AuthSessionStatus>( Math.max( (int) ( map.size() / .75f ) + 1, 16 ) );

        for ( Map.Entry<UUID, DetailedSessionStatus> entry : map.entrySet() ) {
            // If uuidMapper turns two UUIDs into the same string, put keeps whichever entry the
            // source map's iteration reaches last. A null value becomes a null AuthSessionStatus
            // under its key.
            String key = uuidMapper.map( entry.getKey() );
            AuthSessionStatus value = detailedSessionStatusToAuthSessionStatus( entry.getValue() );
            map1.put( key, value );
        }

        return map1;
    }
}
