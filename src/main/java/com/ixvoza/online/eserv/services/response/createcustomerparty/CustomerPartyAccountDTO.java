/*
 * Account part of the create-customer-party response, reached through
 * getCustomerPartyAccountDTO(). It holds an IdentificationDTO from this package, whose
 * ApplicationObjectKeyDTO carries the key id and scheme id.
 */
package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CustomerPartyAccountDTO extends BaseVodafoneDTO
{
private static final long serialVersionUID = 1L;

private IdentificationDTO identificationDTO;

    /**
     * @param identificationDTO the identificationDTO to set
     */
    public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
        this.identificationDTO = identificationDTO;
    }

    /**
     * @return the identificationDTO
     */
    public final IdentificationDTO getIdentificationDTO() {
        return identificationDTO;
    }

}
