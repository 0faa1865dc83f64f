/*
 * Stand-in for the integration bus request class GetAddressListRequest: its payload is the XMLBeans type
 * GetAddressListRequestData (stubs/src/main/xsd/jtc/GetAddressList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.GetAddressList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetAddressListRequest extends EMSCommunication {

	@Override
	public GetAddressListRequestData getData() {
		return (GetAddressListRequestData) data();
	}
}
