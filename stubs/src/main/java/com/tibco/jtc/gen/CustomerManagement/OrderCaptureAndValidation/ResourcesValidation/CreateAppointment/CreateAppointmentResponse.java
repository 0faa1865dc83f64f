/*
 * Stand-in for the integration bus response class CreateAppointmentResponse: its payload is the XMLBeans type
 * CreateAppointmentResponseData (stubs/src/main/xsd/jtc/CreateAppointment.xsd); EMSCommunication does the work.
 */
package com.tibco.jtc.gen.CustomerManagement.OrderCaptureAndValidation.ResourcesValidation.CreateAppointment;

import com.tibco.jtc.ems.EMSCommunication;

public class CreateAppointmentResponse extends EMSCommunication {

	@Override
	public CreateAppointmentResponseData getData() {
		return (CreateAppointmentResponseData) data();
	}
}
