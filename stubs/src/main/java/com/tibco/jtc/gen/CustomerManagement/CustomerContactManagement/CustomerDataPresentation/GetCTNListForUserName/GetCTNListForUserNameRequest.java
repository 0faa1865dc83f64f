/*
 * Stand-in for the integration bus request class GetCTNListForUserNameRequest: its payload is the XMLBeans type
 * GetCTNListForUserNameRequestData (stubs/src/main/xsd/jtc/GetCTNListForUserName.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerDataPresentation.GetCTNListForUserName;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCTNListForUserNameRequest extends EMSCommunication {

	@Override
	public GetCTNListForUserNameRequestData getData() {
		return (GetCTNListForUserNameRequestData) data();
	}
}
