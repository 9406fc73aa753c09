/*
 * An ArrayList of analytics details, filled from the facade analytics bookings by the transactions
 * mapper.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import java.util.ArrayList;

public class AnalyticsReport extends ArrayList<AnalyticsReportDetails> {
}
