/*
 * One store facility as a name and value pair of strings, extending the shared base DTO. The
 * values come either from the two-argument constructor or from the setters, in any order.
 */
package com.ixvoza.online.eserv.services.response.getstorelist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class StoreFacilitiesDTO extends BaseVodafoneDTO
{

	private String storeFacilityName;

	private String storeFacilityValue;

	/**
	 * Leaves both strings null, so getters return null until the setters run.
	 */
	public StoreFacilitiesDTO()
	{
	}

	/**
	 * @param storeFacilityName
	 * @param storeFacilityValue
	 */
	public StoreFacilitiesDTO(final String storeFacilityName, final String storeFacilityValue)
	{
		// No checks are made here, so null or empty strings are stored exactly as given.
		this.storeFacilityName = storeFacilityName;
		this.storeFacilityValue = storeFacilityValue;
	}

	/**
	 * @param storeFacilityName
	 *           the storeFacilityName to set
	 */
	public final void setStoreFacilityName(final String storeFacilityName)
	{
		this.storeFacilityName = storeFacilityName;
	}

	/**
	 * @return the storeFacilityName
	 */
	public final String getStoreFacilityName()
	{
		return storeFacilityName;
	}

	/**
	 * @param storeFacilityValue
	 *           the storeFacilityValue to set
	 */
	public final void setStoreFacilityValue(final String storeFacilityValue)
	{
		this.storeFacilityValue = storeFacilityValue;
	}

	/**
	 * @return the storeFacilityValue
	 */
	public final String getStoreFacilityValue()
	{
		return storeFacilityValue;
	}

}
