/*
 * The two values that ChallengeData's otpFormat field can take.
 */
package de.lorsatec.opba.consentapi.model.generated;

public enum OtpFormat {
    CHARACTERS,
    INTEGER
}
