/*
 * The two values that this package's ChallengeData can hold in otpFormat.
 */
package de.lorsatec.opba.protocol.api.dto.request;

public enum OtpFormat {
    CHARACTERS,
    INTEGER
}
