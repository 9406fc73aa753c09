package de.lorsatec.opba.tppbankingapi.pis.model.generated;

/**
 * Payment session states, filled by name from the facade SessionStatus, e.g. PENDING.
 */
public enum SessionStatus {
    PENDING,
    STARTED,
    COMPLETED,
    ACTIVATED,
    DENIED,
    ERROR
}
