/*
 * The six states that a session status takes in the status bodies.
 */
package de.lorsatec.opba.protocol.api.common;

public enum SessionStatus {
    PENDING,
    STARTED,
    COMPLETED,
    ACTIVATED,
    DENIED,
    ERROR
}
