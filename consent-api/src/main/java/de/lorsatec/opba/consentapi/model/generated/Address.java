/*
 * Lombok data holder for a postal address, every part kept as text.
 */
package de.lorsatec.opba.consentapi.model.generated;

import lombok.Data;

@Data
public class Address {

    private String street;
    private String buildingNumber;
    private String city;
    private String postalCode;
    private String country;
}
