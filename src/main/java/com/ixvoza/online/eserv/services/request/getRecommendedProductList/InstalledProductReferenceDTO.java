/*
 * Describes one installed product in the recommended-product request through three independent
 * parts: its identification, which leads down to a promotion identifier; a free-form type code
 * string; and its price wrapper, which leads down to an amount. The setters can be called in any
 * order. Each part stays null until it is set.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class InstalledProductReferenceDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private IdentificationDTO identificationDTO;
    private String typeCode;
    private InstalledProductPriceDTO installedProductPriceDTO;

    public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
        this.identificationDTO = identificationDTO;
    }

    public final IdentificationDTO getIdentificationDTO() {
        return identificationDTO;
    }

    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public final String getTypeCode() {
        return typeCode;
    }

    public final void setInstalledProductPriceDTO(InstalledProductPriceDTO installedProductPriceDTO) {
        this.installedProductPriceDTO = installedProductPriceDTO;
    }

    public final InstalledProductPriceDTO getInstalledProductPriceDTO() {
        return installedProductPriceDTO;
    }


}
