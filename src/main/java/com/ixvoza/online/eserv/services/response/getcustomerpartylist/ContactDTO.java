package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable contact record grouping identification, address, phone and email entries, a
 * preferred channel code, preferences and custom data. Every member starts null.
 */
public class ContactDTO implements Serializable {
	/** The default serializable class ID. */
	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	/**
	 * The three lists are stored and returned as given, without copies, and may be null rather
	 * than empty. Callers must check for null before iterating. Serializing needs list
	 * implementations that are themselves serializable.
	 */
	private List<ContactAddrCommDTO> contactAddrCommDTOList;
	private List<ContactPhoneCommDTO> contactPhoneCommDTOList;
	private List<ContactEmailCommDTO> contactEmailCommDTOList;
	private String preferedCommChannelCode;
	private PreferenceDTO preferenceDTO;
	/**
	 * Identification, preferences and custom data are held by reference, so whoever set them can
	 * still change them.
	 */
	private CustomContactDTO customContactDTO;

	/**
	 * @param pIdentificationDTO
	 *            the identificationDTO to set
	 */
	public final void setIdentificationDTO(final IdentificationDTO pIdentificationDTO) {
		this.identificationDTO = pIdentificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * @param pContactAddrCommDTOList
	 *            the contactAddrCommDTOList to set
	 */
	public final void setContactAddrCommDTOList(final List<ContactAddrCommDTO> pContactAddrCommDTOList) {
		this.contactAddrCommDTOList = pContactAddrCommDTOList;
	}

	/**
	 * @return the contactAddrCommDTOList
	 */
	public final List<ContactAddrCommDTO> getContactAddrCommDTOList() {
		return contactAddrCommDTOList;
	}

	/**
	 * @param pContactPhoneCommDTOList
	 *            the contactPhoneCommDTOList to set
	 */
	public final void setContactPhoneCommDTOList(final List<ContactPhoneCommDTO> pContactPhoneCommDTOList) {
		this.contactPhoneCommDTOList = pContactPhoneCommDTOList;
	}

	/**
	 * @return the contactPhoneCommDTOList
	 */
	public final List<ContactPhoneCommDTO> getContactPhoneCommDTOList() {
		return contactPhoneCommDTOList;
	}

	/**
	 * @param pContactEmailCommDTOList
	 *            the contactEmailCommDTOList to set
	 */
	public final void setContactEmailCommDTOList(final List<ContactEmailCommDTO> pContactEmailCommDTOList) {
		this.contactEmailCommDTOList = pContactEmailCommDTOList;
	}

	/**
	 * @return the contactEmailCommDTOList
	 */
	public final List<ContactEmailCommDTO> getContactEmailCommDTOList() {
		return contactEmailCommDTOList;
	}

	/**
	 * @param pPreferedCommChannelCode
	 *            the preferedCommChannelCode to set
	 */
	public final void setPreferedCommChannelCode(final String pPreferedCommChannelCode) {
		this.preferedCommChannelCode = pPreferedCommChannelCode;
	}

	/**
	 * @return the preferedCommChannelCode
	 */
	public final String getPreferedCommChannelCode() {
		return preferedCommChannelCode;
	}

	/**
	 * @param pPreferenceDTO
	 *            the preferenceDTO to set
	 */
	public final void setPreferenceDTO(final PreferenceDTO pPreferenceDTO) {
		this.preferenceDTO = pPreferenceDTO;
	}

	/**
	 * @return the preferenceDTO
	 */
	public final PreferenceDTO getPreferenceDTO() {
		return preferenceDTO;
	}

	/**
	 * @param pCustomContactDTO
	 *            the customContactDTO to set
	 */
	public final void setCustomContactDTO(final CustomContactDTO pCustomContactDTO) {
		this.customContactDTO = pCustomContactDTO;
	}

	/**
	 * @return the customContactDTO
	 */
	public final CustomContactDTO getCustomContactDTO() {
		return customContactDTO;
	}
}
