/*
 * Stand-in for the integration bus request class GetContentControlListRequest: its payload is the XMLBeans type
 * GetContentControlListRequestData (stubs/src/main/xsd/jtc/GetContentControlList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPreferencesManagement.GetContentControlList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetContentControlListRequest extends EMSCommunication {

	@Override
	public GetContentControlListRequestData getData() {
		return (GetContentControlListRequestData) data();
	}
}
