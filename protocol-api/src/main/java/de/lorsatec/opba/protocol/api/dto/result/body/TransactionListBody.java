package de.lorsatec.opba.protocol.api.dto.result.body;

import java.util.ArrayList;

/**
 * The transactions of one booking status, in order.
 */
public class TransactionListBody extends ArrayList<TransactionDetailsBody> {
}
