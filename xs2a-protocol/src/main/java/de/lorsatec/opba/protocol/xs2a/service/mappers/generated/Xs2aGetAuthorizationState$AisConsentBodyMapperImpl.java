/*
 * Converts an AIS consent initiation body into the protocol API's AisConsent, working down through
 * nested access and account-reference types. map copies the plain consent fields and passes the
 * access block to accountAccessBodyToAisAccountAccess. That method maps each of its three account
 * lists with accountReferenceBodyListToAccountReferenceList, which maps every element with
 * accountReferenceBodyToAccountReference. A null at any level yields null at the same level of the
 * result.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.request.authorization.AisAccountAccess;
import de.lorsatec.opba.protocol.api.dto.request.authorization.AisConsent;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.xs2a.entrypoint.authorization.Xs2aGetAuthorizationState;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent.AisConsentInitiateBody;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class Xs2aGetAuthorizationState$AisConsentBodyMapperImpl implements Xs2aGetAuthorizationState.AisConsentBodyMapper {

    @Override
    public AisConsent map(AisConsentInitiateBody aisConsentInitiateBody) {
        if ( aisConsentInitiateBody == null ) {
            return null;
        }

        AisConsent aisConsent = new AisConsent();

        // The access block is rebuilt as new AisAccountAccess and AccountReference objects rather
        // than reused from the source body.
        aisConsent.setAccess( accountAccessBodyToAisAccountAccess( aisConsentInitiateBody.getAccess() ) );
        aisConsent.setFrequencyPerDay( aisConsentInitiateBody.getFrequencyPerDay() );
        aisConsent.setRecurringIndicator( aisConsentInitiateBody.getRecurringIndicator() );
        aisConsent.setCombinedServiceIndicator( aisConsentInitiateBody.getCombinedServiceIndicator() );
        aisConsent.setValidUntil( aisConsentInitiateBody.getValidUntil() );

        return aisConsent;
    }

    /**
     * Builds the API AccountReference through its builder, copying iban, bban, pan, maskedPan,
     * msisdn and currency one to one. A null body gives null.
     */
    protected AccountReference accountReferenceBodyToAccountReference(AisConsentInitiateBody.AccountReferenceBody accountReferenceBody) {
        if ( accountReferenceBody == null ) {
            return null;
        }

        AccountReference.AccountReferenceBuilder accountReference = AccountReference.builder();

        accountReference.iban( accountReferenceBody.getIban() );
        accountReference.bban( accountReferenceBody.getBban() );
        accountReference.pan( accountReferenceBody.getPan() );
        accountReference.maskedPan( accountReferenceBody.getMaskedPan() );
        accountReference.msisdn( accountReferenceBody.getMsisdn() );
        accountReference.currency( accountReferenceBody.getCurrency() );

        return accountReference.build();
    }

    /**
     * Keeps size and order: three bodies yield three references in the same order. A null element
     * becomes a null entry rather than being dropped, and a null list gives null, not an empty
     * list.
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

    /**
     * Accounts, balances and transactions are mapped separately, so each can be null on its own.
     * allPsd2 and availableAccounts are copied as they are.
     */
    protected AisAccountAccess accountAccessBodyToAisAccountAccess(AisConsentInitiateBody.AccountAccessBody accountAccessBody) {
        if ( accountAccessBody == null ) {
            return null;
        }

        AisAccountAccess aisAccountAccess = new AisAccountAccess();

        aisAccountAccess.setAccounts( accountReferenceBodyListToAccountReferenceList( accountAccessBody.getAccounts() ) );
        aisAccountAccess.setBalances( accountReferenceBodyListToAccountReferenceList( accountAccessBody.getBalances() ) );
        aisAccountAccess.setTransactions( accountReferenceBodyListToAccountReferenceList( accountAccessBody.getTransactions() ) );
        aisAccountAccess.setAllPsd2( accountAccessBody.getAllPsd2() );
        aisAccountAccess.setAvailableAccounts( accountAccessBody.getAvailableAccounts() );

        return aisAccountAccess;
    }
}
