/*
 * Converts an account-list result from the protocol layer into the REST AccountList model for the
 * AIS controller. map wraps the account list, and each account is copied field by field. Each
 * account's balances are then converted in turn, with their amounts rebuilt as the REST Amount
 * type. Every level returns null for null input, so a missing list or balance stays null rather
 * than becoming empty.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.result.body.AccountListBody;
import de.lorsatec.opba.protocol.api.dto.result.body.AccountListDetailBody;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountList;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountStatus;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.Amount;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.Balance;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiAisController;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiAisController$AccountListFacadeResponseBodyToRestBodyMapperImpl implements TppBankingApiAisController.AccountListFacadeResponseBodyToRestBodyMapper {

    @Override
    public AccountList map(AccountListBody facadeEntity) {
        // A null body yields a null AccountList, not an empty one, so callers must handle null.
        if ( facadeEntity == null ) {
            return null;
        }

        AccountList accountList = new AccountList();

        // Accounts are the only field carried over, and a null accounts list stays null on the
        // result.
        accountList.setAccounts( accountListDetailBodyListToAccountDetailsList( facadeEntity.getAccounts() ) );

        return accountList;
    }

    /**
     * Copies the currency and the amount value unchanged; no rounding or currency check happens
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

    protected Balance balanceToBalance(de.lorsatec.opba.protocol.api.dto.result.body.Balance balance) {
        if ( balance == null ) {
            return null;
        }

        Balance balance1 = new Balance();

        balance1.setBalanceAmount( amountToAmount( balance.getBalanceAmount() ) );
        balance1.setBalanceType( balance.getBalanceType() );
        // The reference date is formatted as ISO year-month-day text only when present, because
        // DateTimeFormatter.format throws on null; when absent the REST field keeps its default.
        if ( balance.getReferenceDate() != null ) {
            balance1.setReferenceDate( DateTimeFormatter.ISO_LOCAL_DATE.format( balance.getReferenceDate() ) );
        }

        return balance1;
    }

    protected List<Balance> balanceListToBalanceList(List<de.lorsatec.opba.protocol.api.dto.result.body.Balance> list) {
        if ( list == null ) {
            return null;
        }

        // Sized to the source list and filled in source order, so entry i of the result comes from
        // entry i of the input; a null balance becomes a null entry.
        List<Balance> list1 = new ArrayList<Balance>( list.size() );
        for ( de.lorsatec.opba.protocol.api.dto.result.body.Balance balance : list ) {
            list1.add( balanceToBalance( balance ) );
        }

        return list1;
    }

    protected AccountDetails accountListDetailBodyToAccountDetails(AccountListDetailBody accountListDetailBody) {
        if ( accountListDetailBody == null ) {
            return null;
        }

        AccountDetails accountDetails = new AccountDetails();

        accountDetails.setResourceId( accountListDetailBody.getResourceId() );
        accountDetails.setIban( accountListDetailBody.getIban() );
        accountDetails.setBban( accountListDetailBody.getBban() );
        accountDetails.setMsisdn( accountListDetailBody.getMsisdn() );
        accountDetails.setCurrency( accountListDetailBody.getCurrency() );
        accountDetails.setName( accountListDetailBody.getName() );
        accountDetails.setExternalResourceId( accountListDetailBody.getExternalResourceId() );
        accountDetails.setProduct( accountListDetailBody.getProduct() );
        accountDetails.setCashAccountType( accountListDetailBody.getCashAccountType() );
        // The status string must exactly match an AccountStatus constant name, otherwise
        // Enum.valueOf throws IllegalArgumentException and the whole mapping fails; a null status
        // leaves the field unset.
        if ( accountListDetailBody.getStatus() != null ) {
            accountDetails.setStatus( Enum.valueOf( AccountStatus.class, accountListDetailBody.getStatus() ) );
        }
        accountDetails.setBic( accountListDetailBody.getBic() );
        accountDetails.setLinkedAccounts( accountListDetailBody.getLinkedAccounts() );
        accountDetails.setOwnerName( accountListDetailBody.getOwnerName() );
        // Balances go through the list helper, so each amount and reference date is converted as
        // described above.
        accountDetails.setBalances( balanceListToBalanceList( accountListDetailBody.getBalances() ) );

        return accountDetails;
    }

    protected List<AccountDetails> accountListDetailBodyListToAccountDetailsList(List<AccountListDetailBody> list) {
        if ( list == null ) {
            return null;
        }

        List<AccountDetails> list1 = new ArrayList<AccountDetails>( list.size() );
        for ( AccountListDetailBody accountListDetailBody : list ) {
            list1.add( accountListDetailBodyToAccountDetails( accountListDetailBody ) );
        }

        return list1;
    }
}
