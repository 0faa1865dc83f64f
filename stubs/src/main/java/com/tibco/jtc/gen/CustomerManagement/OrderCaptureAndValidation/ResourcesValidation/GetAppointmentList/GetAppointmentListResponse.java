/*
 * Stand-in for the integration bus response class GetAppointmentListResponse: its payload is the XMLBeans type
 * GetAppointmentListResponseData (stubs/src/main/xsd/jtc/GetAppointmentList.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.GetAppointmentList;

import com.tibco.jtc.ems.EMSCommunication;

public class GetAppointmentListResponse extends EMSCommunication {

	@Override
	public GetAppointmentListResponseData getData() {
		return (GetAppointmentListResponseData) data();
	}
}
