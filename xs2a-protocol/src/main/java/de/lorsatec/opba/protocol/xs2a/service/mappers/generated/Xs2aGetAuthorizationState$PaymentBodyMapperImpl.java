/*
 * Converts an internal payment initiation body into the protocol API's SinglePaymentBody. The
 * creditor and debtor accounts, the creditor address and the instructed amount each go through
 * their own helper, while agent, name, end-to-end id and unstructured remittance text are copied
 * directly. Every helper returns null for null input, so a missing nested block stays missing in
 * the result.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.Address;
import de.lorsatec.opba.protocol.api.dto.result.body.Amount;
import de.lorsatec.opba.protocol.xs2a.entrypoint.authorization.Xs2aGetAuthorizationState;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment.PaymentInitiateBody;

import org.springframework.stereotype.Component;

@Component
public class Xs2aGetAuthorizationState$PaymentBodyMapperImpl implements Xs2aGetAuthorizationState.PaymentBodyMapper {

    @Override
    public SinglePaymentBody map(PaymentInitiateBody paymentInitiateBody) {
        if ( paymentInitiateBody == null ) {
            return null;
        }

        SinglePaymentBody singlePaymentBody = new SinglePaymentBody();

        // Creditor and debtor accounts share one helper, so both get the same six-field copy.
        singlePaymentBody.setCreditorAccount( accountReferenceBodyToAccountReference( paymentInitiateBody.getCreditorAccount() ) );
        singlePaymentBody.setCreditorAddress( addressBodyToAddress( paymentInitiateBody.getCreditorAddress() ) );
        singlePaymentBody.setCreditorAgent( paymentInitiateBody.getCreditorAgent() );
        singlePaymentBody.setCreditorName( paymentInitiateBody.getCreditorName() );
        singlePaymentBody.setDebtorAccount( accountReferenceBodyToAccountReference( paymentInitiateBody.getDebtorAccount() ) );
        singlePaymentBody.setEndToEndIdentification( paymentInitiateBody.getEndToEndIdentification() );
        singlePaymentBody.setInstructedAmount( amountBodyToAmount( paymentInitiateBody.getInstructedAmount() ) );
        singlePaymentBody.setRemittanceInformationUnstructured( paymentInitiateBody.getRemittanceInformationUnstructured() );

        return singlePaymentBody;
    }

    /**
     * Copies iban, bban, pan, maskedPan, msisdn and currency into a new AccountReference through
     * its builder. A null body gives null.
     */
    protected AccountReference accountReferenceBodyToAccountReference(PaymentInitiateBody.AccountReferenceBody accountReferenceBody) {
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
     * Street name, building number, city, post code and country are copied field by field into a
     * new Address.
     */
    protected Address addressBodyToAddress(PaymentInitiateBody.AddressBody addressBody) {
        if ( addressBody == null ) {
            return null;
        }

        Address address = new Address();

        address.setStreetName( addressBody.getStreetName() );
        address.setBuildingNumber( addressBody.getBuildingNumber() );
        address.setCity( addressBody.getCity() );
        address.setPostCode( addressBody.getPostCode() );
        address.setCountry( addressBody.getCountry() );

        return address;
    }

    /**
     * Currency and amount are handed straight to the builder, so the amount keeps exactly the
     * value the body held.
     */
    protected Amount amountBodyToAmount(PaymentInitiateBody.AmountBody amountBody) {
        if ( amountBody == null ) {
            return null;
        }

        Amount.AmountBuilder amount = Amount.builder();

        amount.currency( amountBody.getCurrency() );
        amount.amount( amountBody.getAmount() );

        return amount.build();
    }
}
