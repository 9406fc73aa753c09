/*
 * Creditor address; townName corresponds to the facade Address city in both mapping directions.
 */
package de.lorsatec.opba.tppbankingapi.pis.model.generated;

import lombok.Data;

@Data
public class Address {

    private String streetName;
    private String buildingNumber;
    private String townName;
    private String postCode;
    private String country;
}
