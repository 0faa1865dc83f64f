/*
 * Stand-in for the integration bus response class GetServiceCaseListResponse: its payload is the XMLBeans type
 * GetServiceCaseListResponse (stubs/src/main/xsd/vodafone/getservicecaselist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.CustomerContactManagement.CustomerRequestManagement.GetServiceCaseList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetServiceCaseListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.customermanagement.customercontactmanagement.customerrequestmanagement.getservicecaselist.GetServiceCaseListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.customermanagement.customercontactmanagement.customerrequestmanagement.getservicecaselist.GetServiceCaseListResponse) data();
	}
}
