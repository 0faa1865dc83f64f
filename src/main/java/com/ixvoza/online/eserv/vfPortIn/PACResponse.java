package com.ixvoza.online.eserv.vfPortIn;

import java.util.Calendar;
import java.util.List;

/**
 * Every field is null until set. The setters accept null and store values as given.
 */
public class PACResponse {

    private String pacValue;

    private String ctn;

    /**
     * Status is free text; no set of allowed values is enforced here.
     */
    private String status;

    /**
     * The list and its Calendars are kept by reference, so caller edits to either after setting
     * show through the getter.
     */
    private List<Calendar> validPortDates;

    /**
     * Stored and returned by reference, unlike the copied Date in PortInCSORequest.
     */
    private Calendar portExpiryDate;

    /**
     * portDSP and portDNO are independent text fields.
     */
    private String portDSP;

    private String portDNO;

    /**
     * failureReason and errorCode are set independently; nothing here ties either one to status.
     */
    private String failureReason;

    private String errorCode;

    /**
     * @param pacValue
     *            the pacValue to set
     */
    public final void setPacValue(final String pacValue) {
        this.pacValue = pacValue;
    }

    /**
     * @return the pacValue
     */
    public final String getPacValue() {
        return pacValue;
    }

    /**
     * @param pCtn
     *            the ctn to set
     */
    public final void setCtn(final String pCtn) {
        this.ctn = pCtn;
    }

    /**
     * @return the ctn
     */
    public final String getCtn() {
        return ctn;
    }

    /**
     * @param pStatus
     *            the status to set
     */
    public final void setStatus(final String pStatus) {
        this.status = pStatus;
    }

    /**
     * @return the status
     */
    public final String getStatus() {
        return status;
    }

    /**
     * @param validPortDates
     *            the validPortDates to set
     */
    public final void setValidPortDates(final List<Calendar> validPortDates) {
        this.validPortDates = validPortDates;
    }

    /**
     * @return the validPortDates
     */
    public final List<Calendar> getValidPortDates() {
        return this.validPortDates;
    }

    /**
     * @param portExpiryDate
     *            the portExpiryDate to set
     */
    public final void setPortExpiryDate(final Calendar portExpiryDate) {
        this.portExpiryDate = portExpiryDate;
    }

    /**
     * @return the portExpiryDate
     */
    public final Calendar getPortExpiryDate() {
        return this.portExpiryDate;
    }

    /**
     * @param portDSP
     *            the portDSP to set
     */
    public final void setPortDSP(final String portDSP) {
        this.portDSP = portDSP;
    }

    /**
     * @return the portDSP
     */
    public final String getPortDSP() {
        return portDSP;
    }

    /**
     * @param portDNO
     *            the portDNO to set
     */
    public final void setPortDNO(final String portDNO) {
        this.portDNO = portDNO;
    }

    /**
     * @return the portDNO
     */
    public final String getPortDNO() {
        return portDNO;
    }

    /**
     * @param failureReason
     *            the failureReason to set
     */
    public final void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

    /**
     * @return the failureReason
     */
    public final String getFailureReason() {
        return failureReason;
    }

    /**
     * @param errorCode
     *            the errorCode to set
     */
    public final void setErrorCode(final String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * @return the errorCode
     */
    public final String getErrorCode() {
        return errorCode;
    }

}
