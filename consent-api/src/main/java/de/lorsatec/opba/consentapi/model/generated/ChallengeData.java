/*
 * Lombok data holder for a challenge: image bytes or link, data lines, and otpMaxLength and
 * otpFormat rules.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.util.List;

import lombok.Data;

@Data
public class ChallengeData {

    private byte[] image;
    private List<String> data;
    private String imageLink;
    private Integer otpMaxLength;
    private OtpFormat otpFormat;
    private String additionalInformation;
}
