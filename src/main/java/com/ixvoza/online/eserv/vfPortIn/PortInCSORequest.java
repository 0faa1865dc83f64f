package com.ixvoza.online.eserv.vfPortIn;

import java.util.Date;

public class PortInCSORequest {

    /**
     * The as-is and to-be MSISDNs are separate plain strings. Nothing checks their format or that
     * they differ.
     */
    private String asIsMSISDN;

    private String toBeMSISDN;

    private String portInProductId;

    private String pacCode;

    /**
     * The only field copied on the way in and out. The String fields need no copy because strings
     * cannot change.
     */
    private Date portDate;

    private String donorOperator;

    private String donorServiceProvider;

    /**
     * @param asisMSISDN
     *            the asIsMSISDN to set
     */
    public final void setAsIsMSISDN(final String asisMSISDN) {
        this.asIsMSISDN = asisMSISDN;
    }

    /**
     * @return the asIsMSISDN
     */
    public final String getAsIsMSISDN() {
        return asIsMSISDN;
    }

    /**
     * @param tobeMSISDN
     *            the toBeMSISDN to set
     */
    public final void setToBeMSISDN(final String tobeMSISDN) {
        this.toBeMSISDN = tobeMSISDN;
    }

    /**
     * @return the toBeMSISDN
     */
    public final String getToBeMSISDN() {
        return toBeMSISDN;
    }

    /**
     * @param pPortInProductId
     *            the portInProductId to set
     */
    public final void setPortInProductId(final String pPortInProductId) {
        this.portInProductId = pPortInProductId;
    }

    /**
     * @return the portInProductId
     */
    public final String getPortInProductId() {
        return portInProductId;
    }

    /**
     * @param pacCode
     *            the pacCode to set
     */
    public final void setPacCode(final String pacCode) {
        this.pacCode = pacCode;
    }

    /**
     * @return the pacCode
     */
    public final String getPacCode() {
        return pacCode;
    }

    /**
     * @param portDate
     *            the portDate to set
     */
    public final void setPortDate(final Date portDate) {
        // A null argument is ignored, so the previous port date stays; passing null cannot clear
        // it.
        if (null != portDate) {
            // Copies the Date so that later changes to the caller's object do not alter this
            // request.
            this.portDate = new Date(portDate.getTime());
        }
    }

    /**
     * @return the portDate
     */
    public final Date getPortDate() {
        if (null == portDate) {
            return null;
        }
        // Returns a fresh copy on each call, so callers cannot change the stored date through it.
        return new Date(portDate.getTime());
    }

    /**
     * @param donorOperator
     *            the donorOperator to set
     */
    public final void setDonorOperator(final String donorOperator) {
        this.donorOperator = donorOperator;
    }

    /**
     * @return the donorOperator
     */
    public final String getDonorOperator() {
        return donorOperator;
    }

    /**
     * @param pDonorServiceProvider
     *            the donorServiceProvider to set
     */
    public final void setDonorServiceProvider(final String pDonorServiceProvider) {
        this.donorServiceProvider = pDonorServiceProvider;
    }

    /**
     * @return the donorServiceProvider
     */
    public final String getDonorServiceProvider() {
        return donorServiceProvider;
    }
}
