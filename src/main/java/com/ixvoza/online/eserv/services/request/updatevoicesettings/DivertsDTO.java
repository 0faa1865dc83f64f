/*
 * Serializable holder pairing a Boolean subscription flag with a list of DivertDTO entries;
 * UpdateVoiceSettingsRequestDTO carries one in its divertsDTO field.
 */
package com.ixvoza.online.eserv.services.request.updatevoicesettings;

import java.io.Serializable;
import java.util.List;

public class DivertsDTO implements Serializable {
    private static final long serialVersionUID = -6403879592136232L;

    /**
     * Boxed Boolean, so it stays null until set, which is distinct from false.
     */
    private Boolean enableSubscription;

    /**
     * The setter keeps the caller's list by reference and the getter hands back that same list, so
     * later edits by either side are seen by both.
     */
    private List<DivertDTO> divertDTOList;

    /**
     * @param enableSubscription
     *            the enableSubscription to set
     */
    public final void setEnableSubscription(final Boolean enableSubscription) {
        this.enableSubscription = enableSubscription;
    }

    /**
     * @return the enableSubscription
     */
    public final Boolean getEnableSubscription() {
        return this.enableSubscription;
    }

    /**
     * @param divertDTOList
     *            the divertDTOList to set
     */
    public final void setDivertDTOList(final List<DivertDTO> divertDTOList) {
        this.divertDTOList = divertDTOList;
    }

    /**
     * @return the divertDTOList
     */
    public final List<DivertDTO> getDivertDTOList() {
        return this.divertDTOList;
    }
}
