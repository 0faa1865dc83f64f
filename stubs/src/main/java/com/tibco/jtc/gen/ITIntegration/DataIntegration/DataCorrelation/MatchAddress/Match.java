/*
 * Stand-in for the integration bus data class Match: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress;

public class Match {

	private com.tibco.jtc.gen.Common.CommonObjects.Address.Address address;

	public com.tibco.jtc.gen.Common.CommonObjects.Address.Address getAddress() {
		return address;
	}

	private String electoralName;

	public String getElectoralName() {
		return electoralName;
	}

	private String organisation;

	public String getOrganisation() {
		return organisation;
	}

	private PrintAddress printAddress;

	public PrintAddress getPrintAddress() {
		return printAddress;
	}
}
