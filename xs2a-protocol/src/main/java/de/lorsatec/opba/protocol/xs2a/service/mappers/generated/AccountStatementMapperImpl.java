/*
 * Converts HBCI account-statement data into the protocol's result DTOs. A Konto becomes an
 * AccountReference that holds only currency and IBAN. Each GVRKUms.UmsLine becomes a
 * TransactionDetailsBody. toBooking reuses toBankAccount for the counterparty account and
 * lineOtherName for its name, then hands the filled builder to update before building.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.Amount;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionDetailsBody;
import de.lorsatec.opba.protocol.xs2a.entrypoint.AccountStatementMapper;

import org.apache.commons.lang3.StringUtils;
import org.kapott.hbci.GV_Result.GVRKUms;
import org.kapott.hbci.structures.Konto;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class AccountStatementMapperImpl implements AccountStatementMapper {

    /**
     * Only curr and iban are carried over, and all other Konto fields are dropped. A null Konto
     * yields null rather than an empty reference.
     */
    @Override
    public AccountReference toBankAccount(Konto konto) {
        if ( konto == null ) {
            return null;
        }

        AccountReference.AccountReferenceBuilder accountReference = AccountReference.builder();

        accountReference.currency( konto.curr );
        accountReference.iban( konto.iban );

        return accountReference.build();
    }

    /**
     * Returns null only when both arguments are null. With a null line and a non-null my, the
     * result carries just the externalResourceId.
     */
    @Override
    public TransactionDetailsBody toBooking(GVRKUms.UmsLine line, AccountReference my) {
        if ( line == null && my == null ) {
            return null;
        }

        TransactionDetailsBody.TransactionDetailsBodyBuilder transactionDetailsBody = TransactionDetailsBody.builder();

        if ( line != null ) {
            transactionDetailsBody.transactionId( line.id );
            transactionDetailsBody.bookingDate( AccountStatementMapper.getLocalDateFromDate( line.bdate ) );
            transactionDetailsBody.valueDate( AccountStatementMapper.getLocalDateFromDate( line.valuta ) );
            // The same counterparty account line.other is set as both debtor and creditor, and its
            // name likewise fills both name fields below.
            transactionDetailsBody.debtorAccount( toBankAccount( line.other ) );
            transactionDetailsBody.creditorAccount( toBankAccount( line.other ) );
            transactionDetailsBody.creditorName( lineOtherName( line ) );
            transactionDetailsBody.debtorName( lineOtherName( line ) );
            transactionDetailsBody.endToEndId( line.endToEndId );
            transactionDetailsBody.mandateId( line.mandateId );
        }
        if ( my != null ) {
            transactionDetailsBody.externalResourceId( my.getExternalResourceId() );
        }
        if ( line != null ) {
            // setScale(2) with no rounding mode pads, e.g. 12.5 becomes "12.50". It throws
            // ArithmeticException if the value has more than two non-zero decimals. toPlainString
            // keeps exponent notation out of the string.
            transactionDetailsBody.transactionAmount( Amount.builder().currency( line.value.getCurr() ).amount(line.value.getBigDecimalValue().setScale(2).toPlainString()).build() );
            // Usage lines are joined with single spaces, e.g. ["Rent", "March"] gives "Rent
            // March". When usage is null or empty, line.text is used instead.
            transactionDetailsBody.remittanceInformationUnstructured(
                    CollectionUtils.isEmpty(line.usage) ? line.text : StringUtils.join(line.usage, " "));
        }

        // Runs after every field above is set, so whatever update writes to the builder wins. It
        // receives line and my even when one of them is null.
        update(transactionDetailsBody, line, my);
        return transactionDetailsBody.build();
    }

    /**
     * Walks line, then other, then name, returning null at the first null link instead of
     * throwing.
     */
    private String lineOtherName(GVRKUms.UmsLine umsLine) {
        if ( umsLine == null ) {
            return null;
        }
        Konto other = umsLine.other;
        if ( other == null ) {
            return null;
        }
        String name = other.name;
        if ( name == null ) {
            return null;
        }
        return name;
    }
}
