/*
 * Serializable holder for three string codes: feature, directory and location. LineReference keeps
 * a list of these objects.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class LineDirectory implements Serializable {
	
	/**
	 * Keep this value unchanged, because altering it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4501041310033506544L;
	private String featureCode;
	private String directoryCode;
	private String locationCode;
	public final void setFeatureCode(String featureCode) {
		this.featureCode = featureCode;
	}
	public final String getFeatureCode() {
		return featureCode;
	}
	public final void setDirectoryCode(String directoryCode) {
		this.directoryCode = directoryCode;
	}
	public final String getDirectoryCode() {
		return directoryCode;
	}
	public final void setLocationCode(String locationCode) {
		this.locationCode = locationCode;
	}
	public final String getLocationCode() {
		return locationCode;
	}
}
