/*
 * Copies the properties of an incoming context onto an existing one, in place. The static types of
 * both arguments decide which overload runs. Only properties that the incoming type declares and
 * the target can take are written, so a narrower incoming type leaves the target's other fields
 * untouched.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.consent;

import de.lorsatec.opba.protocol.xs2a.context.ais.AccountListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.TransactionListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

public class Xs2aLoadConsentAndContextFromDb {

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ContextMerger {

        void merge(Xs2aAisContext incoming, @MappingTarget Xs2aAisContext current);

        void merge(Xs2aAisContext incoming, @MappingTarget TransactionListXs2aContext current);

        void merge(TransactionListXs2aContext incoming, @MappingTarget TransactionListXs2aContext current);

        void merge(AccountListXs2aContext incoming, @MappingTarget TransactionListXs2aContext current);
    }
}
