// Stand-in for the adapter model of the same name (outside code of package
// de.lorsatec.xs2a.adapter.api.model, not fetched): only the members that this project calls.
package de.lorsatec.xs2a.adapter.api.model;

import lombok.Data;

@Data
public class PaymentInitiationStatusResponse200Json {

    private TransactionStatus transactionStatus;

    /**
     * The XS2A transaction status codes.
     */
    public enum TransactionStatus {
        ACCC, ACCP, ACSC, ACSP, ACTC, ACWC, ACWP, RCVD, PDNG, RJCT, CANC, ACFC, PATC, PART
    }
}
