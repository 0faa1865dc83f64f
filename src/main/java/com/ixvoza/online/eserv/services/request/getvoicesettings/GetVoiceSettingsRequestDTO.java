package com.ixvoza.online.eserv.services.request.getvoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * The Class GetVoiceSettingsRequestDTO.
 */
public class GetVoiceSettingsRequestDTO extends BaseVodafoneDTO {

    /**
     * Changing this value stops instances serialized under the old value from deserializing.
     */
    private static final long serialVersionUID = 7578408455579608061L;
    private String ctn;
    private String imsi;
    /**
     * Stays null until set, so readers must allow for a missing list.
     */
    private List<ParameterDTO> parameter;

    /**
     * Sets the ctn.
     *
     * @param ctn the ctn to set
     */
    public final void setCtn(final String ctn) {
        this.ctn = ctn;
    }

    /**
     * Gets the ctn.
     *
     * @return the ctn
     */
    public final String getCtn() {
        return ctn;
    }

    /**
     * Sets the imsi.
     *
     * @param imsi the imsi to set
     */
    public final void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    /**
     * Gets the imsi.
     *
     * @return the imsi
     */
    public final String getImsi() {
        return imsi;
    }

    /**
     * Sets the parameter.
     *
     * @param parameter the parameter to set
     */
    public final void setParameter(final List<ParameterDTO> parameter) {
        // Stored by reference; the caller's list is shared with this request, not copied.
        this.parameter = parameter;
    }

    /**
     * Gets the parameter.
     *
     * @return the parameter
     */
    public final List<ParameterDTO> getParameter() {
        return parameter;
    }
}
