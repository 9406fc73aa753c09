/*
 * Turns a ListTransactionsRequest into a TransactionListXs2aContext for the transaction-list flow.
 * It takes the same route as the account-list mapper. Null-safe private getters pull the ids, PSU
 * address, redirect URLs, Accept value and online flag out of facadeServiceable and its uaContext.
 * The two UUIDs go through the injected Xs2aUuidMapper, and extras becomes an
 * AisConsentInitiateBody via the second map. It also copies the account id, booking status, date
 * range and paging values straight from the request. Each class keeps its own copy of these
 * helpers, so changing how a shared field is mapped means changing both classes.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.context.UserAgentContext;
import de.lorsatec.opba.protocol.api.dto.request.FacadeServiceableRequest;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisAccountAccess;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.request.transactions.ListTransactionsRequest;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.xs2a.context.ais.TransactionListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.entrypoint.ais.Xs2aListTransactionsEntrypoint;
import de.lorsatec.opba.protocol.xs2a.entrypoint.helpers.Xs2aUuidMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Xs2aListTransactionsEntrypoint$FromRequestImpl implements Xs2aListTransactionsEntrypoint.FromRequest {

    /**
     * Filled by Spring field injection. If it is left null, mapping any non-null request fails
     * with NullPointerException at the first UUID conversion.
     */
    @Autowired
    private Xs2aUuidMapper xs2aUuidMapper;

    /**
     * A null request yields null. A missing facadeServiceable or uaContext only nulls the fields
     * read through it, and the UUID mapper then receives null.
     */
    @Override
    public TransactionListXs2aContext map(ListTransactionsRequest ctx) {
        if ( ctx == null ) {
            return null;
        }

        TransactionListXs2aContext transactionListXs2aContext = new TransactionListXs2aContext();

        // resourceId takes the request's accountId directly, without a null check or conversion,
        // so a null account id passes through as null.
        transactionListXs2aContext.setResourceId( ctx.getAccountId() );
        transactionListXs2aContext.setRequestId( xs2aUuidMapper.map( ctxFacadeServiceableRequestId( ctx ) ) );
        transactionListXs2aContext.setAspspId( xs2aUuidMapper.map( ctxFacadeServiceableBankProfileId( ctx ) ) );
        transactionListXs2aContext.setPsuIpAddress( ctxFacadeServiceableUaContextPsuIpAddress( ctx ) );
        transactionListXs2aContext.setFintechRedirectUriOk( ctxFacadeServiceableFintechRedirectUrlOk( ctx ) );
        transactionListXs2aContext.setFintechRedirectUriNok( ctxFacadeServiceableFintechRedirectUrlNok( ctx ) );
        // contentType comes from the user agent's psuAccept value, as in the account-list mapper.
        transactionListXs2aContext.setContentType( ctxFacadeServiceableUaContextPsuAccept( ctx ) );
        transactionListXs2aContext.setOnline( ctxFacadeServiceableOnline( ctx ) );
        // This resolves to the map(AisConsent) overload, so a request without extras gets a null
        // aisConsent.
        transactionListXs2aContext.setAisConsent( map( ctx.getExtras() ) );
        // Booking status, dates and paging values are copied unchanged. No ordering or range check
        // happens here, so a dateFrom later than dateTo reaches the context as given.
        transactionListXs2aContext.setBookingStatus( ctx.getBookingStatus() );
        transactionListXs2aContext.setDateFrom( ctx.getDateFrom() );
        transactionListXs2aContext.setDateTo( ctx.getDateTo() );
        transactionListXs2aContext.setPage( ctx.getPage() );
        transactionListXs2aContext.setPageSize( ctx.getPageSize() );

        return transactionListXs2aContext;
    }

    /**
     * Null consent gives null. The recurring indicator, validity date, daily frequency and
     * combined service indicator are copied as they are, and only access is converted.
     */
    @Override
    public AisConsentInitiateBody map(AisConsent consent) {
        if ( consent == null ) {
            return null;
        }

        AisConsentInitiateBody aisConsentInitiateBody = new AisConsentInitiateBody();

        aisConsentInitiateBody.setAccess( aisAccountAccessToAccountAccessBody( consent.getAccess() ) );
        aisConsentInitiateBody.setRecurringIndicator( consent.getRecurringIndicator() );
        aisConsentInitiateBody.setValidUntil( consent.getValidUntil() );
        aisConsentInitiateBody.setFrequencyPerDay( consent.getFrequencyPerDay() );
        aisConsentInitiateBody.setCombinedServiceIndicator( consent.getCombinedServiceIndicator() );

        return aisConsentInitiateBody;
    }

    /**
     * Reads request, then facadeServiceable, then requestId, and stops with null at the first
     * missing link. The UUID, address, redirect and Accept getters below repeat this pattern.
     */
    private UUID ctxFacadeServiceableRequestId(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        UUID requestId = facadeServiceable.getRequestId();
        if ( requestId == null ) {
            return null;
        }
        return requestId;
    }

    private UUID ctxFacadeServiceableBankProfileId(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        UUID bankProfileId = facadeServiceable.getBankProfileId();
        if ( bankProfileId == null ) {
            return null;
        }
        return bankProfileId;
    }

    private String ctxFacadeServiceableUaContextPsuIpAddress(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        UserAgentContext uaContext = facadeServiceable.getUaContext();
        if ( uaContext == null ) {
            return null;
        }
        String psuIpAddress = uaContext.getPsuIpAddress();
        if ( psuIpAddress == null ) {
            return null;
        }
        return psuIpAddress;
    }

    private String ctxFacadeServiceableFintechRedirectUrlOk(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        String fintechRedirectUrlOk = facadeServiceable.getFintechRedirectUrlOk();
        if ( fintechRedirectUrlOk == null ) {
            return null;
        }
        return fintechRedirectUrlOk;
    }

    private String ctxFacadeServiceableFintechRedirectUrlNok(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        String fintechRedirectUrlNok = facadeServiceable.getFintechRedirectUrlNok();
        if ( fintechRedirectUrlNok == null ) {
            return null;
        }
        return fintechRedirectUrlNok;
    }

    private String ctxFacadeServiceableUaContextPsuAccept(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        UserAgentContext uaContext = facadeServiceable.getUaContext();
        if ( uaContext == null ) {
            return null;
        }
        String psuAccept = uaContext.getPsuAccept();
        if ( psuAccept == null ) {
            return null;
        }
        return psuAccept;
    }

    /**
     * Boolean lets a missing request or facadeServiceable show as null. Otherwise the primitive
     * isOnline result is boxed, so a present but offline request gives false, never null.
     */
    private Boolean ctxFacadeServiceableOnline(ListTransactionsRequest listTransactionsRequest) {
        if ( listTransactionsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listTransactionsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        boolean online = facadeServiceable.isOnline();
        return online;
    }

    /**
     * Field-by-field copy of iban, bban, pan, maskedPan, msisdn and currency, with nulls carried
     * over unchanged.
     */
    protected AisConsentInitiateBody.AccountReferenceBody accountReferenceToAccountReferenceBody(AccountReference accountReference) {
        if ( accountReference == null ) {
            return null;
        }

        AisConsentInitiateBody.AccountReferenceBody accountReferenceBody = new AisConsentInitiateBody.AccountReferenceBody();

        accountReferenceBody.setIban( accountReference.getIban() );
        accountReferenceBody.setBban( accountReference.getBban() );
        accountReferenceBody.setPan( accountReference.getPan() );
        accountReferenceBody.setMaskedPan( accountReference.getMaskedPan() );
        accountReferenceBody.setMsisdn( accountReference.getMsisdn() );
        accountReferenceBody.setCurrency( accountReference.getCurrency() );

        return accountReferenceBody;
    }

    /**
     * Null input gives null and empty input gives a new empty list. Each element is converted in
     * order, and a null element becomes a null entry, so a two-element list [null, ref] maps to
     * [null, body].
     */
    protected List<AisConsentInitiateBody.AccountReferenceBody> accountReferenceListToAccountReferenceBodyList(List<AccountReference> list) {
        if ( list == null ) {
            return null;
        }

        List<AisConsentInitiateBody.AccountReferenceBody> list1 = new ArrayList<AisConsentInitiateBody.AccountReferenceBody>( list.size() );
        for ( AccountReference accountReference : list ) {
            list1.add( accountReferenceToAccountReferenceBody( accountReference ) );
        }

        return list1;
    }

    /**
     * Only the three reference lists are converted. availableAccounts and allPsd2 are passed
     * through as the source holds them.
     */
    protected AisConsentInitiateBody.AccountAccessBody aisAccountAccessToAccountAccessBody(AisAccountAccess aisAccountAccess) {
        if ( aisAccountAccess == null ) {
            return null;
        }

        AisConsentInitiateBody.AccountAccessBody accountAccessBody = new AisConsentInitiateBody.AccountAccessBody();

        accountAccessBody.setAccounts( accountReferenceListToAccountReferenceBodyList( aisAccountAccess.getAccounts() ) );
        accountAccessBody.setBalances( accountReferenceListToAccountReferenceBodyList( aisAccountAccess.getBalances() ) );
        accountAccessBody.setTransactions( accountReferenceListToAccountReferenceBodyList( aisAccountAccess.getTransactions() ) );
        accountAccessBody.setAvailableAccounts( aisAccountAccess.getAvailableAccounts() );
        accountAccessBody.setAllPsd2( aisAccountAccess.getAllPsd2() );

        return accountAccessBody;
    }
}
