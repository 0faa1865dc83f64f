package com.ixvoza.online.eserv.services.response.getreceivedpaymentlist;

/**
 * One received payment. Unlike the other response types here, it does not extend BaseVodafoneDTO.
 */
public class QueryReceivedPaymentListResponseDTO {

    private String confirmationNumber;
    /**
     * The three amounts are held as text and never parsed here. No numeric check, rounding or
     * currency handling happens in this class.
     */
    private String requestAmount;
    private String authorizationAmount;
    private String allocationAmount;
    private String paymentMethodCode;

    /**
     * Holds a date already rendered as text. No Date value is kept, so the date cannot be compared
     * or reformatted here.
     */
    private String formattedCreationDate;
    /**
     * The status and payment method codes are stored as given. No set of allowed values is
     * checked.
     */
    private String statusCode;

    /**
     * setConfirmationNumber set confirmation number of the recived payment
     *
     * @param confirmationNumber the confirmation number to set
     */
    public final void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    /**
     * getConfirmationNumber gets confirmation number of the recived payment
     *
     * @return the confirmation number
     */
    public final String getConfirmationNumber() {
        return this.confirmationNumber;
    }


    /**
     * setRequestAmount set request amount of the recived payment
     *
     * @param requestAmount to set
     */
    public final void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
    }

    /**
     * getRequestAmount gets request amount of the recived payment
     *
     * @return the request amount
     */
    public final String getRequestAmount() {
        return this.requestAmount;
    }


    /**
     * setAuthorizationAmount set authorization Amount of the recived payment
     *
     * @param authorizationAmount to set
     */
    public final void setAuthorizationAmount(String authorizationAmount) {
        this.authorizationAmount = authorizationAmount;
    }

    /**
     * getAuthorizationAmount gets authorization Amount of the recived payment
     *
     * @return the authorization Amount
     */
    public final String getAuthorizationAmount() {
        return this.authorizationAmount;
    }

    /**
     * setAllocationAmount set allocation Amount of the recived payment
     *
     * @param allocationAmount to set
     */
    public final void setAllocationAmount(String allocationAmount) {
        this.allocationAmount = allocationAmount;
    }

    /**
     * getAllocationAmount gets allocation Amount of the recived payment
     *
     * @return allocation Amount
     */
    public final String getAllocationAmount() {
        return this.allocationAmount;
    }

    /**
     * setPaymentMethodCode sets Payment Method Code
     *
     * @param paymentMethodCode the Payment Method Code to set
     */
    public final void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    /**
     * getPaymentMethodCode gets Payment Method Code
     *
     * @return the Payment Method Code
     */
    public final String getPaymentMethodCode() {
        return this.paymentMethodCode;
    }

    /**
     * setFormattedCreationDate sets the formatted Creation Date of the payment
     *
     * @param formattedCreationDate the date to set
     */
    public final void setFormattedCreationDate(String formattedCreationDate) {
        this.formattedCreationDate = formattedCreationDate;
    }

    /**
     * getFormattedCreationDate gets the formatted Creation Date of the payment
     *
     * @return creation date
     */
    public final String getFormattedCreationDate() {
        return this.formattedCreationDate;
    }

    /**
     * setStatusCode sets Status Code
     *
     * @param statusCode the Status Code to set
     */
    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * getStatusCode gets Status Code
     *
     * @return the Status Code
     */
    public final String getStatusCode() {
        return this.statusCode;
    }
}
