/*
 * Lombok data holder for an address; it uses streetName and postCode, unlike the consent model's
 * Address.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.Data;

@Data
public class Address {

    private String streetName;
    private String buildingNumber;
    private String city;
    private String postCode;
    private String country;
}
