package com.ixvoza.online.eserv.services.request.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * The Class MatchAddressRequestDTO.
 */
public class MatchAddressRequestDTO extends BaseVodafoneDTO {


    /**
     * The Enum FORMAT.
     */
    public enum FORMAT {
        /**
         * Selects PRINT or DEFAULT; the field is null until set, which is neither value.
         */
        PRINT, DEFAULT;

        private static final long serialVersionUID = 1L;

    }


    /**
     * The address is held by reference, so changes made to it after setting show in this request.
     */
    private AddressDTO address;
    private FORMAT format;

    /**
     * Sets the address.
     *
     * @param address the address to set
     */
    public final void setAddress(final AddressDTO address) {
        this.address = address;
    }


    /**
     * Gets the address.
     *
     * @return the address
     */
    public final AddressDTO getAddress() {
        return address;
    }


    /**
     * Sets the format.
     *
     * @param format the format to set
     */
    public final void setFormat(final FORMAT format) {
        this.format = format;
    }


    /**
     * Gets the format.
     *
     * @return the format
     */
    public final FORMAT getFormat() {
        return format;
    }



}
