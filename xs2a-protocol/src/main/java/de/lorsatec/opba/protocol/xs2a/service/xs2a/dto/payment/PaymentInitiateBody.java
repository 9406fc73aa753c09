/*
 * FromCtx returns the payment body already held in the payment context, and ToXs2aApi converts it
 * into the adapter's PaymentInitiationJson. The nested account, amount and address types are
 * copied field by field by name. Only the address city needs an explicit rename.
 */
package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.payment;

import de.lorsatec.opba.protocol.xs2a.context.pis.Xs2aPisContext;
import de.lorsatec.xs2a.adapter.api.model.PaymentInitiationJson;

import lombok.Data;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;

/**
 * The single payment that is initiated at the bank.
 */
@Data
public class PaymentInitiateBody {

    private String endToEndIdentification;
    private AccountReferenceBody debtorAccount;
    /**
     * The amount is kept as a string, so this body does no parsing or rounding.
     */
    private AmountBody instructedAmount;
    private AccountReferenceBody creditorAccount;
    private String creditorAgent;
    private String creditorName;
    private AddressBody creditorAddress;
    private String remittanceInformationUnstructured;

    @Data
    public static class AccountReferenceBody {

        private String iban;
        private String bban;
        private String pan;
        private String maskedPan;
        private String msisdn;
        private String currency;
    }

    @Data
    public static class AmountBody {

        private String currency;
        private String amount;
    }

    @Data
    public static class AddressBody {

        private String streetName;
        private String buildingNumber;
        private String city;
        private String postCode;
        private String country;
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        /**
         * The payment body is the one that the payment request put into the context.
         */
        default PaymentInitiateBody map(Xs2aPisContext ctx) {
            // The context must not be null, because it is read at once.
            return ctx.getPayment();
        }
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ToXs2aApi {

        /**
         * Only city is renamed, to townName, and the other address fields go across by name.
         */
        @Mapping(source = "creditorAddress.city", target = "creditorAddress.townName")
        PaymentInitiationJson map(PaymentInitiateBody cons);
    }
}
