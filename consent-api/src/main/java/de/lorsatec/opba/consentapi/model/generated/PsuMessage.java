package de.lorsatec.opba.consentapi.model.generated;

/**
 * A message to the PSU; named only as the type of the 401 answer.
 */
public class PsuMessage {
}
