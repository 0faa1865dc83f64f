/*
 * Aggregates the data held for one line: its identification, address reference, plant counts,
 * directory entries, locator, settings, status, and the available, unsupported and incompatible
 * service sets. Each part is a separate object that is held by reference and set on its own, so
 * any of them may be null when a caller reads it. ServiceAvailabilityLine holds one of these next
 * to its list of ServiceLine entries.
 */
package com.ixvoza.online.eserv.services.response.getserviceavailability2;

import java.io.Serializable;
import java.util.List;

public class LineReference implements Serializable {

	private static final long serialVersionUID = -2293735959884238121L;
	private Identification identification;
	private AddressReference addressReference;
	private LinePlant linePlant;
	/**
	 * The plural is spelled lineDirectorys, and the accessors follow that spelling. The list is
	 * stored as passed, not copied, and may be empty or null.
	 */
	private List<LineDirectory>  lineDirectorys;
	private LineLocator lineLocator;
	private LineSettings lineSettings;
	private LineStatus lineStatus;
	/**
	 * AvailableServices and IncompatibleServices each wrap a list of strings, so readers must
	 * null-check both the wrapper and its inner list before iterating.
	 */
	private AvailableServices availableServices;
	private UnsupportedServices unsupportedServices;
	private IncompatibleServices incompatibleServices;
	

	public final void setIdentification(Identification identification) {
		this.identification = identification;
	}

	public final Identification getIdentification() {
		return identification;
	}
	public final void setLinePlant(LinePlant linePlant) {
		this.linePlant = linePlant;
	}
	public final LinePlant getLinePlant() {
		return linePlant;
	}
	public final void setLineLocator(LineLocator lineLocator) {
		this.lineLocator = lineLocator;
	}
	public final LineLocator getLineLocator() {
		return lineLocator;
	}
	public final void setLineSettings(LineSettings lineSettings) {
		this.lineSettings = lineSettings;
	}
	public final LineSettings getLineSettings() {
		return lineSettings;
	}
	public final void setLineStatus(LineStatus lineStatus) {
		this.lineStatus = lineStatus;
	}
	public final LineStatus getLineStatus() {
		return lineStatus;
	}
	public final void setAvailableServices(AvailableServices availableServices) {
		this.availableServices = availableServices;
	}
	public final AvailableServices getAvailableServices() {
		return availableServices;
	}
	public final void setUnsupportedServices(UnsupportedServices unsupportedServices) {
		this.unsupportedServices = unsupportedServices;
	}
	public final UnsupportedServices getUnsupportedServices() {
		return unsupportedServices;
	}
	public final void setIncompatibleServices(IncompatibleServices incompatibleServices) {
		this.incompatibleServices = incompatibleServices;
	}
	public final IncompatibleServices getIncompatibleServices() {
		return incompatibleServices;
	}
	public final void setLineDirectorys(List<LineDirectory> lineDirectorys) {
		this.lineDirectorys = lineDirectorys;
	}
	public final List<LineDirectory> getLineDirectorys() {
		return lineDirectorys;
	}
	public final void setAddressReference(AddressReference addressReference) {
		this.addressReference = addressReference;
	}
	public final AddressReference getAddressReference() {
		return addressReference;
	}

}
