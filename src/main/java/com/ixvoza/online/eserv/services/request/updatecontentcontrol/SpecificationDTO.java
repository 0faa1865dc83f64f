package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * Pairs a name and a service action code with a StatusDTO. All three are optional and unchecked.
 */
public class SpecificationDTO implements Serializable {

    private static final long serialVersionUID = 164152378126L;
    /**
     * String name.
     */
    private String name;
    /**
     * Status of type {@link StatusDTO}.
     */
    private StatusDTO statusDTO;
    /**
     * String serviceActionCode.
     */
    private String serviceActionCode;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field name of type String .
     * </p>
     * 
     * @param name
     *            - String to set.
     */
    public final void setName(final String name) {
        this.name = name;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field name of type String .
     * </p>
     * 
     * @return name - String.
     */
    public final String getName() {
        return name;
    }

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
        // Held by reference, so the StatusDTO may be shared with other DTOs and changed through
        // them.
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
     * Method is used to setter for field serviceActionCode of type String .
     * </p>
     * 
     * @param serviceActionCode
     *            - String to set.
     */
    public final void setServiceActionCode(final String serviceActionCode) {
        // Plain text; no set of allowed action codes is enforced here.
        this.serviceActionCode = serviceActionCode;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field serviceActionCode of type String .
     * </p>
     * 
     * @return serviceActionCode - String.
     */
    public final String getServiceActionCode() {
        return serviceActionCode;
    }

}
