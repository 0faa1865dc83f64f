package com.ixvoza.online.eserv.services.response.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * One content control profile. Its status, watershed status, time control status and content
 * control status are separate containers, each possibly null. Nothing here keeps them consistent
 * with one another.
 */
public class ProfileDTO implements Serializable {

	/**
	 * auto generated Serial Version UID.
	 */
	private static final long serialVersionUID = 164152378126L;

	/**
	 * A container to indicate the life cycle status of an invocation of a
	 * service.
	 */
	private StatusDTO statusDTO;

	/**
	 * This is the type of the profile
	 */
	private String profileType;

	/**
	 * A container for the categories which have been configured.
	 */
	private List<CategoriesDTO> categoriesDTOList;

	/**
	 * A container for the specification of profile watershed status.
	 */
	private WatershedStatusDTO watershedStatusDTO;

	/**
	 * A container for the specification of profile time control status.
	 */
	private TimeControlStatusDTO timeControlStatusDTO;

	/**
	 * The time controls configured for the profile.
	 */
	private List<TimeControlDTO> timeControlDTOList;

	/**
	 * A container for the information on the content control status as a
	 * specification
	 */
	private ContentControlStatusDTO contentControlStatusDTO;

	/**
	 * @param statusDTO the statusDTO to set
	 */
	public final void setStatusDTO(final StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	/**
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

	/**
	 * @param profileType the profileType to set
	 */
	public final void setProfileType(final String profileType) {
		this.profileType = profileType;
	}

	/**
	 * @return the profileType
	 */
	public final String getProfileType() {
		return profileType;
	}

	/**
	 * @param categoriesDTO the categoriesDTOList to set
	 */
	public final void setCategoriesDTOList(
			final List<CategoriesDTO> categoriesDTO) {
		// Stores the caller's list without copying it. Later changes to the list show through the
		// getter, and null stays distinct from an empty list.
		categoriesDTOList = categoriesDTO;
	}

	/**
	 * @return the categoriesDTOList
	 */
	public final List<CategoriesDTO> getCategoriesDTOList() {
		return categoriesDTOList;
	}

	/**
	 * @param watershedStatusDTO the watershedStatusDTO to set
	 */
	public final void setWatershedStatusDTO(
			final WatershedStatusDTO watershedStatusDTO) {
		this.watershedStatusDTO = watershedStatusDTO;
	}

	/**
	 * @return the watershedStatusDTO
	 */
	public final WatershedStatusDTO getWatershedStatusDTO() {
		return watershedStatusDTO;
	}

	/**
	 * @param timeControlStatusDTO the timeControlStatusDTO to set
	 */
	public final void setTimeControlStatusDTO(
			final TimeControlStatusDTO timeControlStatusDTO) {
		this.timeControlStatusDTO = timeControlStatusDTO;
	}

	/**
	 * @return the timeControlStatusDTO
	 */
	public final TimeControlStatusDTO getTimeControlStatusDTO() {
		return timeControlStatusDTO;
	}

	/**
	 * @param timeControlDTO the timeControlDTOList to set
	 */
	public final void setTimeControlDTOList(
			final List<TimeControlDTO> timeControlDTO) {
		// Shares the same behaviour as the categories list. Nothing limits the list to one entry
		// per day, so a day can appear more than once.
		timeControlDTOList = timeControlDTO;
	}

	/**
	 * @return the timeControlDTOList
	 */
	public final List<TimeControlDTO> getTimeControlDTOList() {
		return timeControlDTOList;
	}

	/**
	 * @param contentControlStatusDTO the contentControlStatusDTO to set
	 */
	public final void setContentControlStatusDTO(
			final ContentControlStatusDTO contentControlStatusDTO) {
		// Among the status containers on a profile, only this one carries a code in addition to
		// its StatusDTO.
		this.contentControlStatusDTO = contentControlStatusDTO;
	}

	/**
	 * @return the contentControlStatusDTO
	 */
	public final ContentControlStatusDTO getContentControlStatusDTO() {
		return contentControlStatusDTO;
	}

}
