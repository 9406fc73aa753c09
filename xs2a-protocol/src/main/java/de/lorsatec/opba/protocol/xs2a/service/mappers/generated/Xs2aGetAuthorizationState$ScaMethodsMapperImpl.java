/*
 * Turns a list of form-level SCA methods into a set of API ScaMethod objects, copying key, value
 * and type for each.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.domain.dto.forms.ScaMethod;
import de.lorsatec.opba.protocol.xs2a.entrypoint.authorization.Xs2aGetAuthorizationState;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class Xs2aGetAuthorizationState$ScaMethodsMapperImpl implements Xs2aGetAuthorizationState.ScaMethodsMapper {

    @Override
    public Set<de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod> map(List<ScaMethod> list) {
        if ( list == null ) {
            return null;
        }

        // The set is sized to fit the list under HashSet's default 0.75 load factor without
        // rehashing, with 16 as the floor. For example, 30 methods give 30/0.75+1 = 41, and 5
        // methods give 7, which is raised to 16.
        Set<de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod> set = new HashSet<de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod>( Math.max( (int) ( list.size() / .75f ) + 1, 16 ) );
        for ( ScaMethod scaMethod : list ) {
            // Whether equal methods collapse into one entry depends on the API ScaMethod's equals.
            // Null elements map to null, and the set keeps at most one null.
            set.add( scaMethodToScaMethod( scaMethod ) );
        }

        return set;
    }

    protected de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod scaMethodToScaMethod(ScaMethod scaMethod) {
        if ( scaMethod == null ) {
            return null;
        }

        de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod scaMethod1 = new de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod();

        scaMethod1.setKey( scaMethod.getKey() );
        scaMethod1.setValue( scaMethod.getValue() );
        scaMethod1.setType( scaMethod.getType() );

        return scaMethod1;
    }
}
