/*
 * Converts a payment information result into the API's PaymentInformationResponse. map copies the
 * scalar fields directly and hands the nested address, both account references and the amount to
 * helpers, which build new API objects field by field. The debtor and creditor accounts share one
 * helper. Each helper returns null for a null input, so a missing nested part stays missing in the
 * response instead of becoming an empty object.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.request.payments.PaymentInfoBody;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiPisInfoController;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.AccountReference;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.Address;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.Amount;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInformationResponse;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiPisInfoController$PaymentInfoBodyToApiMapperImpl implements TppBankingApiPisInfoController.PaymentInfoBodyToApiMapper {

    @Override
    public PaymentInformationResponse map(PaymentInfoBody facade) {
        if ( facade == null ) {
            return null;
        }

        PaymentInformationResponse paymentInformationResponse = new PaymentInformationResponse();

        // The address is the one nested part whose fields are renamed on the way; see
        // addressToAddress.
        paymentInformationResponse.setCreditorAddress( addressToAddress( facade.getCreditorAddress() ) );
        paymentInformationResponse.setExternalResourceId( facade.getExternalResourceId() );
        paymentInformationResponse.setEndToEndIdentification( facade.getEndToEndIdentification() );
        // The debtor account and the creditor account (two lines down) go through the same
        // conversion, so a change to accountReferenceToAccountReference affects both.
        paymentInformationResponse.setDebtorAccount( accountReferenceToAccountReference( facade.getDebtorAccount() ) );
        paymentInformationResponse.setInstructedAmount( amountToAmount( facade.getInstructedAmount() ) );
        paymentInformationResponse.setCreditorAccount( accountReferenceToAccountReference( facade.getCreditorAccount() ) );
        paymentInformationResponse.setCreditorAgent( facade.getCreditorAgent() );
        paymentInformationResponse.setCreditorName( facade.getCreditorName() );
        paymentInformationResponse.setRemittanceInformationUnstructured( facade.getRemittanceInformationUnstructured() );
        paymentInformationResponse.setTransactionStatus( facade.getTransactionStatus() );
        paymentInformationResponse.setCreatedAt( facade.getCreatedAt() );

        return paymentInformationResponse;
    }

    protected Address addressToAddress(de.lorsatec.opba.protocol.api.dto.result.body.Address address) {
        if ( address == null ) {
            return null;
        }

        Address address1 = new Address();

        // The protocol address's city fills the API's townName. The other four fields keep their
        // names.
        address1.setTownName( address.getCity() );
        address1.setStreetName( address.getStreetName() );
        address1.setBuildingNumber( address.getBuildingNumber() );
        address1.setPostCode( address.getPostCode() );
        address1.setCountry( address.getCountry() );

        return address1;
    }

    /**
     * Copies the seven listed fields as they are, with no masking or validation. A pan on the
     * source therefore reaches the response alongside maskedPan.
     */
    protected AccountReference accountReferenceToAccountReference(de.lorsatec.opba.protocol.api.dto.result.body.AccountReference accountReference) {
        if ( accountReference == null ) {
            return null;
        }

        AccountReference accountReference1 = new AccountReference();

        accountReference1.setExternalResourceId( accountReference.getExternalResourceId() );
        accountReference1.setIban( accountReference.getIban() );
        accountReference1.setBban( accountReference.getBban() );
        accountReference1.setPan( accountReference.getPan() );
        accountReference1.setMaskedPan( accountReference.getMaskedPan() );
        accountReference1.setMsisdn( accountReference.getMsisdn() );
        accountReference1.setCurrency( accountReference.getCurrency() );

        return accountReference1;
    }

    /**
     * Currency and amount value pass through unchanged. No rounding or currency conversion happens
     * here.
     */
    protected Amount amountToAmount(de.lorsatec.opba.protocol.api.dto.result.body.Amount amount) {
        if ( amount == null ) {
            return null;
        }

        Amount amount1 = new Amount();

        amount1.setCurrency( amount.getCurrency() );
        amount1.setAmount( amount.getAmount() );

        return amount1;
    }
}
