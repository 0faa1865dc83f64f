/*
 * Groups one sub service line of a service-availability response: an item reference, a misc
 * reference, line speeds and a list of SubLineTreatment entries. It is a serializable bean whose
 * final accessors store and return references unchanged, with null allowed for every field.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;

public class SubServiceLine implements Serializable{
	
	private static final long serialVersionUID = 0L;
	
	private com.ixvoza.online.eserv.services.response.getserviceavailability2.ItemReference itemReference;
	
	private com.ixvoza.online.eserv.services.response.getserviceavailability2.MiscReference miscReference;
	
	private com.ixvoza.online.eserv.services.response.getserviceavailability2.LineSpeeds lineSpeeds;
	
	private java.util.List<SubLineTreatment> subLineTreatments;
	
	public final void setItemReference(ItemReference aItemReference) {
		itemReference = aItemReference;
	}
	
	public final ItemReference getItemReference() {
		return itemReference;
	}

	public final void setMiscReference(com.ixvoza.online.eserv.services.response.getserviceavailability2.MiscReference aMiscReference) {
		miscReference = aMiscReference;
	}
	
	public final com.ixvoza.online.eserv.services.response.getserviceavailability2.MiscReference getMiscReference() {
		return miscReference;
	}

	public final void setLineSpeeds(LineSpeeds aLineSpeeds) {
		lineSpeeds = aLineSpeeds;
	}
	
	public final LineSpeeds getLineSpeeds() {
		return lineSpeeds;
	}

	/**
	 * Takes a raw List and assigns it to the typed field, so the element type is not checked at
	 * compile time; callers must put only SubLineTreatment objects in it, and the getter likewise
	 * returns a raw List that readers cast.
	 */
	public final void setSubLineTreatments(java.util.List aSubLineTreatments) {
		subLineTreatments = aSubLineTreatments;
	}
	
	public final java.util.List getSubLineTreatments() {
		return subLineTreatments;
	}
	
}
