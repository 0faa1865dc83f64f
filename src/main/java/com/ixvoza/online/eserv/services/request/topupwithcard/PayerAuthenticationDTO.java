package com.ixvoza.online.eserv.services.request.topupwithcard;

import java.io.Serializable;

/**
 * <b>Description:</b>
 * <h2>
 * PayerAuthenticationDTO This class contains fields required to setUp Customer
 * Authentication details to topUpWithCard CallAction
 * </h2>
 */

public class PayerAuthenticationDTO implements Serializable {

    /**
     * Kept at 1L. Changing it stops instances serialized under this value from being read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <b>Description:</b>
     * <p>
     * field <b>sourceId</b> of type String.
     * </p>
     */
    private String sourceId;

    /**
     * <b>Description:</b>
     * <p>
     * field <b>transactionId</b> of type String.
     * </p>
     */
    private String transactionId;

    /**
     * <b>Description:</b>
     * <p>
     * field <b>authorizationCode</b> of type String.
     * </p>
     */
    private String authorizationCode;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field sourceId of type String.
     * </p>
     * 
     * @param sourceId
     *            - String to set.
     */
    public final void setSourceId(String sourceId) {
        // All three values are plain strings stored as given. Null or empty is accepted, and
        // nothing here ties the three together.
        this.sourceId = sourceId;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field sourceId of type String.
     * 
     * @return String - String
     */
    public final String getSourceId() {
        return sourceId;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field transactionId of type String.
     * </p>
     * 
     * @param transactionId
     *            - String to set.
     */
    public final void setTransactionId(String transactionId) {
        // No check here links this id to the source id or to any top-up request.
        this.transactionId = transactionId;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field transactionId of type String.
     * 
     * @return String - String
     */
    public final String getTransactionId() {
        return transactionId;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field authorizationCode of type String.
     * </p>
     * 
     * @param authorizationCode
     *            - String to set.
     */
    public final void setAuthorizationCode(String authorizationCode) {
        // Stored unchanged; the code is neither trimmed nor validated.
        this.authorizationCode = authorizationCode;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field authorizationCode of type String.
     * 
     * @return String - String
     */
    public final String getAuthorizationCode() {
        return authorizationCode;
    }
}
