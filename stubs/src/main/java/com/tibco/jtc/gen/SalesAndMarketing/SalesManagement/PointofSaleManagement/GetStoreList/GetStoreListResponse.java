/*
 * Stand-in for the integration bus response class GetStoreListResponse: its payload is the XMLBeans type
 * GetStoreListResponse (stubs/src/main/xsd/vodafone/getstorelist.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.SalesAndMarketing.SalesManagement.PointofSaleManagement.GetStoreList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetStoreListResponse extends EMSCommunication {

	@Override
	public uk.co.vodafone.xmlns.map.til.salesandmarketing.salesmanagement.pointofsalemanagement.getstorelist.GetStoreListResponse getData() {
		return (uk.co.vodafone.xmlns.map.til.salesandmarketing.salesmanagement.pointofsalemanagement.getstorelist.GetStoreListResponse) data();
	}
}
