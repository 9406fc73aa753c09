// Stand-in for the adapter model of the same name (outside code of package
// de.lorsatec.xs2a.adapter.api.model, not fetched): only the members that this project calls.
package de.lorsatec.xs2a.adapter.api.model;

import lombok.Data;

@Data
public class PaymentInitiationJson {

    private String endToEndIdentification;
    private AccountReference debtorAccount;
    private Amount instructedAmount;
    private AccountReference creditorAccount;
    private String creditorAgent;
    private String creditorName;
    private Address creditorAddress;
    private String remittanceInformationUnstructured;
}
