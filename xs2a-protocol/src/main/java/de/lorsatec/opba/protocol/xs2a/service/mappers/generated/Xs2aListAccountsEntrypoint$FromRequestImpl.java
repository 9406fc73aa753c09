/*
 * Turns a ListAccountsRequest into an AccountListXs2aContext for the account-list flow. The public
 * request map reads the request's facadeServiceable part and its uaContext through small private
 * getters, and each getter yields null at the first missing link instead of throwing. The bank
 * profile and request UUIDs pass through the injected Xs2aUuidMapper. The request's extras go to
 * the second public map, which builds an AisConsentInitiateBody and uses the protected helpers to
 * copy the account access lists element by element. No state is kept between calls apart from the
 * injected mapper.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.context.UserAgentContext;
import de.lorsatec.opba.protocol.api.dto.request.FacadeServiceableRequest;
import de.lorsatec.opba.protocol.api.dto.request.accounts.ListAccountsRequest;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisAccountAccess;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.xs2a.context.ais.AccountListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.entrypoint.ais.Xs2aListAccountsEntrypoint;
import de.lorsatec.opba.protocol.xs2a.entrypoint.helpers.Xs2aUuidMapper;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Xs2aListAccountsEntrypoint$FromRequestImpl implements Xs2aListAccountsEntrypoint.FromRequest {

    /**
     * Spring sets this field by injection. An instance built with new keeps it null, and the first
     * map call on a non-null request then throws NullPointerException.
     */
    @Autowired
    private Xs2aUuidMapper xs2aUuidMapper;

    /**
     * A null request yields null. If the request has no facadeServiceable, the UUID mapper is
     * called with null for both ids, the address, redirect and content-type fields stay null, and
     * online is null. Even then, aisConsent and withBalance still come straight from the request.
     */
    @Override
    public AccountListXs2aContext map(ListAccountsRequest ctx) {
        if ( ctx == null ) {
            return null;
        }

        AccountListXs2aContext accountListXs2aContext = new AccountListXs2aContext();

        accountListXs2aContext.setAspspId( xs2aUuidMapper.map( ctxFacadeServiceableBankProfileId( ctx ) ) );
        accountListXs2aContext.setRequestId( xs2aUuidMapper.map( ctxFacadeServiceableRequestId( ctx ) ) );
        accountListXs2aContext.setPsuIpAddress( ctxFacadeServiceableUaContextPsuIpAddress( ctx ) );
        accountListXs2aContext.setFintechRedirectUriOk( ctxFacadeServiceableFintechRedirectUrlOk( ctx ) );
        accountListXs2aContext.setFintechRedirectUriNok( ctxFacadeServiceableFintechRedirectUrlNok( ctx ) );
        // contentType is filled from the user agent's psuAccept value, and nothing else feeds it
        // here.
        accountListXs2aContext.setContentType( ctxFacadeServiceableUaContextPsuAccept( ctx ) );
        accountListXs2aContext.setOnline( ctxFacadeServiceableOnline( ctx ) );
        // map is overloaded, so extras goes to map(AisConsent) below and a null extras leaves
        // aisConsent null.
        accountListXs2aContext.setAisConsent( map( ctx.getExtras() ) );
        accountListXs2aContext.setWithBalance( ctx.getWithBalance() );

        return accountListXs2aContext;
    }

    /**
     * A null consent gives null. Otherwise the scalar settings are copied as they are, and only
     * the access part is rebuilt, through aisAccountAccessToAccountAccessBody. A consent without
     * access therefore yields a body whose access is null.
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
     * Reads request, then facadeServiceable, then bankProfileId, and returns null as soon as one
     * is missing. The four String and UUID getters after it follow the same pattern for their own
     * fields.
     */
    private UUID ctxFacadeServiceableBankProfileId(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        UUID bankProfileId = facadeServiceable.getBankProfileId();
        if ( bankProfileId == null ) {
            return null;
        }
        return bankProfileId;
    }

    private UUID ctxFacadeServiceableRequestId(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        UUID requestId = facadeServiceable.getRequestId();
        if ( requestId == null ) {
            return null;
        }
        return requestId;
    }

    private String ctxFacadeServiceableUaContextPsuIpAddress(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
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

    private String ctxFacadeServiceableFintechRedirectUrlOk(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        String fintechRedirectUrlOk = facadeServiceable.getFintechRedirectUrlOk();
        if ( fintechRedirectUrlOk == null ) {
            return null;
        }
        return fintechRedirectUrlOk;
    }

    private String ctxFacadeServiceableFintechRedirectUrlNok(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        String fintechRedirectUrlNok = facadeServiceable.getFintechRedirectUrlNok();
        if ( fintechRedirectUrlNok == null ) {
            return null;
        }
        return fintechRedirectUrlNok;
    }

    private String ctxFacadeServiceableUaContextPsuAccept(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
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
     * Returns Boolean rather than boolean so that a missing request or facadeServiceable gives
     * null. A present facadeServiceable gives the boxed isOnline value, for example false when it
     * is not online.
     */
    private Boolean ctxFacadeServiceableOnline(ListAccountsRequest listAccountsRequest) {
        if ( listAccountsRequest == null ) {
            return null;
        }
        FacadeServiceableRequest facadeServiceable = listAccountsRequest.getFacadeServiceable();
        if ( facadeServiceable == null ) {
            return null;
        }
        boolean online = facadeServiceable.isOnline();
        return online;
    }

    /**
     * Copies the six identifier and currency fields one by one. A field the source leaves null
     * stays null in the body.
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
     * Keeps null and empty apart: null in gives null out, while an empty list gives a new empty
     * list. Size and order are kept and a null element stays null, so [ref1, null, ref2] becomes
     * [body1, null, body2] in a new ArrayList sized to the input.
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
     * The accounts, balances and transactions lists are each rebuilt by the list helper.
     * availableAccounts and allPsd2 are set from the source without conversion.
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
