/*
 * Checks that the MapStruct mapper turns a BaseContext into a ContextLog and a Flowable execution
 * into an ExecutionLog. The context case sets a nested LastRedirectionTarget and expects its two
 * values in the flat lastRedirectTo and lastRedirectToUiScreen fields, next to top-level fields
 * copied by name. The execution case expects four ids copied unchanged.
 */
package de.lorsatec.opba.protocol.bpmnshared.util.logResolver.mapper;

import static org.assertj.core.api.Assertions.assertThat;

import de.lorsatec.opba.protocol.bpmnshared.dto.context.BaseContext;
import de.lorsatec.opba.protocol.bpmnshared.dto.context.LastRedirectionTarget;
import de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain.ContextLog;
import de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain.ExecutionLog;

import org.flowable.engine.impl.persistence.entity.ExecutionEntityImpl;
import org.junit.jupiter.api.Test;
import org.mapstruct.factory.Mappers;

class DtoToLogObjectsMapperTest {

    /**
     * Mappers.getMapper loads the generated implementation directly, so no Spring context is
     * needed.
     */
    private final DtoToLogObjectsMapper mapper = Mappers.getMapper(DtoToLogObjectsMapper.class);

    @Test
    void mapsContextWithFlattenedRedirectionAndExecutionIds() {
        LastRedirectionTarget redirection = new LastRedirectionTarget();
        redirection.setRedirectTo("https://bank/redirect");
        redirection.setRedirectToUiScreen("https://ui/screen");
        BaseContext context = new BaseContext();
        context.setLastRedirection(redirection);
        context.setSagaId("saga");
        context.setAspspId("aspsp");
        // Set to true so the isTrue check below shows the Boolean is copied, not left null.
        context.setWrongAuthCredentials(true);

        ContextLog contextLog = mapper.mapFromContextDtoToContextLog(context);

        assertThat(contextLog.getLastRedirectTo()).isEqualTo("https://bank/redirect");
        assertThat(contextLog.getLastRedirectToUiScreen()).isEqualTo("https://ui/screen");
        assertThat(contextLog.getSagaId()).isEqualTo("saga");
        assertThat(contextLog.getAspspId()).isEqualTo("aspsp");
        assertThat(contextLog.getWrongAuthCredentials()).isTrue();

        // A directly built ExecutionEntityImpl is enough here; only its id setters are used.
        ExecutionEntityImpl execution = new ExecutionEntityImpl();
        execution.setId("execution");
        execution.setProcessInstanceId("process");
        execution.setRootProcessInstanceId("root");
        execution.setParentId("parent");

        ExecutionLog executionLog = mapper.mapFromExecutionToExecutionLog(execution);

        assertThat(executionLog.getId()).isEqualTo("execution");
        assertThat(executionLog.getProcessInstanceId()).isEqualTo("process");
        assertThat(executionLog.getRootProcessInstanceId()).isEqualTo("root");
        assertThat(executionLog.getParentId()).isEqualTo("parent");
    }
}
