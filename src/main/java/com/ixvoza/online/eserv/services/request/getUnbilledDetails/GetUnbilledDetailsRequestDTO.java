/*
 * Top of the unbilled-details request, holding a list of queries from this same package, each with
 * a response code and criteria.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetUnbilledDetailsRequestDTO extends BaseVodafoneDTO{

    private List<QueryDTO> queryDTO;

    public final void setQueryDTO(List<QueryDTO> queryDTO) {
        this.queryDTO = queryDTO;
    }

    public final List<QueryDTO> getQueryDTO() {
        return queryDTO;
    }


}
