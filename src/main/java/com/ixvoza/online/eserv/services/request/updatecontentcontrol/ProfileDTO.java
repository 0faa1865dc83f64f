package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * A profile carries four separate status holders: its own StatusDTO and the StatusDTO inside each
 * of the watershed, time-control and content-control wrappers. Nothing here keeps them in step.
 */
public class ProfileDTO implements Serializable {

    private static final long serialVersionUID = 164152378126L;
    /**
     * StatusDTO statusDTO.
     */
    private StatusDTO statusDTO;
    /**
     * String profileType.
     */
    private String profileType;
    /**
     * List<CategoriesDTO> categoriesDTO.
     */
    private List<CategoriesDTO> categoriesDTOList;
    /**
     * WatershedStatusDTO watershedStatusDTO.
     */
    private WatershedStatusDTO watershedStatusDTO;
    /**
     * field <b>TimeControlStatusDTO</b> of type TimeControlStatusDTO.
     */
    private TimeControlStatusDTO timeControlStatusDTO;
    /**
     * field <b>TimeControlDTO</b> of List<TimeControlDTO>.
     */
    private List<TimeControlDTO> timeControlDTOList;
    /**
     * Held by reference and null until set, like the other wrapper statuses.
     */
    private ContentControlStatusDTO contentControlStatusDTO;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field statusDTO of type
     * {@link StatusDTO}.
     * </p>
     * 
     * @param statusDTO
     *            - StatusDTO to set.
     */
    public final void setStatusDTO(StatusDTO statusDTO) {
        this.statusDTO = statusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field statusDTO of type {@link StatusDTO}
     * .
     * </p>
     * 
     * @return statusDTO - StatusDTO.
     */
    public final StatusDTO getStatusDTO() {
        return statusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field profileType of type String .
     * </p>
     * 
     * @param profileType
     *            - String to set.
     */
    public final void setProfileType(String profileType) {
        // Free text; no set of allowed profile types is enforced here.
        this.profileType = profileType;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field profileType of type String .
     * </p>
     * 
     * @return String - profileType.
     */
    public final String getProfileType() {

        return this.profileType;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field CategoriesDTO of type
     * List<{@link CategoriesDTO} .
     * </p>
     * 
     * @param categoriesDTO
     *            - CategoriesDTO to set.
     */
    public final void setCategoriesDTOList(List<CategoriesDTO> categoriesDTO) {
        // The categories list is stored as given. Null and empty are both accepted and remain
        // distinct.
        this.categoriesDTOList = categoriesDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field CategoriesDTO of type
     * List<{@link CategoriesDTO} .
     * </p>
     * 
     * @return categoriesDTOList - List<CategoriesDTO>.
     */
    public final List<CategoriesDTO> getCategoriesDTOList() {
        return this.categoriesDTOList;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field watershedStatusDTO of type
     * {@link WatershedStatusDTO} .
     * </p>
     * 
     * @param watershedStatusDTO
     *            - WatershedStatusDTO.
     */
    public final void setWatershedStatusDTO(WatershedStatusDTO watershedStatusDTO) {
        // The watershed status has its own code besides its StatusDTO. Both are set on the
        // wrapper, not here.
        this.watershedStatusDTO = watershedStatusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field watershedStatusDTO of type
     * {@link WatershedStatusDTO} .
     * </p>
     * 
     * @return watershedStatusDTO - WatershedStatusDTO.
     */
    public final WatershedStatusDTO getWatershedStatusDTO() {
        return watershedStatusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field timeControlStatusDTO of type
     * {@link TimeControlStatusDTO}.
     * </p>
     * 
     * @param timeControlStatusDTO
     *            - TimeControlStatusDTO to set
     */
    public final void setTimeControlStatusDTO(TimeControlStatusDTO timeControlStatusDTO) {
        // The time-control status and the time-control list are independent fields. Setting one
        // neither clears nor checks the other.
        this.timeControlStatusDTO = timeControlStatusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field timeControlStatusDTO of type
     * {@link TimeControlStatusDTO}.
     * </p>
     * 
     * @return timeControlStatusDTO - TimeControlStatusDTO
     */
    public final TimeControlStatusDTO getTimeControlStatusDTO() {
        return timeControlStatusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field timeControlDTOList of type
     * {@link TimeControlDTO}.
     * </p>
     * 
     * @param timeControlDTO
     *            - List<TimeControlDTO>
     */
    public final void setTimeControlDTOList(List<TimeControlDTO> timeControlDTO) {
        // Each TimeControlDTO holds a day and its periods. Several entries for the same day are
        // neither merged nor rejected.
        this.timeControlDTOList = timeControlDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field timeControlDTOList of type
     * {@link TimeControlDTO}.
     * </p>
     * 
     * @return timeControlDTOList - List<TimeControlDTO>
     */
    public final List<TimeControlDTO> getTimeControlDTOList() {
        return timeControlDTOList;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field contentControlStatusDTO of type
     * {@link ContentControlStatusDTO}.
     * </p>
     * 
     * @param contentControlStatusDTO
     *            - ContentControlStatusDTO
     */
    public final void setContentControlStatusDTO(final ContentControlStatusDTO contentControlStatusDTO) {
        // Held by reference, so later changes to the wrapper's StatusDTO show through this
        // profile.
        this.contentControlStatusDTO = contentControlStatusDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field contentControlStatusDTO of type
     * {@link ContentControlStatusDTO}.
     * </p>
     * 
     * @return contentControlStatusDTO - ContentControlStatusDTO
     */
    public final ContentControlStatusDTO getContentControlStatusDTO() {
        return contentControlStatusDTO;
    }

}
