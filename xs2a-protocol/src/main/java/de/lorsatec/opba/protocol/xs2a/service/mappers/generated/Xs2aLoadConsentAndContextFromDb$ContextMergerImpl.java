/*
 * Merges one AIS context into another by copying each field of the incoming context onto the
 * current one, through getters and setters. Four merge overloads cover pairs of context types.
 * Three of them copy only the fields shared through Xs2aAisContext; the one taking two
 * TransactionListXs2aContext values also copies the transaction query fields. In every overload,
 * object fields are copied only when the incoming value is non-null, collections have their
 * contents replaced rather than appended to, and primitive boolean flags are always overwritten.
 * The class has no fields; each call changes only the current argument, in place, and returns
 * nothing.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.ValidationIssue;
import de.lorsatec.opba.protocol.xs2a.context.ais.AccountListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.TransactionListXs2aContext;
import de.lorsatec.opba.protocol.xs2a.context.ais.Xs2aAisContext;
import de.lorsatec.opba.protocol.xs2a.domain.dto.forms.ScaMethod;
import de.lorsatec.opba.protocol.xs2a.service.xs2a.consent.Xs2aLoadConsentAndContextFromDb;
import de.lorsatec.xs2a.adapter.api.model.HrefType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so this implementation can be injected wherever a
 * ContextMerger is required.
 */
@Component
public class Xs2aLoadConsentAndContextFromDb$ContextMergerImpl implements Xs2aLoadConsentAndContextFromDb.ContextMerger {

