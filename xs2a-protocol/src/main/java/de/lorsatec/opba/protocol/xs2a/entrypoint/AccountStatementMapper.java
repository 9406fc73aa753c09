package de.lorsatec.opba.protocol.xs2a.entrypoint;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionDetailsBody;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import org.kapott.hbci.GV_Result.GVRKUms;
import org.kapott.hbci.structures.Konto;
import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;

/**
 * Turns HBCI statement lines into transaction details.
 */
@Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
public interface AccountStatementMapper {

    @Mapping(source = "curr", target = "currency")
    AccountReference toBankAccount(Konto konto);

    @Mapping(source = "line.id", target = "transactionId")
    @Mapping(source = "line.bdate", target = "bookingDate")
    @Mapping(source = "line.valuta", target = "valueDate")
    @Mapping(source = "line.other", target = "debtorAccount")
    @Mapping(source = "line.other", target = "creditorAccount")
    @Mapping(source = "line.other.name", target = "creditorName")
    @Mapping(source = "line.other.name", target = "debtorName")
    @Mapping(source = "my.externalResourceId", target = "externalResourceId")
    TransactionDetailsBody toBooking(GVRKUms.UmsLine line, AccountReference my);

    /**
     * The day of the date in this system's time zone.
     */
    static LocalDate getLocalDateFromDate(Date date) {
        return null == date ? null : LocalDate.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    /**
     * The own account goes on its own side: the debtor side for an outgoing line (a negative
     * value), the creditor side for any other. The other party stays on the other side. Without a
     * line there is no side, and the body is left as it is.
     */
    @AfterMapping
    default void update(@MappingTarget TransactionDetailsBody.TransactionDetailsBodyBuilder body, GVRKUms.UmsLine line, AccountReference my) {
        if (line == null) {
            return;
        }
        if (line.value.getBigDecimalValue().signum() < 0) {
            body.debtorAccount(my).debtorName(null);
        } else {
            body.creditorAccount(my).creditorName(null);
        }
    }
}
