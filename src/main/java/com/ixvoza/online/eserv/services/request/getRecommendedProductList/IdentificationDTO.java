/*
 * Links an installed product reference to its application object key, the level between the
 * reference and the promotion identifier.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class IdentificationDTO extends BaseVodafoneDTO {

    /**
     * The int literal 1 widens to the long value 1, the same version number the other DTOs here
     * use.
     */
    private static final long serialVersionUID = 1;

    private ApplicationObjectKeyDTO applicationObjectKeyDTO;

    public final void setApplicationObjectKeyDTO(ApplicationObjectKeyDTO applicationObjectKeyDTO) {
        this.applicationObjectKeyDTO = applicationObjectKeyDTO;
    }

    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }


}
