/*
 * Converts a transaction query result from the protocol layer into the REST TransactionsResponse.
 * map fills four parts: analytics bookings, reached through a null-safe walk; the account
 * reference; the booked and pending lists inside the account report; and paging. The
 * account-reference and amount helpers are shared by the account header and by each transaction's
 * creditor, debtor and amount. Null input at any level becomes null output, and list elements keep
 * their order, with null elements mapped to null entries.
 */
package de.lorsatec.opba.tppbankingapi.mapper.generated;

import de.lorsatec.opba.protocol.api.dto.result.body.AnalyticsResult;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionDetailsBody;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionListBody;
import de.lorsatec.opba.protocol.api.dto.result.body.TransactionsResponseBody;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountReference;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AccountReport;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.Amount;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AnalyticsReport;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.AnalyticsReportDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.Paging;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.TransactionDetails;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.TransactionList;
import de.lorsatec.opba.tppbankingapi.ais.model.generated.TransactionsResponse;
import de.lorsatec.opba.tppbankingapi.controller.TppBankingApiAisController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

@Component
public class TppBankingApiAisController$TransactionsFacadeResponseBodyToRestBodyMapperImpl implements TppBankingApiAisController.TransactionsFacadeResponseBodyToRestBodyMapper {

    @Override
    public TransactionsResponse map(TransactionsResponseBody facadeEntity) {
        if ( facadeEntity == null ) {
            return null;
        }

        TransactionsResponse transactionsResponse = new TransactionsResponse();

        // Bookings sit two levels down, so they are fetched by a helper first. A missing analytics
        // object or bookings list makes analytics null on the response, while an empty bookings
        // list gives an empty report.
        List<AnalyticsResult.Booking> bookings = facadeEntityAnalyticsBookings( facadeEntity );
        transactionsResponse.setAnalytics( bookingListToAnalyticsReport( bookings ) );
        transactionsResponse.setAccount( accountReferenceToAccountReference( facadeEntity.getAccount() ) );
        transactionsResponse.setTransactions( accountReportToAccountReport( facadeEntity.getTransactions() ) );
        transactionsResponse.setPaging( pagingToPaging( facadeEntity.getPaging() ) );

        return transactionsResponse;
    }

    /**
     * Returns null as soon as the body, its analytics or its bookings list is null, and otherwise
     * returns the list from the getter.
     */
    private List<AnalyticsResult.Booking> facadeEntityAnalyticsBookings(TransactionsResponseBody transactionsResponseBody) {
        if ( transactionsResponseBody == null ) {
            return null;
        }
        AnalyticsResult analytics = transactionsResponseBody.getAnalytics();
        if ( analytics == null ) {
            return null;
        }
        List<AnalyticsResult.Booking> bookings = analytics.getBookings();
        if ( bookings == null ) {
            return null;
        }
        return bookings;
    }

    protected AnalyticsReportDetails bookingToAnalyticsReportDetails(AnalyticsResult.Booking booking) {
        if ( booking == null ) {
            return null;
        }

        AnalyticsReportDetails analyticsReportDetails = new AnalyticsReportDetails();

        analyticsReportDetails.setTransactionId( booking.getTransactionId() );
        analyticsReportDetails.setMainCategory( booking.getMainCategory() );
        analyticsReportDetails.setSubCategory( booking.getSubCategory() );
        analyticsReportDetails.setSpecification( booking.getSpecification() );
        analyticsReportDetails.setOtherAccount( booking.getOtherAccount() );
        analyticsReportDetails.setLogo( booking.getLogo() );
        analyticsReportDetails.setHomepage( booking.getHomepage() );
        analyticsReportDetails.setHotline( booking.getHotline() );
        analyticsReportDetails.setEmail( booking.getEmail() );
        Map<String, String> map = booking.getCustom();
        // The custom map is copied into a new HashMap, so later changes to the booking's map do
        // not reach the response; a null map leaves the field unset.
        if ( map != null ) {
            analyticsReportDetails.setCustom( new HashMap<String, String>( map ) );
        }
        Set<String> set = booking.getUsedRules();
        // Used rules arrive as a Set but the REST model holds a List, so they are copied into an
        // ArrayList in the set's own iteration order.
        if ( set != null ) {
            analyticsReportDetails.setUsedRules( new ArrayList<String>( set ) );
        }
        analyticsReportDetails.setNextBookingDate( booking.getNextBookingDate() );
        analyticsReportDetails.setCycle( booking.getCycle() );

        return analyticsReportDetails;
    }

    protected AnalyticsReport bookingListToAnalyticsReport(List<AnalyticsResult.Booking> list) {
        if ( list == null ) {
            return null;
        }

        AnalyticsReport analyticsReport = new AnalyticsReport();

        // Produces one detail per booking in list order; a null booking adds a null entry.
        for ( AnalyticsResult.Booking booking : list ) {
            analyticsReport.add( bookingToAnalyticsReportDetails( booking ) );
        }

        return analyticsReport;
    }

