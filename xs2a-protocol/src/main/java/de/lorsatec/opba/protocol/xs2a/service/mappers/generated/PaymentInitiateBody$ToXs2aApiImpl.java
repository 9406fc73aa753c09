/*
 * Converts the protocol's PaymentInitiateBody into the XS2A adapter's PaymentInitiationJson. map
 * copies the flat payment fields and sends the nested parts through three helpers. One handles the
 * creditor address, one serves both debtor and creditor accounts, and one handles the instructed
 * amount. Each helper returns null on null input, so an absent nested part becomes a null field
 * instead of an empty object.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateBody;
import de.lorsatec.xs2a.adapter.api.model.AccountReference;
import de.lorsatec.xs2a.adapter.api.model.Address;
import de.lorsatec.xs2a.adapter.api.model.Amount;
import de.lorsatec.xs2a.adapter.api.model.PaymentInitiationJson;

import org.springframework.stereotype.Component;

@Component
public class PaymentInitiateBody$ToXs2aApiImpl implements PaymentInitiateBody.ToXs2aApi {

    @Override
    public PaymentInitiationJson map(PaymentInitiateBody cons) {
        if ( cons == null ) {
            return null;
        }

        PaymentInitiationJson paymentInitiationJson = new PaymentInitiationJson();

        paymentInitiationJson.setCreditorAddress( addressBodyToAddress( cons.getCreditorAddress() ) );
        paymentInitiationJson.setEndToEndIdentification( cons.getEndToEndIdentification() );
        paymentInitiationJson.setDebtorAccount( accountReferenceBodyToAccountReference( cons.getDebtorAccount() ) );
        paymentInitiationJson.setInstructedAmount( amountBodyToAmount( cons.getInstructedAmount() ) );
        paymentInitiationJson.setCreditorAccount( accountReferenceBodyToAccountReference( cons.getCreditorAccount() ) );
        // creditorAgent, creditorName and the remittance text are copied as they are, with no
        // trimming or validation.
        paymentInitiationJson.setCreditorAgent( cons.getCreditorAgent() );
        paymentInitiationJson.setCreditorName( cons.getCreditorName() );
        paymentInitiationJson.setRemittanceInformationUnstructured( cons.getRemittanceInformationUnstructured() );

        return paymentInitiationJson;
    }

    /**
     * city on the source is written to townName on the target. The other four address fields keep
     * their names.
     */
    protected Address addressBodyToAddress(PaymentInitiateBody.AddressBody addressBody) {
        if ( addressBody == null ) {
            return null;
        }

        Address address = new Address();

        address.setTownName( addressBody.getCity() );
        address.setStreetName( addressBody.getStreetName() );
        address.setBuildingNumber( addressBody.getBuildingNumber() );
        address.setPostCode( addressBody.getPostCode() );
        address.setCountry( addressBody.getCountry() );

        return address;
    }

    /**
     * Shared by debtor and creditor accounts. Each call builds a new AccountReference, so the two
     * never share an instance.
     */
    protected AccountReference accountReferenceBodyToAccountReference(PaymentInitiateBody.AccountReferenceBody accountReferenceBody) {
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
     * Currency and amount are passed through with no scaling or formatting, unlike the two-decimal
     * amount built in the statement mapping.
     */
    protected Amount amountBodyToAmount(PaymentInitiateBody.AmountBody amountBody) {
        if ( amountBody == null ) {
            return null;
        }

        Amount amount = new Amount();

        amount.setCurrency( amountBody.getCurrency() );
        amount.setAmount( amountBody.getAmount() );

        return amount;
    }
}
