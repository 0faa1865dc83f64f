package com.ixvoza.online.eserv.services.request.updateregistereduser;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Request carrying the old and new password, pin and ctn for one credential update. Each field
 * holds whatever string was set, including null. Nothing here checks or trims the values.
 */
public class UpdateRegUserCredRequestDTO extends BaseVodafoneDTO {


    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private static final long serialVersionUID = -7782640333592136232L;

    private String oldPassword;

    private String newPassword;

    private String pin;

    private String ctn;

    /**
     * @param oldPassword
     *            the oldPassword to set
     */
    public final void setOldPassword(final String oldPassword) {
        this.oldPassword = oldPassword;
    }

    /**
     * @return the oldPassword
     */
    public final String getOldPassword() {
        return this.oldPassword;
    }

    /**
     * @param newPassword
     *            the newPassword to set
     */
    public final void setNewPassword(final String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * @return the newPassword
     */
    public final String getNewPassword() {
        return this.newPassword;
    }

    /**
     * @param pin
     *            the pin to set
     */
    public final void setPin(final String pin) {
        this.pin = pin;
    }

    /**
     * @return the pin
     */
    public final String getPin() {
        return this.pin;
    }

    /**
     * @param ctn
     *            the ctn to set
     */
    public final void setCtn(final String ctn) {
        this.ctn = ctn;
    }

    /**
     * @return the ctn
     */
    public final String getCtn() {
        return this.ctn;
    }
}
