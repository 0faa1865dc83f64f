/*
 * Stand-in for the integration bus response class GetCTNListForUserNameResponse: its payload is the XMLBeans type
 * GetCTNListForUserNameResponseData (stubs/src/main/xsd/jtc/GetCTNListForUserName.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerDataPresentation.GetCTNListForUserName;

import com.tibco.jtc.ems.EMSCommunication;

public class GetCTNListForUserNameResponse extends EMSCommunication {

	@Override
	public GetCTNListForUserNameResponseData getData() {
		return (GetCTNListForUserNameResponseData) data();
	}
}
