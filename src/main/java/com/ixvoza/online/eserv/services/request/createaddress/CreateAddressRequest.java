package com.ixvoza.online.eserv.services.request.createaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Top-level create-address request. Its only payload is addressDetails, which stays null until
 * set, so readers must check it before descending.
 */
public class CreateAddressRequest extends BaseVodafoneDTO {

    private static final long serialVersionUID = 5639701903444496489L;
    /**
     * The address details attribute value.
     */
    private AddressDetails addressDetails;

    /**
     * Set the address details attribute value.
     *
     * @param pAddressDetails Address details value for setting the attribute
     */
    public final void setAddressDetails(AddressDetails pAddressDetails) {
        addressDetails = pAddressDetails;
    }

    public final AddressDetails getAddressDetails() {
        return addressDetails;
    }
}
