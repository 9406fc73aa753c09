/*
 * Checks how ContextMerger, a bean nested in Xs2aLoadConsentAndContextFromDb, copies an incoming
 * AIS context onto the one already held. The helpers incoming and target fill separate fields.
 * This lets assertMerged tell copied values (the incoming wins where it set a value) from kept
 * ones (the target keeps fields the incoming left null). The tests cover each merge overload that
 * the static argument types select, in-place replacement of collections, flags copied even when
 * false, and a null incoming context that leaves the target as it was.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.consent;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.api.dto.ValidationIssue;
import de.lorsatec.opba.protocol.xs2a.Xs2aProtocolContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.AccountListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.TransactionListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;
import de.lorsatec.opba.protocol.xs2a.domain.dto.forms.ScaMethod;
import de.lorsatec.xs2a.adapter.api.model.HrefType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(Xs2aProtocolContext.class)
class ContextMergerTest {

    @Autowired
    private Xs2aLoadConsentAndContextFromDb.ContextMerger merger;

    @Test
    void everyOverloadCopiesSetFieldsAndKeepsTheOthers() {
        // Four calls cover the overload pairs: plain to plain, plain to transaction list, account
        // list to transaction list, and transaction list to transaction list. Each pair must carry
        // the shared fields.
        Xs2aAisContext plain = target(new Xs2aAisContext());
        merger.merge(incoming(new Xs2aAisContext()), plain);
        assertMerged(plain);

        TransactionListXs2aContext fromAis = target(new TransactionListXs2aContext());
        merger.merge(incoming(new Xs2aAisContext()), fromAis);
        assertMerged(fromAis);

        TransactionListXs2aContext fromAccountList = target(new TransactionListXs2aContext());
        merger.merge(incoming(new AccountListXs2aContext()), fromAccountList);
        assertMerged(fromAccountList);

        TransactionListXs2aContext transactionIncoming = incoming(new TransactionListXs2aContext());
        transactionIncoming.setIban("DE01");
        transactionIncoming.setResourceId("account");
        transactionIncoming.setBookingStatus("BOOKED");
        transactionIncoming.setPage(3);
        TransactionListXs2aContext fromTransactionList = target(new TransactionListXs2aContext());
        // pageSize is set only on the target, so it staying at 20 shows that an unset incoming
        // pageSize does not overwrite it, while page 3 from the incoming does.
        fromTransactionList.setPageSize(20);
        merger.merge(transactionIncoming, fromTransactionList);
        assertMerged(fromTransactionList);
        assertThat(fromTransactionList.getIban()).isEqualTo("DE01");
        assertThat(fromTransactionList.getResourceId()).isEqualTo("account");
        assertThat(fromTransactionList.getBookingStatus()).isEqualTo("BOOKED");
        assertThat(fromTransactionList.getPage()).isEqualTo(3);
        assertThat(fromTransactionList.getPageSize()).isEqualTo(20);
    }

    @Test
    void onlyTransactionListToTransactionListCopiesTransactionFields() {
        TransactionListXs2aContext incoming = new TransactionListXs2aContext();
        incoming.setResourceId("account");
        TransactionListXs2aContext current = new TransactionListXs2aContext();

        // The cast makes Java pick the plain Xs2aAisContext overload at compile time. Even though
        // the runtime object is a transaction list, its resourceId is not copied and stays null on
        // the target.
        merger.merge((Xs2aAisContext) incoming, current);

        assertThat(current.getResourceId()).isNull();
    }

    @Test
    void collectionsAreReplacedInPlaceAndNullOnesKept() {
        ValidationIssue stale = new ValidationIssue();
        stale.setCaptionMessage("stale");
        ValidationIssue fresh = new ValidationIssue();
        fresh.setCaptionMessage("fresh");
        // Mutable copies are stored so the merge can clear and refill them. The isSameAs checks
        // below prove the target keeps its own instances rather than taking the incoming ones.
        Set<ValidationIssue> violations = new HashSet<>(Set.of(stale));
        List<ScaMethod> availableSca = new ArrayList<>(List.of(new ScaMethod()));
        Map<String, HrefType> links = new HashMap<>(Map.of("self", new HrefType()));
        Xs2aAisContext current = new Xs2aAisContext();
        current.setViolations(violations);
        current.setAvailableSca(availableSca);
        current.setConsentOrPaymentCreateLinks(links);
        Xs2aAisContext incoming = new Xs2aAisContext();
        incoming.setViolations(Set.of(fresh));
        // The incoming sets violations and an empty SCA list but leaves links null. The empty list
        // still empties the target's list, while the null links map keeps the target's self entry.
        incoming.setAvailableSca(List.of());

        merger.merge(incoming, current);

        assertThat(current.getViolations()).isSameAs(violations).containsExactly(fresh);
        assertThat(current.getAvailableSca()).isSameAs(availableSca).isEmpty();
        assertThat(current.getConsentOrPaymentCreateLinks()).isSameAs(links).containsOnlyKeys("self");
    }

    @Test
    void primitiveFlagsAreCopiedEvenWhenFalse() {
        // Both flags start true on the target, and the fresh incoming context reads false after
        // the merge. So these flags are copied over even when the incoming value is false.
        Xs2aAisContext current = new Xs2aAisContext();
        current.setRedirectConsentOk(true);
        current.setEmbeddedPreAuthDone(true);

        merger.merge(new Xs2aAisContext(), current);

        assertThat(current.isRedirectConsentOk()).isFalse();
        assertThat(current.isEmbeddedPreAuthDone()).isFalse();
    }

    @Test
    void nullIncomingChangesNothing() {
        TransactionListXs2aContext current = target(new TransactionListXs2aContext());
        current.setRedirectConsentOk(true);

        // The cast selects the transaction list overload for the null argument. Afterwards the
        // target's string and flag are unchanged, so a null incoming leaves the target untouched.
        merger.merge((TransactionListXs2aContext) null, current);

        assertThat(current.getAspspId()).isEqualTo("old-aspsp");
        assertThat(current.isRedirectConsentOk()).isTrue();
    }

    /**
     * Sets the fields assertMerged expects to be copied, and returns the same object so it can
     * wrap a constructor call and keep its subtype.
     */
    private static <T extends Xs2aAisContext> T incoming(T ctx) {
        ctx.setAspspId("new-aspsp");
        ctx.setConsentId("consent");
        ctx.setWithBalance(true);
        ctx.setPasswordShouldBeEncrypted(true);
        return ctx;
    }

    /**
     * Gives the target an old aspspId that must be overwritten and a psuId that the incoming never
     * sets, which must survive the merge.
     */
    private static <T extends Xs2aAisContext> T target(T ctx) {
        ctx.setAspspId("old-aspsp");
        ctx.setPsuId("psu");
        return ctx;
    }

    private static void assertMerged(Xs2aAisContext ctx) {
        assertThat(ctx.getAspspId()).isEqualTo("new-aspsp");
        assertThat(ctx.getConsentId()).isEqualTo("consent");
        assertThat(ctx.getWithBalance()).isTrue();
        assertThat(ctx.isPasswordShouldBeEncrypted()).isTrue();
        assertThat(ctx.getPsuId()).isEqualTo("psu");
    }
}
