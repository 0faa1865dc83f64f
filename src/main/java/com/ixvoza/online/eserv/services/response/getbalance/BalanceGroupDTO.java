/*
 * Describes one balance group in a billing profile: its identification, its resource units with
 * their quantities, its group names, and display values such as pack details, allowances, the
 * purchase link and the gross amount. Every accessor is final, so subclasses cannot override how
 * values are stored or read. The two boolean flags default to false and every other field is null
 * until set. Dates, amounts and allowances are kept as strings, so any parsing or formatting
 * happens outside this class.
 */
package com.ixvoza.online.eserv.services.response.getbalance;

import java.io.Serializable;
import java.util.List;

public class BalanceGroupDTO implements Serializable {

	/**
	 * Changing this value makes instances serialized before the change fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1;
	
	private IdentificationDTO identificationDTO;
	/**
	 * Each ResourceUnitDTO pairs usage with a credit limit range and a balance. Serialization
	 * works only if the list implementation set here is itself serializable.
	 */
	private List<ResourceUnitDTO> resourceUnitDTOList;
	private List<String> balanceGroupNames;
	private String packName;
	/**
	 * Held as plain text with no parsing, so a date in any format is stored exactly as given.
	 */
	private String expiryDate;
	private String minutes;
	private String texts;
	private String webaccess;
	private String wiFiAccess;
	/**
	 * Both error flags read false whether no error was reported or the setter never ran, so false
	 * alone cannot tell these two cases apart.
	 */
	private boolean tilError;
	private boolean ucmsError;
	private String imageContentId;
	private String duration;
	private String productId;
	private String buyPackURL;
	/**
	 * Kept as a string, unlike the BigDecimal quantities in ResourceUnitDTO, so any arithmetic
	 * needs an explicit conversion that can fail on text that is not numeric.
	 */
	private String grossAmount;
	
	
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	public final void setResourceUnitDTOList(
			List<ResourceUnitDTO> resourceUnitDTOList) {
		this.resourceUnitDTOList = resourceUnitDTOList;
	}
	public final List<ResourceUnitDTO> getResourceUnitDTOList() {
		return resourceUnitDTOList;
	}
	public final void setBalanceGroupNames(List<String> balanceGroupNames) {
		this.balanceGroupNames = balanceGroupNames;
	}
	public final List<String> getBalanceGroupNames() {
		return balanceGroupNames;
	}
	public final void setPackName(String packName) {
		this.packName = packName;
	}
	public final String getPackName() {
		return packName;
	}
	
	public final void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	public final String getExpiryDate() {
		return expiryDate;
	}
	
	public final void setMinutes(String minutes) {
		this.minutes = minutes;
	}
	public final String getMinutes() {
		return minutes;
	}
	
	public final void setTexts(String texts) {
		this.texts = texts;
	}
	public final String getTexts() {
		return texts;
	}
	
	public final void setWebaccess(String webaccess) {
		this.webaccess = webaccess;
	}
	public final String getWebaccess() {
		return webaccess;
	}
	
	public final void setWiFiAccess(String wiFiAccess) {
		this.wiFiAccess = wiFiAccess;
	}
	public final String getWiFiAccess() {
		return wiFiAccess;
	}
	public final void setTilError(boolean tilError) {
		this.tilError = tilError;
	}
	public final boolean isTilError() {
		return tilError;
	}
	public final void setUcmsError(boolean ucmsError) {
		this.ucmsError = ucmsError;
	}
	public final boolean isUcmsError() {
		return ucmsError;
	}
	
	public final void setImageContentId(String imageContentId) {
		this.imageContentId = imageContentId;
	}
	public final String getImageContentId() {
		return imageContentId;
	}
	
	public final void setDuration(String duration) {
		this.duration = duration;
	}
	public final String getDuration() {
		return duration;
	}
	
	public final void setProductId(String productId) {
		this.productId = productId;
	}
	public final String getProductId() {
		return productId;
	}
	
	public final void setBuyPackURL(String buyPackURL) {
		this.buyPackURL = buyPackURL;
	}
	public final String getBuyPackURL() {
		return buyPackURL;
	}
	public final void setGrossAmount(String grossAmount) {
		this.grossAmount = grossAmount;
	}
	public final String getGrossAmount() {
		return grossAmount;
	}
}
