/*
 * Stand-in for the integration bus response class GetContentControlListResponse: its payload is the XMLBeans type
 * GetContentControlListResponseData (stubs/src/main/xsd/jtc/GetContentControlList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.GetContentControlList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetContentControlListResponse extends EMSCommunication {

	@Override
	public GetContentControlListResponseData getData() {
		return (GetContentControlListResponseData) data();
	}
}
