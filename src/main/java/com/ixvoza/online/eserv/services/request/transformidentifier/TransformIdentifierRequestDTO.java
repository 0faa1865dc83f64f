package com.ixvoza.online.eserv.services.request.transformidentifier;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * Request that carries a list of identifications, each with an application key and an alternate
 * key.
 */
public class TransformIdentifierRequestDTO extends BaseVodafoneDTO {

    /**
     * <b>Description:</b>
     * <p>
     * field <b>identificationDTOList</b> of type List<{@link RequestIdentificationDTO}
     * >.
     * </p>
     */
    private List<RequestIdentificationDTO> identificationDTOList;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field identificationDTOList of type
     * List<{@link RequestIdentificationDTO} >.
     * </p>
     * 
     * @param identificationDTOList
     *            - List<{@link RequestIdentificationDTO}>.
     */
    public final void setIdentificationDTOList(List<RequestIdentificationDTO> identificationDTOList) {
        // The list is kept by reference; null or empty is stored unchanged.
        this.identificationDTOList = identificationDTOList;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field identificationDTOList of type
     * List<{@link RequestIdentificationDTO} >.
     * </p>
     * 
     * @return identificationDTOList - List<{@link RequestIdentificationDTO}>.
     */
    public final List<RequestIdentificationDTO> getIdentificationDTOList() {
        return identificationDTOList;
    }

}
