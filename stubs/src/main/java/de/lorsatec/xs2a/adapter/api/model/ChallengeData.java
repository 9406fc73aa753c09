// Stand-in for the adapter model of the same name (outside code of package
// de.lorsatec.xs2a.adapter.api.model, not fetched): only the members that this project calls.
package de.lorsatec.xs2a.adapter.api.model;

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

    public enum OtpFormat {
        CHARACTERS,
        INTEGER
    }
}
