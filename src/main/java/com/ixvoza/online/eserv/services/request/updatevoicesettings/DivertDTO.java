package com.ixvoza.online.eserv.services.request.updatevoicesettings;

import java.io.Serializable;

/**
 * One divert entry within a DivertsDTO list. Every field is a plain reference and stays null until
 * its setter is called.
 */
public class DivertDTO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -6493259596232L;

    private String action;

    private String subType;

    /**
     * A Boolean rather than boolean, so null (never set) stays distinct from false. Unboxing a
     * null value throws a NullPointerException.
     */
    private Boolean isNotify;

    private String ftn;

    private String nai;

    /**
     * @param action
     *            the action to set
     */
    public final void setAction(final String action) {
        this.action = action;
    }

    /**
     * @return the action
     */
    public final String getAction() {
        return this.action;
    }

    /**
     * @param subType
     *            the subType to set
     */
    public final void setSubType(final String subType) {
        this.subType = subType;
    }

    /**
     * @return the subType
     */
    public final String getSubType() {
        return this.subType;
    }

    /**
     * @param isNotify
     *            the isNotify to set
     */
    public final void setIsNotify(final Boolean isNotify) {
        this.isNotify = isNotify;
    }

    /**
     * @return the isNotify
     */
    public final Boolean getIsNotify() {
        return this.isNotify;
    }

    /**
     * @param ftn
     *            the ftn to set
     */
    public final void setFtn(final String ftn) {
        this.ftn = ftn;
    }

    /**
     * @return the ftn
     */
    public final String getFtn() {
        return this.ftn;
    }

    /**
     * @param nai
     *            the nai to set
     */
    public final void setNai(final String nai) {
        this.nai = nai;
    }

    /**
     * @return the nai
     */
    public final String getNai() {
        return this.nai;
    }
}
