/*
 * Declares the mapper registered under the id "ResponseDataMapper" for the GetCurrentACLForVAG
 * ResponseData bean, with one string constant for each property name it exposes. No data
 * conversion listeners are registered, unlike several sibling mappers in this package.
 */
package com.ixvoza.online.eserv.services.mappers;

import com.tibco.jtc.gen.ProvisioningAndFulfilment.TechnologyResourceProvisioning.TechnicalOrderExecutionManagement.GetCurrentACLForVAG.ResponseData;
import com.ixvoza.online.eserv.framework.jtc.map.AbstractJTCBeanMapper;

public class ResponseDataMapper extends AbstractJTCBeanMapper {

	public static final String MAPPER_ID = "ResponseDataMapper";
	/**
	 * Six traffic keys cover three monthly periods, each split into sent and received: the current
	 * month, last month and the month before that.
	 */
	public static final String CURRENT_MONTH_SENT = "currentMonthSent";
	public static final String CURRENT_MONTH_RECEIVED = "currentMonthReceived";
	public static final String LAST_MONTH_SENT = "lastMonthSent";
	public static final String LAST_MONTH_RECEIVED = "lastMonthReceived";
	public static final String SECOND_TO_LAST_MONTH_SENT = "secondToLastMonthSent";
	public static final String SECOND_TO_LAST_MONTH_RECEIVED = "secondToLastMonthReceived";
	public static final String ADMINISTRATIVE_STATUS = "administrativeStatus";
	public static final String REGISTRATION_DATE = "registrationDate";
	public static final String OPERATIONAL_STATUS = "operationalStatus";
	public static final String AVAILABLE_BANDWIDTH = "availableBandwidth";
	public static final String UPLINK_BANDWIDTH = "uplinkBandwidth";
	public static final String DOWNLINK_BANDWIDTH = "downlinkBandwidth";
	public static final String RADIO_POWER = "radioPower";
	public static final String SOFTWARE_VERSION = "softwareVersion";

	/**
	 * Binds MAPPER_ID to ResponseData.class through the superclass constructor; nothing else is
	 * set up here.
	 */
	public ResponseDataMapper() {
		super(MAPPER_ID, ResponseData.class);

	}
}
