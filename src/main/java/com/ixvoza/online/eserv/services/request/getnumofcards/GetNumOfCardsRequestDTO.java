package com.ixvoza.online.eserv.services.request.getnumofcards;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Request holding only a ctn; the setter stores any value, including null, unchanged.
 */
public class GetNumOfCardsRequestDTO extends BaseVodafoneDTO {
    
    private String ctn;

    /**
     * @param ctn the ctn to set
     */
    public final void setCtn(String ctn) {
        this.ctn = ctn;
    }

    /**
     * @return the ctn
     */
    public final String getCtn() {
        return ctn;
    }

}
