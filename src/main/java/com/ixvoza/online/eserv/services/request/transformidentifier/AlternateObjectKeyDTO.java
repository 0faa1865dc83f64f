package com.ixvoza.online.eserv.services.request.transformidentifier;

/**
 * Pairs a context id with a pseudo id. Unlike the DTOs in the top-up and content-control packages,
 * it does not implement Serializable.
 */
public class AlternateObjectKeyDTO {

    private String contextID;

    private String pseudoID;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field contextID of type String.
     * </p>
     * 
     * @param contextID
     *            - String to set.
     */
    public final void setContextID(String contextID) {
        this.contextID = contextID;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field contextID of type String.
     * </p>
     * 
     * @return contextID - String.
     */
    public final String getContextID() {
        return contextID;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field pseudoID of type String.
     * </p>
     * 
     * @param pseudoID
     *            - String to set.
     */
    public final void setPseudoID(String pseudoID) {
        // Stored as given; a null value leaves the key with only a context id.
        this.pseudoID = pseudoID;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field pseudoID of type String.
     * </p>
     * 
     * @return pseudoID - String.
     */
    public final String getPseudoID() {
        return pseudoID;
    }

}
