/*
 * Stand-in for the integration bus request class GetServiceCaseListRequest: its payload is the XMLBeans type
 * GetServiceCaseListRequestData (stubs/src/main/xsd/jtc/GetServiceCaseList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerRequestManagement.GetServiceCaseList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceCaseListRequest extends EMSCommunication {

	@Override
	public GetServiceCaseListRequestData getData() {
		return (GetServiceCaseListRequestData) data();
	}
}
