/*
 * Implements the mapper contract by explicitly copying selected fields from a BaseContext into a
 * new ContextLog and from a Flowable DelegateExecution into a new ExecutionLog. Each mapping
 * method returns null for null input. The two private helpers walk the optional lastRedirection
 * object, so a missing target yields null log fields instead of an exception.
 */
package de.lorsatec.opba.protocol.bpmnshared.util.logResolver.mapper;

import de.lorsatec.opba.protocol.bpmnshared.dto.context.BaseContext;
import de.lorsatec.opba.protocol.bpmnshared.dto.context.LastRedirectionTarget;
import de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain.ContextLog;
import de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain.ExecutionLog;

import org.flowable.engine.delegate.DelegateExecution;

public class DtoToLogObjectsMapperImpl implements DtoToLogObjectsMapper {

    @Override
    public ContextLog mapFromContextDtoToContextLog(BaseContext context) {
        // A null context produces a null log rather than an empty ContextLog, so callers must
        // handle a null result.
        if ( context == null ) {
            return null;
        }

        ContextLog contextLog = new ContextLog();

        // Redirect fields come from the nested lastRedirection through the helpers; when no
        // lastRedirection is set, both lastRedirectTo and lastRedirectToUiScreen stay null.
        contextLog.setLastRedirectTo( contextLastRedirectionRedirectTo( context ) );
        contextLog.setLastRedirectToUiScreen( contextLastRedirectionRedirectToUiScreen( context ) );
        // The remaining fields are copied one to one; a property added to both BaseContext and
        // ContextLog is not copied unless a setter call is added here.
        contextLog.setMode( context.getMode() );
        contextLog.setAspspId( context.getAspspId() );
        contextLog.setAction( context.getAction() );
        contextLog.setSagaId( context.getSagaId() );
        contextLog.setRequestId( context.getRequestId() );
        contextLog.setServiceSessionId( context.getServiceSessionId() );
        contextLog.setAuthorizationSessionIdIfOpened( context.getAuthorizationSessionIdIfOpened() );
        contextLog.setRedirectCodeIfAuthContinued( context.getRedirectCodeIfAuthContinued() );
        contextLog.setAspspRedirectCode( context.getAspspRedirectCode() );
        contextLog.setWrongAuthCredentials( context.getWrongAuthCredentials() );
        contextLog.setSelectedScaType( context.getSelectedScaType() );

        return contextLog;
    }

    @Override
    public ExecutionLog mapFromExecutionToExecutionLog(DelegateExecution execution) {
        // Only the four identity fields are copied; execution variables and other execution state
        // are left out of the log.
        if ( execution == null ) {
            return null;
        }

        ExecutionLog executionLog = new ExecutionLog();

        executionLog.setId( execution.getId() );
        executionLog.setProcessInstanceId( execution.getProcessInstanceId() );
        executionLog.setRootProcessInstanceId( execution.getRootProcessInstanceId() );
        executionLog.setParentId( execution.getParentId() );

        return executionLog;
    }

    private String contextLastRedirectionRedirectTo(BaseContext baseContext) {
        if ( baseContext == null ) {
            return null;
        }
        // Returns null when either the context or its lastRedirection is missing, so the caller
        // never dereferences a null redirection.
        LastRedirectionTarget lastRedirection = baseContext.getLastRedirection();
        if ( lastRedirection == null ) {
            return null;
        }
        String redirectTo = lastRedirection.getRedirectTo();
        if ( redirectTo == null ) {
            return null;
        }
        return redirectTo;
    }

    private String contextLastRedirectionRedirectToUiScreen(BaseContext baseContext) {
        if ( baseContext == null ) {
            return null;
        }
        LastRedirectionTarget lastRedirection = baseContext.getLastRedirection();
        if ( lastRedirection == null ) {
            return null;
        }
        String redirectToUiScreen = lastRedirection.getRedirectToUiScreen();
        if ( redirectToUiScreen == null ) {
            return null;
        }
        return redirectToUiScreen;
    }
}
