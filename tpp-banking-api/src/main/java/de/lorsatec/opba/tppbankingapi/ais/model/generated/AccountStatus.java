/*
 * Filled from facade status strings by constant name, so lowercase enabled throws
 * IllegalArgumentException.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

public enum AccountStatus {
    ENABLED,
    DELETED,
    BLOCKED
}
