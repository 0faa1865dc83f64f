/*
 * One product within a service line, split into four parts: an item reference for the product,
 * line speed figures, a treatment reference with service type and action, and misc details such as
 * dates and status codes. Each part is held by reference and is null if never set.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability;

import java.io.Serializable;

public class SubServiceLine implements Serializable {

	private static final long serialVersionUID = 1047031604381436672L;
	private ItemReference itemReference;
	private LineSpeedReference lineSpeedReference;
	private SubServiceLineTreatmentReference subServiceLineTreatmentReference;
	/**
	 * MiscReference holds mutable Date objects, so sharing one MiscReference between sub-service
	 * lines shares those dates as well.
	 */
	private MiscReference miscReference;

	public final void setItemReference(ItemReference itemReference) {
		this.itemReference = itemReference;
	}

	public final ItemReference getItemReference() {
		return itemReference;
	}

	public final void setLineSpeedReference(
			LineSpeedReference lineSpeedReference) {
		this.lineSpeedReference = lineSpeedReference;
	}

	public final LineSpeedReference getLineSpeedReference() {
		return lineSpeedReference;
	}

	public final void setSubServiceLineTreatmentReference(
			SubServiceLineTreatmentReference subServiceLineTreatmentReference) {
		this.subServiceLineTreatmentReference = subServiceLineTreatmentReference;
	}

	public final SubServiceLineTreatmentReference getSubServiceLineTreatmentReference() {
		return subServiceLineTreatmentReference;
	}

	public final void setMiscReference(MiscReference miscReference) {
		this.miscReference = miscReference;
	}

	public final MiscReference getMiscReference() {
		return miscReference;
	}

}
