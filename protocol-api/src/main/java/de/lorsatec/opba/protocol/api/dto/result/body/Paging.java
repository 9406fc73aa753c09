/*
 * Lombok data holder for page, page size, page count and total count.
 */
package de.lorsatec.opba.protocol.api.dto.result.body;

import lombok.Data;

@Data
public class Paging {

    private Integer page;
    private Integer pageSize;
    private Integer pageCount;
    private Integer totalCount;
}
