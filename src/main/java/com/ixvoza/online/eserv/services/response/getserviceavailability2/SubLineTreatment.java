/*
 * Holds one sub-line treatment entry of a service-availability response as a serializable bean. It
 * has mostly string fields, a boolean, a BigInteger and a list of PendingOrder entries, each
 * reached through a final getter and setter pair. Setters assign the argument directly with no
 * checks, so null is accepted and a list passed in is stored by reference, not copied.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class SubLineTreatment implements Serializable{
	
	/**
	 * Fixed serialization version, so serialized data is matched against this value rather than
	 * one computed from the class shape; change it only when a change to the fields must reject
	 * older serialized data.
	 */
	private static final long serialVersionUID = 0L;
	
	private java.lang.String serviceType;
	
	private java.lang.String serviceAction;
	
	private java.lang.String sim2Needed;
	
	private java.lang.String lineInfo;
	
	/**
	 * Primitive, so it reads false until set, while the object fields stay null until set.
	 */
	private boolean canNumberBeRetained;
	
	private java.lang.String portInFlag;
	
	private java.lang.String accessLineID;
	
	private java.lang.String vicCode;
	
	/**
	 * Stored as given, so later changes to the caller's list also show through getPendingOrders.
	 */
	private java.util.List<PendingOrder> pendingOrders;
	
	private java.lang.String note;
	
	private java.math.BigInteger parentIdentification;
	
	private java.lang.String accessLineSchemeID;

	public final void setServiceType(java.lang.String aServiceType) {
		serviceType = aServiceType;
	}
	
	public final java.lang.String getServiceType() {
		return serviceType;
	}

	public final void setServiceAction(java.lang.String aServiceAction) {
		serviceAction = aServiceAction;
	}
	
	public final java.lang.String getServiceAction() {
		return serviceAction;
	}

	public final void setLineInfo(java.lang.String aLineInfo) {
		lineInfo = aLineInfo;
	}
	
	public final java.lang.String getLineInfo() {
		return lineInfo;
	}

	public final void setCanNumberBeRetained(boolean aCanNumberBeRetained) {
		canNumberBeRetained = aCanNumberBeRetained;
	}
	
	/**
	 * The getter uses the is prefix that bean conventions expect for a primitive boolean, which
	 * gives the property name canNumberBeRetained.
	 */
	public final boolean isCanNumberBeRetained() {
		return canNumberBeRetained;
	}

	public final void setPortInFlag(java.lang.String aPortInFlag) {
		portInFlag = aPortInFlag;
	}
	
	public final java.lang.String getPortInFlag() {
		return portInFlag;
	}

	public final void setAccessLineID(java.lang.String aAccessLineID) {
		accessLineID = aAccessLineID;
	}
	
	public final java.lang.String getAccessLineID() {
		return accessLineID;
	}

	public final void setSim2Needed(java.lang.String aSim2Needed) {
		sim2Needed = aSim2Needed;
	}
	
	public final java.lang.String getSim2Needed() {
		return sim2Needed;
	}

	public final void setVicCode(java.lang.String aVicCode) {
		vicCode = aVicCode;
	}
	
	public final java.lang.String getVicCode() {
		return vicCode;
	}

	public final void setPendingOrders(java.util.List<PendingOrder> aPendingOrders) {
		pendingOrders = aPendingOrders;
	}
	
	public final java.util.List<PendingOrder> getPendingOrders() {
		return pendingOrders;
	}

	public final void setNote(java.lang.String aNote) {
		note = aNote;
	}
	
	public final java.lang.String getNote() {
		return note;
	}

	public final void setParentIdentification(java.math.BigInteger aParentIdentification) {
		parentIdentification = aParentIdentification;
	}
	
	public final java.math.BigInteger getParentIdentification() {
		return parentIdentification;
	}

	public final void setAccessLineSchemeID(java.lang.String aAccessLineSchemeID) {
		accessLineSchemeID = aAccessLineSchemeID;
	}
	
	public final java.lang.String getAccessLineSchemeID() {
		return accessLineSchemeID;
	}
	
}
