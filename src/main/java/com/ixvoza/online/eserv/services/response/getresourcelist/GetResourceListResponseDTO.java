package com.ixvoza.online.eserv.services.response.getresourcelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * The SIM and PUK numbers are held as strings, so leading zeros are kept and no format check is
 * applied.
 */
public class GetResourceListResponseDTO extends BaseVodafoneDTO {

    /**
     * Fixed so that serialized instances stay readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Sim Number
     */
    private String simNumber;

    /**
     * Puk Number
     */
    private String pukNumber;


    /**
     * setSimNumber sets the Sim Number
     * @param simNumber sets the Sim Number
     */
    public final void setSimNumber(String simNumber) {
        this.simNumber = simNumber;
    }

    /**
     * getSimNumber returns the Sim Number
     *
     * @return returns the sim number variable
     */
    public final String getSimNumber() {
        return this.simNumber;
    }

    /**
     * setPukNumber sets the Puk Number
     * @param pukNumber sets the Puk Number
     */
    public final void setPukNumber(String pukNumber) {
        this.pukNumber = pukNumber;
    }

    /**
     * getPukNumber returns the Puk Number
     *
     * @return returns the puk number variable
     */
    public final String getPukNumber() {
        return this.pukNumber;
    }
}
