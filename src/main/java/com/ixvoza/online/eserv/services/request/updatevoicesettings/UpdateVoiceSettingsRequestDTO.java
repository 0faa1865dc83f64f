package com.ixvoza.online.eserv.services.request.updatevoicesettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;
import java.math.BigInteger;

/**
 * Request for one voice settings update. The divert details sit in a nested DivertsDTO, which may
 * be null.
 */
public class UpdateVoiceSettingsRequestDTO extends BaseVodafoneDTO implements
        Serializable {

    private static final long serialVersionUID = -640333592136232L;

    private String ctn;

    private String imsi;

    private String cli;

    /**
     * BigInteger, so the value has no size limit. It is null until set.
     */
    private BigInteger fnp;

    private DivertsDTO divertsDTO;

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

    /**
     * @param imsi
     *            the imsi to set
     */
    public final void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    /**
     * @return the imsi
     */
    public final String getImsi() {
        return this.imsi;
    }

    /**
     * @param cli
     *            the cli to set
     */
    public final void setCli(final String cli) {
        this.cli = cli;
    }

    /**
     * @return the cli
     */
    public final String getCli() {
        return this.cli;
    }

    /**
     * @param fnp
     *            the fnp to set
     */
    public final void setFnp(final BigInteger fnp) {
        this.fnp = fnp;
    }

    /**
     * @return the fnp
     */
    public final BigInteger getFnp() {
        return this.fnp;
    }

    /**
     * @param divertsDTO
     *            the divertsDTO to set
     */
    public final void setDivertsDTO(final DivertsDTO divertsDTO) {
        // Stores the given object itself, so later changes the caller makes to it show up in this
        // request.
        this.divertsDTO = divertsDTO;
    }

    /**
     * @return the divertsDTO
     */
    public final DivertsDTO getDivertsDTO() {
        return this.divertsDTO;
    }
}
