/*
 * Converts XS2A-side data back into the protocol API's request and result types. Each nested
 * interface is a separate MapStruct Spring bean with one method that copies properties of the same
 * name. The stored consent body becomes an AisConsent, the adapter's challenge data becomes the
 * API ChallengeData, and the stored payment body becomes a SinglePaymentBody. Form SCA methods
 * become API SCA methods, and validation issues become validation errors.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint.authorization;

import de.lorsatec.opba.protocol.api.dto.ValidationIssue;
import de.lorsatec.opba.protocol.api.dto.request.ChallengeData;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.protocol.api.dto.result.body.ValidationError;
import de.lorsatec.opba.protocol.xs2a.domain.dto.forms.ScaMethod;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateBody;

import java.util.List;
import java.util.Set;

import org.mapstruct.Mapper;

public class Xs2aGetAuthorizationState {

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface AisConsentBodyMapper {

        AisConsent map(AisConsentInitiateBody aisConsentInitiateBody);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ChallengeDataMapper {

        ChallengeData map(de.lorsatec.xs2a.adapter.api.model.ChallengeData source);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface PaymentBodyMapper {

        SinglePaymentBody map(PaymentInitiateBody paymentInitiateBody);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ScaMethodsMapper {

        /**
         * The list becomes a set, so entries that the API ScaMethod type counts as equal are kept
         * only once.
         */
        Set<de.lorsatec.opba.protocol.api.dto.result.body.ScaMethod> map(List<ScaMethod> list);
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ViolationsMapper {

        Set<ValidationError> map(Set<ValidationIssue> set);
    }
}
