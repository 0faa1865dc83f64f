/*
 * Root of the unbilled details response. It holds one query service usage list response, which
 * carries the usage lines and a response-level custom block. It extends the shared base DTO type
 * and also declares Serializable itself.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

/**
 * GetUnbilledDetailsResponseDTO.
 * This class forms the response data transfer object.
 */
public class GetUnbilledDetailsResponseDTO extends BaseVodafoneDTO implements Serializable {
    private static final long serialVersionUID = -1256023383074216396L;
    private QueryServiceUsageListResponseDTO querySrvcLineUsageListRespDTO;

    public final void setQuerySrvcLineUsageListRespDTO(QueryServiceUsageListResponseDTO querySrvcLineUsageListRespDTO) {
        this.querySrvcLineUsageListRespDTO = querySrvcLineUsageListRespDTO;
    }

    public final QueryServiceUsageListResponseDTO getQuerySrvcLineUsageListRespDTO() {
        return querySrvcLineUsageListRespDTO;
    }

}
