/*
 * Stand-in for the integration bus data class BarDetails: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.AddBarToVAGService;

public class BarDetails {

	/** Placeholder. */
	public static class ZqBar {
	}

	private ZqBar bar;

	public void setBar(ZqBar bar) {
		this.bar = bar;
	}

	/** Placeholder. */
	public static class ZqHardBar {
	}

	private ZqHardBar hardBar;

	public void setHardBar(ZqHardBar hardBar) {
		this.hardBar = hardBar;
	}
}