    /**
     * Shared by the response's account and by each transaction's creditor and debtor accounts, so
     * a field added here appears in all three places.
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

    protected Amount amountToAmount(de.lorsatec.opba.protocol.api.dto.result.body.Amount amount) {
        if ( amount == null ) {
            return null;
        }

        Amount amount1 = new Amount();

        amount1.setCurrency( amount.getCurrency() );
        amount1.setAmount( amount.getAmount() );

        return amount1;
    }

    protected TransactionDetails transactionDetailsBodyToTransactionDetails(TransactionDetailsBody transactionDetailsBody) {
        if ( transactionDetailsBody == null ) {
            return null;
        }

        TransactionDetails transactionDetails = new TransactionDetails();

        transactionDetails.setTransactionId( transactionDetailsBody.getTransactionId() );
        transactionDetails.setExternalResourceId( transactionDetailsBody.getExternalResourceId() );
        transactionDetails.setEntryReference( transactionDetailsBody.getEntryReference() );
        transactionDetails.setEndToEndId( transactionDetailsBody.getEndToEndId() );
        transactionDetails.setMandateId( transactionDetailsBody.getMandateId() );
        transactionDetails.setCheckId( transactionDetailsBody.getCheckId() );
        transactionDetails.setCreditorId( transactionDetailsBody.getCreditorId() );
        // Booking and value dates are passed through without conversion, while the amount and both
        // account references go through the helpers, so null nested objects stay null.
        transactionDetails.setBookingDate( transactionDetailsBody.getBookingDate() );
        transactionDetails.setValueDate( transactionDetailsBody.getValueDate() );
        transactionDetails.setTransactionAmount( amountToAmount( transactionDetailsBody.getTransactionAmount() ) );
        transactionDetails.setCreditorName( transactionDetailsBody.getCreditorName() );
        transactionDetails.setCreditorAccount( accountReferenceToAccountReference( transactionDetailsBody.getCreditorAccount() ) );
        transactionDetails.setUltimateCreditor( transactionDetailsBody.getUltimateCreditor() );
        transactionDetails.setDebtorName( transactionDetailsBody.getDebtorName() );
        transactionDetails.setDebtorAccount( accountReferenceToAccountReference( transactionDetailsBody.getDebtorAccount() ) );
        transactionDetails.setUltimateDebtor( transactionDetailsBody.getUltimateDebtor() );
        transactionDetails.setRemittanceInformationUnstructured( transactionDetailsBody.getRemittanceInformationUnstructured() );
        transactionDetails.setRemittanceInformationStructured( transactionDetailsBody.getRemittanceInformationStructured() );
        transactionDetails.setProprietaryBankTransactionCode( transactionDetailsBody.getProprietaryBankTransactionCode() );

        return transactionDetails;
    }

    protected TransactionList transactionListBodyToTransactionList(TransactionListBody transactionListBody) {
        if ( transactionListBody == null ) {
            return null;
        }

        TransactionList transactionList = new TransactionList();

        // TransactionListBody is iterated directly, so the result follows its iteration order,
        // with null elements giving null entries.
        for ( TransactionDetailsBody transactionDetailsBody : transactionListBody ) {
            transactionList.add( transactionDetailsBodyToTransactionDetails( transactionDetailsBody ) );
        }

        return transactionList;
    }

    protected AccountReport accountReportToAccountReport(de.lorsatec.opba.protocol.api.dto.result.body.AccountReport accountReport) {
        if ( accountReport == null ) {
            return null;
        }

        AccountReport accountReport1 = new AccountReport();

        // Booked and pending lists are mapped independently, so either can be null while the other
        // is present.
        accountReport1.setBooked( transactionListBodyToTransactionList( accountReport.getBooked() ) );
        accountReport1.setPending( transactionListBodyToTransactionList( accountReport.getPending() ) );
        // Raw transactions are set from the getter with no conversion.
        accountReport1.setRawTransactions( accountReport.getRawTransactions() );

        return accountReport1;
    }

    protected Paging pagingToPaging(de.lorsatec.opba.protocol.api.dto.result.body.Paging paging) {
        if ( paging == null ) {
            return null;
        }

        Paging paging1 = new Paging();

        paging1.setPage( paging.getPage() );
        paging1.setPageSize( paging.getPageSize() );
        paging1.setPageCount( paging.getPageCount() );
        // The total count is widened with longValue only when present, and null leaves the REST
        // total unset; page, page size and page count are copied as is.
        if ( paging.getTotalCount() != null ) {
            paging1.setTotalCount( paging.getTotalCount().longValue() );
        }

        return paging1;
    }
}
