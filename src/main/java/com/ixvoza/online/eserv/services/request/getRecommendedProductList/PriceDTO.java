/*
 * Holds a price amount as a BigDecimal so decimal digits stay exact, for use inside the installed
 * product price wrapper.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigDecimal;

public class PriceDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private BigDecimal amount;

    public final void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public final BigDecimal getAmount() {
        return amount;
    }


}
