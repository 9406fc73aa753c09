/*
 * Converts the adapter's SCA challenge data into the protocol API's ChallengeData. The result gets
 * its own copies of the image bytes and the data list, and the OTP format enum is translated
 * constant by constant.
 */
package de.lorsatec.opba.protocol.xs2a.service.mappers.generated;

import de.lorsatec.opba.protocol.api.dto.request.ChallengeData;
import de.lorsatec.opba.protocol.api.dto.request.OtpFormat;
import de.lorsatec.opba.protocol.xs2a.entrypoint.authorization.Xs2aGetAuthorizationState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class Xs2aGetAuthorizationState$ChallengeDataMapperImpl implements Xs2aGetAuthorizationState.ChallengeDataMapper {

    @Override
    public ChallengeData map(de.lorsatec.xs2a.adapter.api.model.ChallengeData source) {
        if ( source == null ) {
            return null;
        }

        ChallengeData challengeData = new ChallengeData();

        byte[] image = source.getImage();
        if ( image != null ) {
            // The array is copied so that later writes to the source array do not show in the
            // result. A null image leaves the field unset.
            challengeData.setImage( Arrays.copyOf( image, image.length ) );
        }
        List<String> data = source.getData();
        if ( data != null ) {
            // A new list is made for the same reason, and a null list leaves the field unset.
            challengeData.setData( new ArrayList<String>( data ) );
        }
        challengeData.setImageLink( source.getImageLink() );
        challengeData.setOtpMaxLength( source.getOtpMaxLength() );
        challengeData.setOtpFormat( otpFormatToOtpFormat( source.getOtpFormat() ) );
        challengeData.setAdditionalInformation( source.getAdditionalInformation() );

        return challengeData;
    }

    protected OtpFormat otpFormatToOtpFormat(de.lorsatec.xs2a.adapter.api.model.ChallengeData.OtpFormat otpFormat) {
        if ( otpFormat == null ) {
            return null;
        }

        OtpFormat otpFormat1;

        // Only CHARACTERS and INTEGER are mapped. Any other adapter constant throws
        // IllegalArgumentException, so the whole map call fails rather than dropping the format.
        switch ( otpFormat ) {
            case CHARACTERS: otpFormat1 = OtpFormat.CHARACTERS;
            break;
            case INTEGER: otpFormat1 = OtpFormat.INTEGER;
            break;
            default: throw new IllegalArgumentException( "Unexpected enum constant: " + otpFormat );
        }

        return otpFormat1;
    }
}
