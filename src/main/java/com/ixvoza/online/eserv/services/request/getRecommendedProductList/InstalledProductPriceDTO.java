/*
 * Wraps one price for an installed product reference; the amount itself sits one level down, in
 * the nested price object.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class InstalledProductPriceDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private PriceDTO priceDTO;

    public final void setPriceDTO(PriceDTO priceDTO) {
        this.priceDTO = priceDTO;
    }

    public final PriceDTO getPriceDTO() {
        return priceDTO;
    }


}
