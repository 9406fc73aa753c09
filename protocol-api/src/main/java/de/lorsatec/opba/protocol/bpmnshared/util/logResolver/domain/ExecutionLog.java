package de.lorsatec.opba.protocol.bpmnshared.util.logResolver.domain;

import lombok.Data;

/**
 * The identifiers of a process execution that are written to the log.
 */
@Data
public class ExecutionLog {

    private String id;
    private String processInstanceId;
    private String rootProcessInstanceId;
    private String parentId;
}
