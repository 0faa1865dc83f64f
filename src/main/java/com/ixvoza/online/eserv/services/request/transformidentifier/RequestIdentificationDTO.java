package com.ixvoza.online.eserv.services.request.transformidentifier;

/**
 * Holds an application key and an alternate key side by side. Nothing here requires one, the other
 * or both to be present, and the class does not implement Serializable.
 */
public class RequestIdentificationDTO {

    /**
     * <b>Description:</b>
     * <p>
     * field <b>applicationObjectKey</b> of type
     * {@link ApplicationObjectKeyDTO}.
     * </p>
     */
    private ApplicationObjectKeyDTO applicationObjectKey;

    /**
     * <b>Description:</b>
     * <p>
     * field <b>alternateObjectKey</b> of type {@link AlternateObjectKeyDTO}.
     * </p>
     */
    private AlternateObjectKeyDTO alternateObjectKey;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field applicationObjectKey of type
     * {@link ApplicationObjectKeyDTO}.
     * </p>
     * 
     * @param applicationObjectKey
     *            - {@link ApplicationObjectKeyDTO} to set.
     */
    public final void setApplicationObjectKey(ApplicationObjectKeyDTO applicationObjectKey) {
        // Kept by reference, so the key object's fields can still change after it is set here.
        this.applicationObjectKey = applicationObjectKey;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field applicationObjectKey of type
     * {@link ApplicationObjectKeyDTO}.
     * </p>
     * 
     * @return applicationObjectKey - {@link ApplicationObjectKeyDTO}.
     */
    public final ApplicationObjectKeyDTO getApplicationObjectKey() {
        return applicationObjectKey;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field alternateObjectKey of
     * {@link AlternateObjectKeyDTO}.
     * </p>
     * 
     * @param alternateObjectKey
     *            - {@link AlternateObjectKeyDTO} to set.
     */
    public final void setAlternateObjectKey(AlternateObjectKeyDTO alternateObjectKey) {
        // Follows the same reference rule as the application key; null is stored unchanged.
        this.alternateObjectKey = alternateObjectKey;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field alternateObjectKey of type
     * {@link AlternateObjectKeyDTO}.
     * </p>
     * 
     * @return alternateObjectKey- {@link AlternateObjectKeyDTO}.
     */
    public final AlternateObjectKeyDTO getAlternateObjectKey() {
        return alternateObjectKey;
    }

}
