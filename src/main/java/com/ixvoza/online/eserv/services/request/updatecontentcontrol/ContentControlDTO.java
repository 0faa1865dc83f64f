package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the content-control payload: one identification plus profile and domain lists, all null
 * until set.
 */
public class ContentControlDTO implements Serializable {

    /**
     * Several classes in this package share this serialVersionUID value. Each value only has to
     * stay unchanged for its own class's serialized form.
     */
    private static final long serialVersionUID = 164152378126L;
    /**
     * IdentificationDTO.
     */
    private IdentificationDTO identificationDTO;
    /**
     * List<ProfileDTO>.
     */
    private List<ProfileDTO> profileDTOList;
    /**
     * List<DomainDTO>.
     */
    private List<DomainDTO> domainDTOList;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field profileDTOList of type
     * List<{@link ProfileDTO}>.
     * </p>
     * 
     * @param profileDTO
     *            - List<ProfileDTO> to set.
     */
    public final void setProfileDTOList(List<ProfileDTO> profileDTO) {
        // Lists are held by reference, so items added through the list the getter returns change
        // this object.
        this.profileDTOList = profileDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field profileDTOList of type
     * List<{@link ProfileDTO}>.
     * </p>
     * 
     * @return profileDTOList - List<ProfileDTO>.
     */
    public final List<ProfileDTO> getProfileDTOList() {
        return profileDTOList;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field identificationDTO of type
     * {@link IdentificationDTO} .
     * </p>
     * 
     * @param identificationDTO
     *            - IdentificationDTO to set.
     */
    public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
        this.identificationDTO = identificationDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field identificationDTO of type
     * {@link IdentificationDTO} .
     * </p>
     * 
     * @return identificationDTO - IdentificationDTO.
     */
    public final IdentificationDTO getIdentificationDTO() {
        return identificationDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field domainDTOList of type
     * List<{@link DomainDTO}>.
     * </p>
     * 
     * @param domainDTO
     *            - List<DomainDTO> to set.
     */
    public final void setDomainDTOList(List<DomainDTO> domainDTO) {
        this.domainDTOList = domainDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field domainDTOList of type
     * List<{@link DomainDTO}>.
     * </p>
     * 
     * @return domainDTOList - List<DomainDTO>.
     */
    public final List<DomainDTO> getDomainDTOList() {
        return domainDTOList;
    }

}
