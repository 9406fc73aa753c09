/*
 * Declares the MapStruct mapping from a BaseContext to a ContextLog and from a Flowable
 * DelegateExecution to an ExecutionLog; properties without an explicit mapping are matched by
 * name.
 */
package de.lorsatec.opba.protocol.bpmnshared.util.logResolver.mapper;

import de.lorsatec.opba.protocol.bpmnshared.dto.context.BaseContext;
import de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain.ContextLog;
import de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain.ExecutionLog;

import org.flowable.engine.delegate.DelegateExecution;
import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public interface DtoToLogObjectsMapper {

    /**
     * Flattens the two fields of the nested lastRedirection into two top-level ContextLog fields.
     */
    @Mappings({
            @Mapping(source = "context.lastRedirection.redirectTo", target = "lastRedirectTo"),
            @Mapping(source = "context.lastRedirection.redirectToUiScreen", target = "lastRedirectToUiScreen")
    })
    ContextLog mapFromContextDtoToContextLog(BaseContext context);

    ExecutionLog mapFromExecutionToExecutionLog(DelegateExecution execution);
}
