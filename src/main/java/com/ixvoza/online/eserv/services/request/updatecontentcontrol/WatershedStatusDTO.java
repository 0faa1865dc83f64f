package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * Matches TimeControlStatusDTO field for field, but the two remain separate types and are not
 * interchangeable on a ProfileDTO.
 */
public class WatershedStatusDTO implements Serializable {

    private static final long serialVersionUID = 164152378126L;

    /**
     * Status of type {@link StatusDTO}.
     */
    private StatusDTO statusDTO;

    private String code;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field statusDTO of type {@link StatusDTO} .
     * </p>
     * 
     * @param statusDTO
     *            - StatusDTO to set.
     */
    public final void setStatusDTO(final StatusDTO statusDTO) {
        this.statusDTO = statusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field statusDTO of type {@link StatusDTO} .
     * </p>
     * 
     * @return statusDTO - StatusDTO.
     */
    public final StatusDTO getStatusDTO() {
        return statusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field code of type String .
     * </p>
     * 
     * @param code
     *            - String to set.
     */
    public final void setCode(String code) {
        // Stored as given; nothing relates this code to the StatusDTO.
        this.code = code;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field code of type String .
     * </p>
     * 
     * @return code - String.
     */
    public final String getCode() {
        return code;
    }

}
