/*
 * Checks AccountStatementMapper, taken from the Spring context, against HBCI statement lines built
 * by hand. One incoming and one outgoing line show that the own account lands on the matching side
 * while the other party fills the opposite side. Further cases cover the usage fallback to the
 * line's text and a missing line.
 */
package de.lorsatec.opba.protocol.xs2a.entrypoint;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionDetailsBody;
import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.kapott.hbci.GV_Result.GVRKUms;
import org.kapott.hbci.structures.Konto;
import org.kapott.hbci.structures.Value;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(Xs2aProtocolContext.class)
class AccountStatementMapperTest {

    private static final AccountReference MY = AccountReference.builder().iban("DE01").externalResourceId("my-account").build();

    @Autowired
    private AccountStatementMapper mapper;

    @Test
    void putsOwnAccountOnItsSideOfIncomingAndOutgoingLines() {
        // The value 12.5 has signum 1, so the after-mapping step sets creditorAccount to MY and
        // clears creditorName. The other party, DE02 named Other, stays as the debtor.
        TransactionDetailsBody incoming = mapper.toBooking(line("12.5", "Rent", "May"), MY);

        assertThat(incoming.getTransactionId()).isEqualTo("T1");
        // The value is expected with two decimals, so 12.5 becomes 12.50, and the two usage parts
        // are expected joined by a space.
        assertThat(incoming.getTransactionAmount().getAmount()).isEqualTo("12.50");
        assertThat(incoming.getTransactionAmount().getCurrency()).isEqualTo("EUR");
        assertThat(incoming.getRemittanceInformationUnstructured()).isEqualTo("Rent May");
        assertThat(incoming.getBookingDate()).isEqualTo(LocalDate.of(2026, 5, 2));
        assertThat(incoming.getValueDate()).isEqualTo(LocalDate.of(2026, 5, 3));
        assertThat(incoming.getExternalResourceId()).isEqualTo("my-account");
        assertThat(incoming.getCreditorAccount()).isSameAs(MY);
        assertThat(incoming.getCreditorName()).isNull();
        assertThat(incoming.getDebtorAccount().getIban()).isEqualTo("DE02");
        assertThat(incoming.getDebtorAccount().getCurrency()).isEqualTo("EUR");
        assertThat(incoming.getDebtorName()).isEqualTo("Other");

        // The value -3 has signum -1, so MY goes to the debtor side and the other party becomes
        // the creditor.
        TransactionDetailsBody outgoing = mapper.toBooking(line("-3"), MY);

        assertThat(outgoing.getTransactionAmount().getAmount()).isEqualTo("-3.00");
        assertThat(outgoing.getDebtorAccount()).isSameAs(MY);
        assertThat(outgoing.getDebtorName()).isNull();
        assertThat(outgoing.getCreditorAccount().getIban()).isEqualTo("DE02");
        assertThat(outgoing.getCreditorName()).isEqualTo("Other");
    }

    @Test
    void lineWithoutUsageTakesItsText() {
        // With no usage parts, the remittance text falls back to the line's text field.
        assertThat(mapper.toBooking(line("1"), MY).getRemittanceInformationUnstructured()).isEqualTo("text");
    }

    @Test
    void missingLineKeepsOnlyTheOwnAccountId() {
        // A null line makes the after-mapping step return at once, so only the id taken from MY is
        // set.
        TransactionDetailsBody body = mapper.toBooking(null, MY);

        assertThat(body.getExternalResourceId()).isEqualTo("my-account");
        assertThat(body.getTransactionAmount()).isNull();
        assertThat(body.getCreditorAccount()).isNull();
    }

    private static GVRKUms.UmsLine line(String value, String... usage) {
        GVRKUms.UmsLine line = new GVRKUms.UmsLine();
        line.id = "T1";
        line.value = new Value(value, "EUR");
        line.bdate = date(LocalDate.of(2026, 5, 2));
        line.valuta = date(LocalDate.of(2026, 5, 3));
        line.other = new Konto();
        line.other.iban = "DE02";
        line.other.curr = "EUR";
        line.other.name = "Other";
        line.usage = List.of(usage);
        line.text = "text";
        return line;
    }

    /**
     * The day starts in the system zone, which is the zone getLocalDateFromDate converts back
     * with, so the same day comes back.
     */
    private static Date date(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
