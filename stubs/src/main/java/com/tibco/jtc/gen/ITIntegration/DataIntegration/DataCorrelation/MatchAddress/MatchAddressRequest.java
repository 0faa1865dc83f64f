/*
 * Stand-in for the integration bus request class MatchAddressRequest: its payload is the XMLBeans type
 * MatchAddressRequestData (stubs/src/main/xsd/jtc/MatchAddress.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress;

import com.tibco.jtc.ems.EMSCommunication;

public class MatchAddressRequest extends EMSCommunication {

	@Override
	public MatchAddressRequestData getData() {
		return (MatchAddressRequestData) data();
	}

	private com.tibco.jtc.gen.Common.CommonObjects.Address.Address address;

	public com.tibco.jtc.gen.Common.CommonObjects.Address.Address getAddress() {
		return address;
	}

	public void setAddress(com.tibco.jtc.gen.Common.CommonObjects.Address.Address address) {
		this.address = address;
	}

	private com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.types.FORMAT format;

	public void setFormat(com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.MatchAddress.types.FORMAT format) {
		this.format = format;
	}
}
