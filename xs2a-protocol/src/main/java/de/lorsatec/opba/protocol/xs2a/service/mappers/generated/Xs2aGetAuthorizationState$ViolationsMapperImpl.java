/*
 * Converts validation issues into API ValidationError objects, turning each issue's type, scope
 * and code enums into their constant names as strings and copying the caption message.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.ValidationIssue;
import de.lorsatec.opba.protocol.api.dto.result.body.ValidationError;
import de.lorsatec.opba.protocol.xs2a.entrypoint.authorization.Xs2aGetAuthorizationState;

import java.util.HashSet;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class Xs2aGetAuthorizationState$ViolationsMapperImpl implements Xs2aGetAuthorizationState.ViolationsMapper {

    @Override
    public Set<ValidationError> map(Set<ValidationIssue> set) {
        if ( set == null ) {
            return null;
        }

        // The sizing is the same as in the SCA methods mapper: for example, 12 issues request
        // 12/0.75+1 = 17 buckets.
        Set<ValidationError> set1 = new HashSet<ValidationError>( Math.max( (int) ( set.size() / .75f ) + 1, 16 ) );
        for ( ValidationIssue validationIssue : set ) {
            set1.add( validationIssueToValidationError( validationIssue ) );
        }

        return set1;
    }

    protected ValidationError validationIssueToValidationError(ValidationIssue validationIssue) {
        if ( validationIssue == null ) {
            return null;
        }

        ValidationError validationError = new ValidationError();

        // Each enum is checked for null first because calling name() on null would throw. A null
        // enum leaves its string field unset.
        if ( validationIssue.getType() != null ) {
            validationError.setType( validationIssue.getType().name() );
        }
        if ( validationIssue.getScope() != null ) {
            validationError.setScope( validationIssue.getScope().name() );
        }
        if ( validationIssue.getCode() != null ) {
            validationError.setCode( validationIssue.getCode().name() );
        }
        validationError.setCaptionMessage( validationIssue.getCaptionMessage() );

        return validationError;
    }
}