    /**
     * Copies the base-context fields from one Xs2aAisContext into another. The overload is chosen
     * from the declared argument types at compile time, so a subclass instance held in an
     * Xs2aAisContext variable still lands here and only the shared fields are considered. current
     * must not be null, because the collection checks below call current's getters
     * unconditionally, even when every scalar field of incoming is null.
     */
    @Override
    public void merge(Xs2aAisContext incoming, Xs2aAisContext current) {
        // A null incoming context is a no-op: the method returns before current is read, so
        // nothing is reset and no exception is raised, even if current is also null.
        if ( incoming == null ) {
            return;
        }

        // Each object field follows the same rule: null in incoming means there is no new value,
        // and the current value stays. This merge therefore never clears a scalar field back to
        // null. For example, current aspspId X with incoming null keeps X, and incoming Y replaces
        // X with Y.
        if ( incoming.getAspspId() != null ) {
            current.setAspspId( incoming.getAspspId() );
        }
        if ( incoming.getAction() != null ) {
            current.setAction( incoming.getAction() );
        }
        if ( incoming.getSagaId() != null ) {
            current.setSagaId( incoming.getSagaId() );
        }
        if ( incoming.getRequestId() != null ) {
            current.setRequestId( incoming.getRequestId() );
        }
        if ( incoming.getServiceSessionId() != null ) {
            current.setServiceSessionId( incoming.getServiceSessionId() );
        }
        // The authorization session id and both redirect codes are overwritten only by non-null
        // values, so this merge cannot clear them; clearing one takes a direct setter call on
        // current.
        if ( incoming.getAuthorizationSessionIdIfOpened() != null ) {
            current.setAuthorizationSessionIdIfOpened( incoming.getAuthorizationSessionIdIfOpened() );
        }
        if ( incoming.getRedirectCodeIfAuthContinued() != null ) {
            current.setRedirectCodeIfAuthContinued( incoming.getRedirectCodeIfAuthContinued() );
        }
        if ( incoming.getAspspRedirectCode() != null ) {
            current.setAspspRedirectCode( incoming.getAspspRedirectCode() );
        }
        // Collections are handled by whether current already holds one. If it does, its contents
        // are replaced in place, so any other holder of that same set instance sees the new
        // contents. If it does not, a fresh copy is made. In both branches a null incoming set
        // changes nothing.
        if ( current.getViolations() != null ) {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                // Clearing before adding makes this a replacement, not a union: current {A, B}
                // merged with incoming {C} ends as {C}, and an empty but non-null incoming set
                // empties current's set.
                current.getViolations().clear();
                current.getViolations().addAll( set );
            }
        }
        else {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                // Wrapping the set in a new HashSet keeps current from sharing incoming's set
                // object, so later additions to incoming's set do not show up in current.
                current.setViolations( new HashSet<ValidationIssue>( set ) );
            }
        }
        if ( incoming.getLastRedirection() != null ) {
            current.setLastRedirection( incoming.getLastRedirection() );
        }
        if ( incoming.getWrongAuthCredentials() != null ) {
            current.setWrongAuthCredentials( incoming.getWrongAuthCredentials() );
        }
        if ( incoming.getSelectedScaType() != null ) {
            current.setSelectedScaType( incoming.getSelectedScaType() );
        }
        if ( incoming.getOnline() != null ) {
            current.setOnline( incoming.getOnline() );
        }
        if ( incoming.getRequestScoped() != null ) {
            current.setRequestScoped( incoming.getRequestScoped() );
        }
        // psuId, content type and IP address are each kept as they are on current when incoming
        // has null for them.
        if ( incoming.getPsuId() != null ) {
            current.setPsuId( incoming.getPsuId() );
        }
        if ( incoming.getContentType() != null ) {
            current.setContentType( incoming.getContentType() );
        }
        if ( incoming.getPsuIpAddress() != null ) {
            current.setPsuIpAddress( incoming.getPsuIpAddress() );
        }
        if ( incoming.getAspspScaApproach() != null ) {
            current.setAspspScaApproach( incoming.getAspspScaApproach() );
        }
        // The links map follows the same replace-or-copy rule as violations. An existing map is
        // cleared and refilled, so keys present only in current are dropped. Example: current {a,
        // b} with incoming {b, c} ends as {b, c}, and b's value comes from incoming.
        if ( current.getConsentOrPaymentCreateLinks() != null ) {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.getConsentOrPaymentCreateLinks().clear();
                current.getConsentOrPaymentCreateLinks().putAll( map );
            }
        }
        else {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                // The new HashMap copy separates current from later changes to incoming's map, but
                // the HrefType values are the same objects in both maps.
                current.setConsentOrPaymentCreateLinks( new HashMap<String, HrefType>( map ) );
            }
        }
        if ( incoming.getStartScaProcessResponse() != null ) {
            current.setStartScaProcessResponse( incoming.getStartScaProcessResponse() );
        }
        // consentId, authorizationId and scaStatus follow the scalar rule, so a null in incoming
        // keeps the identifier already stored on current.
        if ( incoming.getConsentId() != null ) {
            current.setConsentId( incoming.getConsentId() );
        }
        if ( incoming.getAuthorizationId() != null ) {
            current.setAuthorizationId( incoming.getAuthorizationId() );
        }
        if ( incoming.getScaStatus() != null ) {
            current.setScaStatus( incoming.getScaStatus() );
        }
        // The SCA method list uses the same replace-or-copy rule; addAll appends elements in the
        // iteration order of incoming's list.
        if ( current.getAvailableSca() != null ) {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.getAvailableSca().clear();
                current.getAvailableSca().addAll( list );
            }
        }
        else {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                // The ArrayList copy keeps the element order; the ScaMethod elements themselves
                // are shared, not cloned.
                current.setAvailableSca( new ArrayList<ScaMethod>( list ) );
            }
        }
        if ( incoming.getUserSelectScaId() != null ) {
            current.setUserSelectScaId( incoming.getUserSelectScaId() );
        }
        if ( incoming.getScaSelected() != null ) {
            current.setScaSelected( incoming.getScaSelected() );
        }
        // The ok and nok redirect URIs are checked independently, so incoming can update one
        // without touching the other.
        if ( incoming.getRedirectUriOk() != null ) {
            current.setRedirectUriOk( incoming.getRedirectUriOk() );
        }
        if ( incoming.getRedirectUriNok() != null ) {
            current.setRedirectUriNok( incoming.getRedirectUriNok() );
        }
        if ( incoming.getFintechRedirectUriOk() != null ) {
            current.setFintechRedirectUriOk( incoming.getFintechRedirectUriOk() );
        }
        if ( incoming.getFintechRedirectUriNok() != null ) {
            current.setFintechRedirectUriNok( incoming.getFintechRedirectUriNok() );
        }
        // Unlike the fields above, primitive boolean flags have no null to signal absence, so the
        // incoming value always wins. Current true with incoming false leaves current false. To
        // keep current's flag, incoming must carry the same value.
        current.setRedirectConsentOk( incoming.isRedirectConsentOk() );
        if ( incoming.getPsuIpPort() != null ) {
            current.setPsuIpPort( incoming.getPsuIpPort() );
        }
        // passwordShouldBeEncrypted is overwritten unconditionally for the same reason, so an
        // incoming context whose flag reads false turns the flag off on current.
        current.setPasswordShouldBeEncrypted( incoming.isPasswordShouldBeEncrypted() );
        if ( incoming.getChallengeData() != null ) {
            current.setChallengeData( incoming.getChallengeData() );
        }
        if ( incoming.getOauth2Code() != null ) {
            current.setOauth2Code( incoming.getOauth2Code() );
        }
        if ( incoming.getOauth2Token() != null ) {
            current.setOauth2Token( incoming.getOauth2Token() );
        }
        // The five OAuth2 and embedded pre-auth flags below are each copied as they are, under the
        // same overwrite-even-when-false rule as redirectConsentOk.
        current.setOauth2PreStepNeeded( incoming.isOauth2PreStepNeeded() );
        current.setOauth2IntegratedNeeded( incoming.isOauth2IntegratedNeeded() );
        current.setOauth2ConsentNeeded( incoming.isOauth2ConsentNeeded() );
        current.setEmbeddedPreAuthNeeded( incoming.isEmbeddedPreAuthNeeded() );
        current.setEmbeddedPreAuthDone( incoming.isEmbeddedPreAuthDone() );
        if ( incoming.getScaOauth2Link() != null ) {
            current.setScaOauth2Link( incoming.getScaOauth2Link() );
        }
        if ( incoming.getOauth2RedirectBackLink() != null ) {
            current.setOauth2RedirectBackLink( incoming.getOauth2RedirectBackLink() );
        }
        // The decoupled SCA flags are overwritten the same way, so a merge can reset
        // decoupledScaFinished from true to false.
        current.setSelectedScaDecoupled( incoming.isSelectedScaDecoupled() );
        current.setDecoupledScaFinished( incoming.isDecoupledScaFinished() );
        // The object returned by getAisConsent is handed to the setter without being copied here.
        if ( incoming.getAisConsent() != null ) {
            current.setAisConsent( incoming.getAisConsent() );
        }
        // withBalance is the last shared field. This overload stops here and never reads or writes
        // fields that only subclasses declare.
        if ( incoming.getWithBalance() != null ) {
            current.setWithBalance( incoming.getWithBalance() );
        }
    }

    /**
     * Same field set and same rules as the first overload, but the target is a
     * TransactionListXs2aContext. Only the shared fields are copied, so the iban, resourceId,
     * currency, booking status, date range and paging on current keep the values they held before
     * the call.
     */
    @Override
    public void merge(Xs2aAisContext incoming, TransactionListXs2aContext current) {
        // A null incoming context returns early here too, leaving the transaction query fields and
        // everything else on current as they were.
        if ( incoming == null ) {
            return;
        }

        if ( incoming.getAspspId() != null ) {
            current.setAspspId( incoming.getAspspId() );
        }
        if ( incoming.getAction() != null ) {
            current.setAction( incoming.getAction() );
        }
        if ( incoming.getSagaId() != null ) {
            current.setSagaId( incoming.getSagaId() );
        }
        if ( incoming.getRequestId() != null ) {
            current.setRequestId( incoming.getRequestId() );
        }
        if ( incoming.getServiceSessionId() != null ) {
            current.setServiceSessionId( incoming.getServiceSessionId() );
        }
        if ( incoming.getAuthorizationSessionIdIfOpened() != null ) {
            current.setAuthorizationSessionIdIfOpened( incoming.getAuthorizationSessionIdIfOpened() );
        }
        if ( incoming.getRedirectCodeIfAuthContinued() != null ) {
            current.setRedirectCodeIfAuthContinued( incoming.getRedirectCodeIfAuthContinued() );
        }
        if ( incoming.getAspspRedirectCode() != null ) {
            current.setAspspRedirectCode( incoming.getAspspRedirectCode() );
        }
        // Violations are again replaced in place or copied fresh. An empty but non-null incoming
        // set leaves current with no violations, while a null incoming set leaves current's
        // violations unchanged.
        if ( current.getViolations() != null ) {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                current.getViolations().clear();
                current.getViolations().addAll( set );
            }
        }
        else {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                current.setViolations( new HashSet<ValidationIssue>( set ) );
            }
        }
        if ( incoming.getLastRedirection() != null ) {
            current.setLastRedirection( incoming.getLastRedirection() );
        }
        if ( incoming.getWrongAuthCredentials() != null ) {
            current.setWrongAuthCredentials( incoming.getWrongAuthCredentials() );
        }
        if ( incoming.getSelectedScaType() != null ) {
            current.setSelectedScaType( incoming.getSelectedScaType() );
        }
        if ( incoming.getOnline() != null ) {
            current.setOnline( incoming.getOnline() );
        }
        if ( incoming.getRequestScoped() != null ) {
            current.setRequestScoped( incoming.getRequestScoped() );
        }
        if ( incoming.getPsuId() != null ) {
            current.setPsuId( incoming.getPsuId() );
        }
        if ( incoming.getContentType() != null ) {
            current.setContentType( incoming.getContentType() );
        }
        if ( incoming.getPsuIpAddress() != null ) {
            current.setPsuIpAddress( incoming.getPsuIpAddress() );
        }
        if ( incoming.getAspspScaApproach() != null ) {
            current.setAspspScaApproach( incoming.getAspspScaApproach() );
        }
        if ( current.getConsentOrPaymentCreateLinks() != null ) {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.getConsentOrPaymentCreateLinks().clear();
                current.getConsentOrPaymentCreateLinks().putAll( map );
            }
        }
        else {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.setConsentOrPaymentCreateLinks( new HashMap<String, HrefType>( map ) );
            }
        }
        if ( incoming.getStartScaProcessResponse() != null ) {
            current.setStartScaProcessResponse( incoming.getStartScaProcessResponse() );
        }
        if ( incoming.getConsentId() != null ) {
            current.setConsentId( incoming.getConsentId() );
        }
        if ( incoming.getAuthorizationId() != null ) {
            current.setAuthorizationId( incoming.getAuthorizationId() );
        }
        if ( incoming.getScaStatus() != null ) {
            current.setScaStatus( incoming.getScaStatus() );
        }
        // The SCA methods list on the transaction context is replaced in place when present, and
        // otherwise copied into a new ArrayList.
        if ( current.getAvailableSca() != null ) {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.getAvailableSca().clear();
                current.getAvailableSca().addAll( list );
            }
        }
        else {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.setAvailableSca( new ArrayList<ScaMethod>( list ) );
            }
        }
        if ( incoming.getUserSelectScaId() != null ) {
            current.setUserSelectScaId( incoming.getUserSelectScaId() );
        }
        if ( incoming.getScaSelected() != null ) {
            current.setScaSelected( incoming.getScaSelected() );
        }
        if ( incoming.getRedirectUriOk() != null ) {
            current.setRedirectUriOk( incoming.getRedirectUriOk() );
        }
        if ( incoming.getRedirectUriNok() != null ) {
            current.setRedirectUriNok( incoming.getRedirectUriNok() );
        }
        if ( incoming.getFintechRedirectUriOk() != null ) {
            current.setFintechRedirectUriOk( incoming.getFintechRedirectUriOk() );
        }
        if ( incoming.getFintechRedirectUriNok() != null ) {
            current.setFintechRedirectUriNok( incoming.getFintechRedirectUriNok() );
        }
        // From here on, the boolean flags are overwritten unconditionally, as in the first
        // overload, so merging a base context into a transaction context can reset them to false.
        current.setRedirectConsentOk( incoming.isRedirectConsentOk() );
        if ( incoming.getPsuIpPort() != null ) {
            current.setPsuIpPort( incoming.getPsuIpPort() );
        }
        current.setPasswordShouldBeEncrypted( incoming.isPasswordShouldBeEncrypted() );
        if ( incoming.getChallengeData() != null ) {
            current.setChallengeData( incoming.getChallengeData() );
        }
        if ( incoming.getOauth2Code() != null ) {
            current.setOauth2Code( incoming.getOauth2Code() );
        }
        if ( incoming.getOauth2Token() != null ) {
            current.setOauth2Token( incoming.getOauth2Token() );
        }
        current.setOauth2PreStepNeeded( incoming.isOauth2PreStepNeeded() );
        current.setOauth2IntegratedNeeded( incoming.isOauth2IntegratedNeeded() );
        current.setOauth2ConsentNeeded( incoming.isOauth2ConsentNeeded() );
        current.setEmbeddedPreAuthNeeded( incoming.isEmbeddedPreAuthNeeded() );
        current.setEmbeddedPreAuthDone( incoming.isEmbeddedPreAuthDone() );
        if ( incoming.getScaOauth2Link() != null ) {
            current.setScaOauth2Link( incoming.getScaOauth2Link() );
        }
        if ( incoming.getOauth2RedirectBackLink() != null ) {
            current.setOauth2RedirectBackLink( incoming.getOauth2RedirectBackLink() );
        }
        current.setSelectedScaDecoupled( incoming.isSelectedScaDecoupled() );
        current.setDecoupledScaFinished( incoming.isDecoupledScaFinished() );
        if ( incoming.getAisConsent() != null ) {
            current.setAisConsent( incoming.getAisConsent() );
        }
        // Last shared field; this overload never reads or writes the transaction-only fields of
        // current.
        if ( incoming.getWithBalance() != null ) {
            current.setWithBalance( incoming.getWithBalance() );
        }
    }

    /**
     * Transaction-to-transaction merge: the full shared field set plus the eight transaction query
     * fields, all with the same null-skips-scalar and replace-collection rules. The compiler picks
     * this overload only when both arguments are declared as TransactionListXs2aContext.
     */
    @Override
    public void merge(TransactionListXs2aContext incoming, TransactionListXs2aContext current) {
        // Early return on a null incoming context, before any field of current is read.
        if ( incoming == null ) {
            return;
        }

        if ( incoming.getAspspId() != null ) {
            current.setAspspId( incoming.getAspspId() );
        }
        if ( incoming.getAction() != null ) {
            current.setAction( incoming.getAction() );
        }
        if ( incoming.getSagaId() != null ) {
            current.setSagaId( incoming.getSagaId() );
        }
        if ( incoming.getRequestId() != null ) {
            current.setRequestId( incoming.getRequestId() );
        }
        if ( incoming.getServiceSessionId() != null ) {
            current.setServiceSessionId( incoming.getServiceSessionId() );
        }
        if ( incoming.getAuthorizationSessionIdIfOpened() != null ) {
            current.setAuthorizationSessionIdIfOpened( incoming.getAuthorizationSessionIdIfOpened() );
        }
        if ( incoming.getRedirectCodeIfAuthContinued() != null ) {
            current.setRedirectCodeIfAuthContinued( incoming.getRedirectCodeIfAuthContinued() );
        }
        if ( incoming.getAspspRedirectCode() != null ) {
            current.setAspspRedirectCode( incoming.getAspspRedirectCode() );
        }
        if ( current.getViolations() != null ) {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                current.getViolations().clear();
                current.getViolations().addAll( set );
            }
        }
        else {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                current.setViolations( new HashSet<ValidationIssue>( set ) );
            }
        }
        if ( incoming.getLastRedirection() != null ) {
            current.setLastRedirection( incoming.getLastRedirection() );
        }
        if ( incoming.getWrongAuthCredentials() != null ) {
            current.setWrongAuthCredentials( incoming.getWrongAuthCredentials() );
        }
        if ( incoming.getSelectedScaType() != null ) {
            current.setSelectedScaType( incoming.getSelectedScaType() );
        }
        if ( incoming.getOnline() != null ) {
            current.setOnline( incoming.getOnline() );
        }
        if ( incoming.getRequestScoped() != null ) {
            current.setRequestScoped( incoming.getRequestScoped() );
        }
        if ( incoming.getPsuId() != null ) {
            current.setPsuId( incoming.getPsuId() );
        }
        if ( incoming.getContentType() != null ) {
            current.setContentType( incoming.getContentType() );
        }
        if ( incoming.getPsuIpAddress() != null ) {
            current.setPsuIpAddress( incoming.getPsuIpAddress() );
        }
        if ( incoming.getAspspScaApproach() != null ) {
            current.setAspspScaApproach( incoming.getAspspScaApproach() );
        }
        if ( current.getConsentOrPaymentCreateLinks() != null ) {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.getConsentOrPaymentCreateLinks().clear();
                current.getConsentOrPaymentCreateLinks().putAll( map );
            }
        }
        else {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.setConsentOrPaymentCreateLinks( new HashMap<String, HrefType>( map ) );
            }
        }
        if ( incoming.getStartScaProcessResponse() != null ) {
            current.setStartScaProcessResponse( incoming.getStartScaProcessResponse() );
        }
        if ( incoming.getConsentId() != null ) {
            current.setConsentId( incoming.getConsentId() );
        }
        if ( incoming.getAuthorizationId() != null ) {
            current.setAuthorizationId( incoming.getAuthorizationId() );
        }
        if ( incoming.getScaStatus() != null ) {
            current.setScaStatus( incoming.getScaStatus() );
        }
        // The list is replaced as a whole, never merged element by element: elements in current's
        // list that are missing from incoming's list are lost.
        if ( current.getAvailableSca() != null ) {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.getAvailableSca().clear();
                current.getAvailableSca().addAll( list );
            }
        }
        else {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.setAvailableSca( new ArrayList<ScaMethod>( list ) );
            }
        }
        if ( incoming.getUserSelectScaId() != null ) {
            current.setUserSelectScaId( incoming.getUserSelectScaId() );
        }
        if ( incoming.getScaSelected() != null ) {
            current.setScaSelected( incoming.getScaSelected() );
        }
        if ( incoming.getRedirectUriOk() != null ) {
            current.setRedirectUriOk( incoming.getRedirectUriOk() );
        }
        if ( incoming.getRedirectUriNok() != null ) {
            current.setRedirectUriNok( incoming.getRedirectUriNok() );
        }
        if ( incoming.getFintechRedirectUriOk() != null ) {
            current.setFintechRedirectUriOk( incoming.getFintechRedirectUriOk() );
        }
        if ( incoming.getFintechRedirectUriNok() != null ) {
            current.setFintechRedirectUriNok( incoming.getFintechRedirectUriNok() );
        }
        current.setRedirectConsentOk( incoming.isRedirectConsentOk() );
        if ( incoming.getPsuIpPort() != null ) {
            current.setPsuIpPort( incoming.getPsuIpPort() );
        }
        current.setPasswordShouldBeEncrypted( incoming.isPasswordShouldBeEncrypted() );
        if ( incoming.getChallengeData() != null ) {
            current.setChallengeData( incoming.getChallengeData() );
        }
        if ( incoming.getOauth2Code() != null ) {
            current.setOauth2Code( incoming.getOauth2Code() );
        }
        if ( incoming.getOauth2Token() != null ) {
            current.setOauth2Token( incoming.getOauth2Token() );
        }
        current.setOauth2PreStepNeeded( incoming.isOauth2PreStepNeeded() );
        current.setOauth2IntegratedNeeded( incoming.isOauth2IntegratedNeeded() );
        current.setOauth2ConsentNeeded( incoming.isOauth2ConsentNeeded() );
        current.setEmbeddedPreAuthNeeded( incoming.isEmbeddedPreAuthNeeded() );
        current.setEmbeddedPreAuthDone( incoming.isEmbeddedPreAuthDone() );
        if ( incoming.getScaOauth2Link() != null ) {
            current.setScaOauth2Link( incoming.getScaOauth2Link() );
        }
        if ( incoming.getOauth2RedirectBackLink() != null ) {
            current.setOauth2RedirectBackLink( incoming.getOauth2RedirectBackLink() );
        }
        current.setSelectedScaDecoupled( incoming.isSelectedScaDecoupled() );
        current.setDecoupledScaFinished( incoming.isDecoupledScaFinished() );
        if ( incoming.getAisConsent() != null ) {
            current.setAisConsent( incoming.getAisConsent() );
        }
        if ( incoming.getWithBalance() != null ) {
            current.setWithBalance( incoming.getWithBalance() );
        }
        // The transaction query fields start here. Each is copied only when non-null, so a partial
        // incoming query updates only the parts it carries. For example, incoming with only
        // dateFrom set changes current's dateFrom and keeps its dateTo, iban, page and the rest.
        if ( incoming.getIban() != null ) {
            current.setIban( incoming.getIban() );
        }
        if ( incoming.getResourceId() != null ) {
            current.setResourceId( incoming.getResourceId() );
        }
        // currency and bookingStatus use the same null check, so a null here does not reset a
        // value already chosen on current.
        if ( incoming.getCurrency() != null ) {
            current.setCurrency( incoming.getCurrency() );
        }
        if ( incoming.getBookingStatus() != null ) {
            current.setBookingStatus( incoming.getBookingStatus() );
        }
        // dateFrom and dateTo are checked separately and nothing here compares them, so the merged
        // range can pair an incoming start with a stored end.
        if ( incoming.getDateFrom() != null ) {
            current.setDateFrom( incoming.getDateFrom() );
        }
        if ( incoming.getDateTo() != null ) {
            current.setDateTo( incoming.getDateTo() );
        }
        // page and pageSize are object-typed, since they are null-checked, so paging missing from
        // incoming keeps current's paging. Example: current page 2, size 50, with incoming page 3,
        // size null, gives page 3, size 50.
        if ( incoming.getPage() != null ) {
            current.setPage( incoming.getPage() );
        }
        if ( incoming.getPageSize() != null ) {
            current.setPageSize( incoming.getPageSize() );
        }
    }

    /**
     * Copies an account-list context into a transaction-list context using only the fields both
     * share through Xs2aAisContext. The transaction query fields on current are left untouched,
     * because this overload neither reads nor writes them.
     */
    @Override
    public void merge(AccountListXs2aContext incoming, TransactionListXs2aContext current) {
        // A null incoming context is a no-op, as in the other overloads.
        if ( incoming == null ) {
            return;
        }

        if ( incoming.getAspspId() != null ) {
            current.setAspspId( incoming.getAspspId() );
        }
        if ( incoming.getAction() != null ) {
            current.setAction( incoming.getAction() );
        }
        if ( incoming.getSagaId() != null ) {
            current.setSagaId( incoming.getSagaId() );
        }
        if ( incoming.getRequestId() != null ) {
            current.setRequestId( incoming.getRequestId() );
        }
        if ( incoming.getServiceSessionId() != null ) {
            current.setServiceSessionId( incoming.getServiceSessionId() );
        }
        if ( incoming.getAuthorizationSessionIdIfOpened() != null ) {
            current.setAuthorizationSessionIdIfOpened( incoming.getAuthorizationSessionIdIfOpened() );
        }
        if ( incoming.getRedirectCodeIfAuthContinued() != null ) {
            current.setRedirectCodeIfAuthContinued( incoming.getRedirectCodeIfAuthContinued() );
        }
        if ( incoming.getAspspRedirectCode() != null ) {
            current.setAspspRedirectCode( incoming.getAspspRedirectCode() );
        }
        // Violations are replaced or copied by the same rule, so the account-list context's
        // violation set replaces the transaction context's existing set rather than adding to it.
        if ( current.getViolations() != null ) {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                current.getViolations().clear();
                current.getViolations().addAll( set );
            }
        }
        else {
            Set<ValidationIssue> set = incoming.getViolations();
            if ( set != null ) {
                current.setViolations( new HashSet<ValidationIssue>( set ) );
            }
        }
        if ( incoming.getLastRedirection() != null ) {
            current.setLastRedirection( incoming.getLastRedirection() );
        }
        if ( incoming.getWrongAuthCredentials() != null ) {
            current.setWrongAuthCredentials( incoming.getWrongAuthCredentials() );
        }
        if ( incoming.getSelectedScaType() != null ) {
            current.setSelectedScaType( incoming.getSelectedScaType() );
        }
        if ( incoming.getOnline() != null ) {
            current.setOnline( incoming.getOnline() );
        }
        if ( incoming.getRequestScoped() != null ) {
            current.setRequestScoped( incoming.getRequestScoped() );
        }
        if ( incoming.getPsuId() != null ) {
            current.setPsuId( incoming.getPsuId() );
        }
        if ( incoming.getContentType() != null ) {
            current.setContentType( incoming.getContentType() );
        }
        if ( incoming.getPsuIpAddress() != null ) {
            current.setPsuIpAddress( incoming.getPsuIpAddress() );
        }
        if ( incoming.getAspspScaApproach() != null ) {
            current.setAspspScaApproach( incoming.getAspspScaApproach() );
        }
        // The links map is replaced in place when current already has one, and otherwise copied
        // into a new HashMap.
        if ( current.getConsentOrPaymentCreateLinks() != null ) {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.getConsentOrPaymentCreateLinks().clear();
                current.getConsentOrPaymentCreateLinks().putAll( map );
            }
        }
        else {
            Map<String, HrefType> map = incoming.getConsentOrPaymentCreateLinks();
            if ( map != null ) {
                current.setConsentOrPaymentCreateLinks( new HashMap<String, HrefType>( map ) );
            }
        }
        if ( incoming.getStartScaProcessResponse() != null ) {
            current.setStartScaProcessResponse( incoming.getStartScaProcessResponse() );
        }
        if ( incoming.getConsentId() != null ) {
            current.setConsentId( incoming.getConsentId() );
        }
        if ( incoming.getAuthorizationId() != null ) {
            current.setAuthorizationId( incoming.getAuthorizationId() );
        }
        if ( incoming.getScaStatus() != null ) {
            current.setScaStatus( incoming.getScaStatus() );
        }
        if ( current.getAvailableSca() != null ) {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.getAvailableSca().clear();
                current.getAvailableSca().addAll( list );
            }
        }
        else {
            List<ScaMethod> list = incoming.getAvailableSca();
            if ( list != null ) {
                current.setAvailableSca( new ArrayList<ScaMethod>( list ) );
            }
        }
        if ( incoming.getUserSelectScaId() != null ) {
            current.setUserSelectScaId( incoming.getUserSelectScaId() );
        }
        if ( incoming.getScaSelected() != null ) {
            current.setScaSelected( incoming.getScaSelected() );
        }
        if ( incoming.getRedirectUriOk() != null ) {
            current.setRedirectUriOk( incoming.getRedirectUriOk() );
        }
        if ( incoming.getRedirectUriNok() != null ) {
            current.setRedirectUriNok( incoming.getRedirectUriNok() );
        }
        if ( incoming.getFintechRedirectUriOk() != null ) {
            current.setFintechRedirectUriOk( incoming.getFintechRedirectUriOk() );
        }
        if ( incoming.getFintechRedirectUriNok() != null ) {
            current.setFintechRedirectUriNok( incoming.getFintechRedirectUriNok() );
        }
        // The boolean flags from the account-list context always override current's flags, even
        // when they are false.
        current.setRedirectConsentOk( incoming.isRedirectConsentOk() );
        if ( incoming.getPsuIpPort() != null ) {
            current.setPsuIpPort( incoming.getPsuIpPort() );
        }
        current.setPasswordShouldBeEncrypted( incoming.isPasswordShouldBeEncrypted() );
        if ( incoming.getChallengeData() != null ) {
            current.setChallengeData( incoming.getChallengeData() );
        }
        if ( incoming.getOauth2Code() != null ) {
            current.setOauth2Code( incoming.getOauth2Code() );
        }
        if ( incoming.getOauth2Token() != null ) {
            current.setOauth2Token( incoming.getOauth2Token() );
        }
        current.setOauth2PreStepNeeded( incoming.isOauth2PreStepNeeded() );
        current.setOauth2IntegratedNeeded( incoming.isOauth2IntegratedNeeded() );
        current.setOauth2ConsentNeeded( incoming.isOauth2ConsentNeeded() );
        current.setEmbeddedPreAuthNeeded( incoming.isEmbeddedPreAuthNeeded() );
        current.setEmbeddedPreAuthDone( incoming.isEmbeddedPreAuthDone() );
        if ( incoming.getScaOauth2Link() != null ) {
            current.setScaOauth2Link( incoming.getScaOauth2Link() );
        }
        if ( incoming.getOauth2RedirectBackLink() != null ) {
            current.setOauth2RedirectBackLink( incoming.getOauth2RedirectBackLink() );
        }
        current.setSelectedScaDecoupled( incoming.isSelectedScaDecoupled() );
        current.setDecoupledScaFinished( incoming.isDecoupledScaFinished() );
        // aisConsent and withBalance close out the shared fields; both are skipped when null, and
        // the method ends without touching anything specific to transactions.
        if ( incoming.getAisConsent() != null ) {
            current.setAisConsent( incoming.getAisConsent() );
        }
        if ( incoming.getWithBalance() != null ) {
            current.setWithBalance( incoming.getWithBalance() );
        }
    }
}
