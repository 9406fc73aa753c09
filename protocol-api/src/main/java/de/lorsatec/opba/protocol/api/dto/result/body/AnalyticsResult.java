/*
 * Lombok data holder for analytics results: a list of Booking entries.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Data;

@Data
public class AnalyticsResult {

    private List<Booking> bookings;

    /**
     * One booking's categories, other account, logo and contact details, a free-form custom map,
     * the set of used rules, and the next booking date with its cycle.
     */
    @Data
    public static class Booking {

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
        private Set<String> usedRules;
        private LocalDate nextBookingDate;
        private String cycle;
    }
}
