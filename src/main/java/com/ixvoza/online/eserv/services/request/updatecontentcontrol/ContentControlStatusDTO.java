package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * Wraps a single StatusDTO. A ProfileDTO holds one of these apart from its own direct StatusDTO.
 */
public class ContentControlStatusDTO implements Serializable {

    private static final long serialVersionUID = 164152378126L;

    /**
     * Status of type {@link StatusDTO}.
     */
    private StatusDTO statusDTO;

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

}
