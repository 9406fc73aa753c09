package de.lorsatec.opba.protocol.xs2a.service.xs2a.dto.consent;

import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;
import de.lorsatec.xs2a.adapter.api.model.AccountAccess;
import de.lorsatec.xs2a.adapter.api.model.Consents;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;
import org.mapstruct.Mapper;

/**
 * The AIS consent that is asked of the bank.
 */
@Data
public class AisConsentInitiateBody {

    private AccountAccessBody access;
    private Boolean recurringIndicator;
    private LocalDate validUntil;
    private Integer frequencyPerDay;
    private Boolean combinedServiceIndicator;

    @Data
    public static class AccountAccessBody {

        private List<AccountReferenceBody> accounts;
        private List<AccountReferenceBody> balances;
        private List<AccountReferenceBody> transactions;
        private String availableAccounts;
        private String allPsd2;
    }

    @Data
    public static class AccountReferenceBody {

        private String iban;
        private String bban;
        private String pan;
        private String maskedPan;
        private String msisdn;
        private String currency;
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface FromCtx {

        /**
         * The consent body is the one that the list-accounts or list-transactions request put
         * into the context.
         */
        default AisConsentInitiateBody map(Xs2aAisContext ctx) {
            return ctx.getAisConsent();
        }
    }

    @Mapper(componentModel = "spring", implementationPackage = "de.lorsatec.opba.protocol.xs2a.service.mappers.generated")
    public interface ToXs2aApi {

        Consents map(AisConsentInitiateBody cons);

        /**
         * "ALL_ACCOUNTS" asks for all accounts; any other value, null included, asks for none.
         */
        default AccountAccess.AvailableAccounts accounts(String availableAccounts) {
            return "ALL_ACCOUNTS".equals(availableAccounts) ? AccountAccess.AvailableAccounts.ALL_ACCOUNTS : null;
        }

        /**
         * "ALL_ACCOUNTS_WITH_BALANCES" asks for all accounts with their balances; any other value
         * asks for none.
         */
        default AccountAccess.AvailableAccountsWithBalance accountsWithBalance(String availableAccounts) {
            return "ALL_ACCOUNTS_WITH_BALANCES".equals(availableAccounts)
                    ? AccountAccess.AvailableAccountsWithBalance.ALL_ACCOUNTS : null;
        }

        /**
         * "ALL_ACCOUNTS" asks for all PSD2 services on all accounts; any other value asks for none.
         */
        default AccountAccess.AllPsd2 allPsd2(String allPsd2) {
            return "ALL_ACCOUNTS".equals(allPsd2) ? AccountAccess.AllPsd2.ALL_ACCOUNTS : null;
        }
    }
}
