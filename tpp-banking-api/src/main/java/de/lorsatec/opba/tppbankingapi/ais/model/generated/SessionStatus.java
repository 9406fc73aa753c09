/*
 * REST-side session states, filled by constant name from the facade SessionStatus.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

public enum SessionStatus {
    PENDING,
    STARTED,
    COMPLETED,
    ACTIVATED,
    DENIED,
    ERROR
}
