/*
 * Lombok data holder for one payment inside a BulkPayment: ids, creditor name, agent and address,
 * remittance text, and requested date and time.
 */
package de.lorsatec.opba.consentapi.model.generated;

import java.time.LocalDate;

import lombok.Data;

@Data
public class SinglePayment {

    private String paymentId;
    private String endToEndIdentification;
    private String creditorName;
    private String creditorAgent;
    private Address creditorAddress;
    private String remittanceInformationUnstructured;
    private LocalDate requestedExecutionDate;
    /**
     * The time is kept as text, not as a time type.
     */
    private String requestedExecutionTime;
}
