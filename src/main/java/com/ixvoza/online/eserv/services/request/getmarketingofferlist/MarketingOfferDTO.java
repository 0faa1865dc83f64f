package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class MarketingOfferDTO implements Serializable{
    
    private static final long serialVersionUID = 1L;
    
    private CustomDTO customDTO;
    
    /**
     * Plain string with no allowed values checked here; the nested CustomDTO is optional as far as
     * this class goes.
     */
    private String typeCode;

    /**
     * @param customDTO the customDTO to set
     */
    public final void setCustomDTO(CustomDTO customDTO) {
        this.customDTO = customDTO;
    }

    /**
     * @return the customDTO
     */
    public final CustomDTO getCustomDTO() {
        return customDTO;
    }

    /**
     * @param typeCode the typeCode to set
     */
    public final void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    /**
     * @return the typeCode
     */
    public final String getTypeCode() {
        return typeCode;
    }

}
