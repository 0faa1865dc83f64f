/*
 * Top of the unbilled-summary request. Its list of queries resolves to this package's own
 * QueryDTO, which is a separate type from the same-named class used by the details request.
 */
package com.ixvoza.online.eserv.services.request.getUnbilledSummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;
import java.util.List;

public class GetUnbilledSummaryRequestDTO extends BaseVodafoneDTO implements Serializable {

    private List<QueryDTO> queryDTO;

    public final void setQueryDTO(List<QueryDTO> queryDTO) {
        this.queryDTO = queryDTO;
    }

    public final List<QueryDTO> getQueryDTO() {
        return queryDTO;
    }

}
