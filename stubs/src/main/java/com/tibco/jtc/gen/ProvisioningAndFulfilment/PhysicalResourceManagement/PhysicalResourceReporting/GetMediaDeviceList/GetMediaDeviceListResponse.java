/*
 * Stand-in for the integration bus response class GetMediaDeviceListResponse: its payload is the XMLBeans type
 * GetMediaDeviceListResponseData (stubs/src/main/xsd/jtc/GetMediaDeviceList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.ProvisioningAndFulfilment.PhysicalResourceManagement.PhysicalResourceReporting.GetMediaDeviceList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetMediaDeviceListResponse extends EMSCommunication {

	@Override
	public GetMediaDeviceListResponseData getData() {
		return (GetMediaDeviceListResponseData) data();
	}
}
