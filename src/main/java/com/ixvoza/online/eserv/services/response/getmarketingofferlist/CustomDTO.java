package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * CustomDTO
 * 
 */

public class CustomDTO implements Serializable{
	/**
	 * Fixed version id; every nested object held here must be Serializable when set, or
	 * serializing this object fails.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All reference fields start null, and the getters return them as stored, without defaults.
	 */
	private CustomerPartyDTO customerPartyDTO;
	private InstalledProductDTO installedProductDTO;
	private String subTypeCode;
	private String offerDisplayName;
	/**
	 * Primitive flag, so it is false when never set; callers cannot tell an unset value from
	 * false.
	 */
	private boolean mutuallyExclusive;
	private AudioDescriptionDTO audioDescriptionDTO;
	/**
	 * The element type comes from the request package, not this package's CustomerInteractionDTO;
	 * the full name is needed because both classes share a simple name.
	 */
	private List<com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionDTO> customerInteractionDTOlist;


	/**
	 * Sets the customerPartyDTO
	 *
	 * @param aValue the customerPartyDTO to set
	 */
	public final void setCustomerPartyDTO(CustomerPartyDTO aValue) {
		customerPartyDTO = aValue;
	}
	/**
	 * Returns the customerPartyDTO	 *
	 * @return the customerPartyDTO
	 */
	public final CustomerPartyDTO getCustomerPartyDTO() {
		return customerPartyDTO;
	}

	/**
	 * Sets the installedProductDTO
	 *
	 * @param aValue the installedProductDTO to set
	 */
	public final void setInstalledProductDTO(InstalledProductDTO aValue) {
		installedProductDTO = aValue;
	}
	/**
	 * Returns the installedProductDTO	 *
	 * @return the installedProductDTO
	 */
	public final InstalledProductDTO getInstalledProductDTO() {
		return installedProductDTO;
	}

	/**
	 * Sets the subTypeCode
	 *
	 * @param aValue the subTypeCode to set
	 */
	public final void setSubTypeCode(String aValue) {
		subTypeCode = aValue;
	}
	/**
	 * Returns the subTypeCode	 *
	 * @return the subTypeCode
	 */
	public final String getSubTypeCode() {
		return subTypeCode;
	}

	/**
	 * Sets the offerDisplayName
	 *
	 * @param aValue the offerDisplayName to set
	 */
	public final void setOfferDisplayName(String aValue) {
		offerDisplayName = aValue;
	}
	/**
	 * Returns the offerDisplayName	 *
	 * @return the offerDisplayName
	 */
	public final String getOfferDisplayName() {
		return offerDisplayName;
	}

	/**
	 * Sets the mutuallyExclusive
	 *
	 * @param aValue the mutuallyExclusive to set
	 */
	public final void setMutuallyExclusive(boolean aValue) {
		mutuallyExclusive = aValue;
	}
	/**
	 * Returns the mutuallyExclusive	 *
	 * @return the mutuallyExclusive
	 */
	public final boolean isMutuallyExclusive() {
		return mutuallyExclusive;
	}

	/**
	 * Sets the audioDescriptionDTO
	 *
	 * @param aValue the audioDescriptionDTO to set
	 */
	public final void setAudioDescriptionDTO(AudioDescriptionDTO aValue) {
		audioDescriptionDTO = aValue;
	}
	/**
	 * Returns the audioDescriptionDTO	 *
	 * @return the audioDescriptionDTO
	 */
	public final AudioDescriptionDTO getAudioDescriptionDTO() {
		return audioDescriptionDTO;
	}

	/**
	 * Sets the customerInteractionDTOlist
	 *
	 * @param aValue the customerInteractionDTOlist to set
	 */
	public final void setCustomerInteractionDTOlist(List<com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionDTO> aValue) {
		// Stores the caller's list reference as is, so later changes to that list show through the
		// getter; null stays null.
		customerInteractionDTOlist = aValue;
	}
	/**
	 * Returns the customerInteractionDTOlist	 *
	 * @return the customerInteractionDTOlist
	 */
	public final List<com.ixvoza.online.eserv.services.request.getmarketingofferlist.CustomerInteractionDTO> getCustomerInteractionDTOlist() {
		return customerInteractionDTOlist;
	}


}
