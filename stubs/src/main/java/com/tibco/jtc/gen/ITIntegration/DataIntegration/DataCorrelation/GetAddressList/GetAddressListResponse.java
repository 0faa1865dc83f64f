/*
 * Stand-in for the integration bus response class GetAddressListResponse: its payload is the XMLBeans type
 * GetAddressListResponseData (stubs/src/main/xsd/jtc/GetAddressList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ITIntegration.DataIntegration.DataCorrelation.GetAddressList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetAddressListResponse extends EMSCommunication {

	@Override
	public GetAddressListResponseData getData() {
		return (GetAddressListResponseData) data();
	}
}
