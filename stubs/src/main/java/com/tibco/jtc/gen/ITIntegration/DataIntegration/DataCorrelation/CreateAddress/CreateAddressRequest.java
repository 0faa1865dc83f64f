/*
 * Stand-in for the integration bus request class CreateAddressRequest: its payload is the XMLBeans type
 * CreateAddressRequestData (stubs/src/main/xsd/jtc/CreateAddress.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.CreateAddress;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateAddressRequest extends EMSCommunication {

	@Override
	public CreateAddressRequestData getData() {
		return (CreateAddressRequestData) data();
	}
}
