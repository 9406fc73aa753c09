package de.lorsatec.opba.protocol.api.dto;

import lombok.Data;

/**
 * A value that a request lacks before the protocol can go on.
 */
@Data
public class ValidationIssue {

    private Type type;
    private Scope scope;
    private Code code;
    private String captionMessage;

    /**
     * The kind of value the missing field takes.
     */
    public enum Type {
        STRING,
        BOOLEAN,
        DATE
    }

    /**
     * The part of the request that the missing field belongs to.
     */
    public enum Scope {
        GENERAL,
        CONSENT,
        PAYMENT
    }

    /**
     * The missing field itself.
     */
    public enum Code {
        PSU_ID,
        PSU_PASSWORD,
        SCA_CHALLENGE
    }
}
