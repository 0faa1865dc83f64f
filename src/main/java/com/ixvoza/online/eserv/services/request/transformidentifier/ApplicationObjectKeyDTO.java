package com.ixvoza.online.eserv.services.request.transformidentifier;

/**
 * Holds a context id and a TV service id. It is separate from the ApplicationObjectKeyDTO in the
 * content-control package and does not implement Serializable.
 */
public class ApplicationObjectKeyDTO {

    private String tvServiceID;

    private String contextID;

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
        // Both ids are stored as given, and neither has to be set.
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
     * Method is used to setter for field tvServiceID of type String.
     * </p>
     * 
     * @param tvServiceID
     *            - String to set.
     */
    public final void setTvServiceID(String tvServiceID) {
        this.tvServiceID = tvServiceID;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field tvServiceID of type String.
     * </p>
     * 
     * @return tvServiceID - String.
     */
    public final String getTvServiceID() {
        return tvServiceID;
    }

}
