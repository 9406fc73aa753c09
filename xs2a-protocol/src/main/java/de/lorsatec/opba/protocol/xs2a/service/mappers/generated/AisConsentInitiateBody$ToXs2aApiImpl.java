/*
 * Builds the XS2A adapter's Consents request model from an AisConsentInitiateBody. map copies the
 * scalar consent fields directly and passes the nested access block to
 * accountAccessBodyToAccountAccess. That method converts each account list through
 * accountReferenceBodyListToAccountReferenceList, which maps every element with
 * accountReferenceBodyToAccountReference. Every level returns null for null input, so a missing
 * part leaves the matching target field null rather than empty.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;
import de.lorsatec.xs2a.adapter.api.model.AccountAccess;
import de.lorsatec.xs2a.adapter.api.model.AccountReference;
import de.lorsatec.xs2a.adapter.api.model.Consents;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class AisConsentInitiateBody$ToXs2aApiImpl implements AisConsentInitiateBody.ToXs2aApi {

    /**
     * Null input yields null. Otherwise the five consent fields are copied one for one, and access
     * is converted in depth.
     */
    @Override
    public Consents map(AisConsentInitiateBody cons) {
        if ( cons == null ) {
            return null;
        }

        Consents consents = new Consents();

        consents.setAccess( accountAccessBodyToAccountAccess( cons.getAccess() ) );
        consents.setRecurringIndicator( cons.getRecurringIndicator() );
        consents.setValidUntil( cons.getValidUntil() );
        consents.setFrequencyPerDay( cons.getFrequencyPerDay() );
        consents.setCombinedServiceIndicator( cons.getCombinedServiceIndicator() );

        return consents;
    }

    /**
     * Copies all six identifier fields (IBAN, BBAN, PAN, masked PAN, MSISDN, currency) without
     * validation, so any of them may stay null.
     */
    protected AccountReference accountReferenceBodyToAccountReference(AisConsentInitiateBody.AccountReferenceBody accountReferenceBody) {
        if ( accountReferenceBody == null ) {
            return null;
        }

        AccountReference accountReference = new AccountReference();

        accountReference.setIban( accountReferenceBody.getIban() );
        accountReference.setBban( accountReferenceBody.getBban() );
        accountReference.setPan( accountReferenceBody.getPan() );
        accountReference.setMaskedPan( accountReferenceBody.getMaskedPan() );
        accountReference.setMsisdn( accountReferenceBody.getMsisdn() );
        accountReference.setCurrency( accountReferenceBody.getCurrency() );

        return accountReference;
    }

    /**
     * Keeps size and order. A null element maps to a null entry and a null list to null, while an
     * empty list gives a new empty list.
     */
    protected List<AccountReference> accountReferenceBodyListToAccountReferenceList(List<AisConsentInitiateBody.AccountReferenceBody> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountReference> list1 = new ArrayList<AccountReference>( list.size() );
        for ( AisConsentInitiateBody.AccountReferenceBody accountReferenceBody : list ) {
            list1.add( accountReferenceBodyToAccountReference( accountReferenceBody ) );
        }

        return list1;
    }

    protected AccountAccess accountAccessBodyToAccountAccess(AisConsentInitiateBody.AccountAccessBody accountAccessBody) {
        if ( accountAccessBody == null ) {
            return null;
        }

        AccountAccess accountAccess = new AccountAccess();

        // Both availableAccounts and availableAccountsWithBalance are computed from
        // getAvailableAccounts(), through the interface's accounts and accountsWithBalance
        // helpers. allPsd2 is likewise converted by a helper rather than copied.
        accountAccess.setAvailableAccounts( accounts( accountAccessBody.getAvailableAccounts() ) );
        accountAccess.setAvailableAccountsWithBalance( accountsWithBalance( accountAccessBody.getAvailableAccounts() ) );
        accountAccess.setAllPsd2( allPsd2( accountAccessBody.getAllPsd2() ) );
        // accounts, balances and transactions each get their own new list, so the result shares no
        // list instance with the source.
        accountAccess.setAccounts( accountReferenceBodyListToAccountReferenceList( accountAccessBody.getAccounts() ) );
        accountAccess.setBalances( accountReferenceBodyListToAccountReferenceList( accountAccessBody.getBalances() ) );
        accountAccess.setTransactions( accountReferenceBodyListToAccountReferenceList( accountAccessBody.getTransactions() ) );

        return accountAccess;
    }
}
