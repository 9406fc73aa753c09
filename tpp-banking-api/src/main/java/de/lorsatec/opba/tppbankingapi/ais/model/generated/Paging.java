/*
 * Page position and counts; totalCount is a Long, wider than the Integer fields.
 */
package de.lorsatec.opba.tppbankingapi.ais.model.generated;

import lombok.Data;

@Data
public class Paging {

    private Integer page;
    private Integer pageSize;
    private Integer pageCount;
    private Long totalCount;
}
