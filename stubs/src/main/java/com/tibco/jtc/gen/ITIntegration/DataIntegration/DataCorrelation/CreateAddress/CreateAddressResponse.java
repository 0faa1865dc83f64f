/*
 * Stand-in for the integration bus response class CreateAddressResponse: its payload is the XMLBeans type
 * CreateAddressResponseData (stubs/src/main/xsd/jtc/CreateAddress.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.CreateAddress;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateAddressResponse extends EMSCommunication {

	@Override
	public CreateAddressResponseData getData() {
		return (CreateAddressResponseData) data();
	}
}
