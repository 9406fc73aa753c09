/*
 * Analytics result for one transaction, linked to it through transactionId. The transactions
 * mapper fills one instance per facade booking, turning the booking's set of used rules into a
 * list and copying the custom key-value map.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class AnalyticsReportDetails {

    private String transactionId;
    private String mainCategory;
    private String subCategory;
    private String specification;
    private String otherAccount;
    private String logo;
    private String homepage;
    private String hotline;
    private String email;
    private Map<String, String> custom;
    private List<String> usedRules;
    private LocalDate nextBookingDate;
    private String cycle;
}
