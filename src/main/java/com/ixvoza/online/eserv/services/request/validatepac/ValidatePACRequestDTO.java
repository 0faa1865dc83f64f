/*
 * Request object carrying a list of PortInClusterDTO entries, each with a pac, ctn, port date and
 * two Boolean flags.
 */
package com.ixvoza.online.eserv.services.request.validatepac;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class ValidatePACRequestDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The setter and getter pass the same list object, with no copy and no null check.
     */
    private List<PortInClusterDTO> portInCluster;

    /**
     * @param portInCluster
     *            the portInCluster to set
     */
    public final void setPortInCluster(final List<PortInClusterDTO> portInCluster) {
        this.portInCluster = portInCluster;
    }

    /**
     * @return the portInCluster
     */
    public final List<PortInClusterDTO> getPortInCluster() {
        return this.portInCluster;
    }
}
