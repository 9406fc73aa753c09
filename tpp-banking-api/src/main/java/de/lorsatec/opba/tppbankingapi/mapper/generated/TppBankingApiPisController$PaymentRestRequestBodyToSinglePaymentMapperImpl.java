/*
 * Builds the protocol-layer SinglePaymentBody from a REST PaymentInitiation plus a separately
 * supplied payment product. Helpers rebuild the creditor address, both account references and the
 * instructed amount as protocol types, the last two through builders, and the remaining fields are
 * copied directly. Either argument may be null on its own, in which case only the fields from the
 * non-null one are set. Null is returned only when both are null.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.request.payments.SinglePaymentBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountReference;
import de.lorsatec.opba.protocol.api.dto.result.body.Address;
import de.lorsatec.opba.protocol.api.dto.result.body.Amount;
import de.lorsatec.opba.protocol.api.dto.result.body.PaymentProductDetails;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiPisController;
import de.lorsatec.opba.tppbankingapi.pis.model.generated.PaymentInitiation;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiPisController$PaymentRestRequestBodyToSinglePaymentMapperImpl implements TppBankingApiPisController.PaymentRestRequestBodyToSinglePaymentMapper {

    @Override
    public SinglePaymentBody map(PaymentInitiation body, PaymentProductDetails paymentProduct) {
        // For example, a null body with a present product gives a SinglePaymentBody with only the
        // payment product set.
        if ( body == null && paymentProduct == null ) {
            return null;
        }

        SinglePaymentBody singlePaymentBody = new SinglePaymentBody();

        if ( body != null ) {
            singlePaymentBody.setCreditorAddress( addressToAddress( body.getCreditorAddress() ) );
            singlePaymentBody.setCreditorAccount( accountReferenceToAccountReference( body.getCreditorAccount() ) );
            singlePaymentBody.setCreditorAgent( body.getCreditorAgent() );
            singlePaymentBody.setCreditorName( body.getCreditorName() );
            singlePaymentBody.setDebtorAccount( accountReferenceToAccountReference( body.getDebtorAccount() ) );
            singlePaymentBody.setEndToEndIdentification( body.getEndToEndIdentification() );
            singlePaymentBody.setInstructedAmount( amountToAmount( body.getInstructedAmount() ) );
            singlePaymentBody.setRemittanceInformationUnstructured( body.getRemittanceInformationUnstructured() );
            singlePaymentBody.setRequestedExecutionDate( body.getRequestedExecutionDate() );
            singlePaymentBody.setRequestedExecutionTime( body.getRequestedExecutionTime() );
            // Instant payment is a nullable Boolean and is set only when present, so a missing
            // flag leaves the target's value untouched.
            if ( body.isInstantPayment() != null ) {
                singlePaymentBody.setInstantPayment( body.isInstantPayment() );
            }
        }
        if ( paymentProduct != null ) {
            singlePaymentBody.setPaymentProduct( paymentProduct );
        }

        return singlePaymentBody;
    }

    protected Address addressToAddress(de.lorsatec.opba.tppbankingapi.pis.model.generated.Address address) {
        if ( address == null ) {
            return null;
        }

        Address address1 = new Address();

        // The REST town name becomes the protocol city, while the other address parts keep their
        // names.
        address1.setCity( address.getTownName() );
        address1.setStreetName( address.getStreetName() );
        address1.setBuildingNumber( address.getBuildingNumber() );
        address1.setPostCode( address.getPostCode() );
        address1.setCountry( address.getCountry() );

        return address1;
    }

    protected AccountReference accountReferenceToAccountReference(de.lorsatec.opba.tppbankingapi.pis.model.generated.AccountReference accountReference) {
        if ( accountReference == null ) {
            return null;
        }

        // Protocol account references are built through a builder rather than setters, and the
        // same helper serves both creditor and debtor accounts.
        AccountReference.AccountReferenceBuilder accountReference1 = AccountReference.builder();

        accountReference1.externalResourceId( accountReference.getExternalResourceId() );
        accountReference1.iban( accountReference.getIban() );
        accountReference1.bban( accountReference.getBban() );
        accountReference1.pan( accountReference.getPan() );
        accountReference1.maskedPan( accountReference.getMaskedPan() );
        accountReference1.msisdn( accountReference.getMsisdn() );
        accountReference1.currency( accountReference.getCurrency() );

        return accountReference1.build();
    }

    protected Amount amountToAmount(de.lorsatec.opba.tppbankingapi.pis.model.generated.Amount amount) {
        if ( amount == null ) {
            return null;
        }

        Amount.AmountBuilder amount1 = Amount.builder();

        // Currency and amount value are passed to the builder unchanged.
        amount1.currency( amount.getCurrency() );
        amount1.amount( amount.getAmount() );

        return amount1.build();
    }
}
