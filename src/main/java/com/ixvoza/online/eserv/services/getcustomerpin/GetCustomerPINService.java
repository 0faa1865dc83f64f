/*
 * Converts a front-end PIN lookup request into a back-end GetCustomerPINRequest message, and
 * converts the back-end reply into a front-end response carrying the result status and PIN.
 * preProcess copies the optional subscription ID, subscription type code and PIN type ID, setting
 * each field only when its source value is non-null. postProcess copies the reply's result status
 * and PIN. The two methods override hooks of AbstractBaseServiceAccessor: preProcess returns the
 * message as an EMSCommunication, and postProcess accepts an untyped reply object.
 */
package com.ixvoza.online.eserv.services.getcustomerpin;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPIN.GetCustomerPINRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.GetCustomerPIN.GetCustomerPINResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.getcustomerpin.Subscription;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.getcustomerpin.SubscriptionType;

public class GetCustomerPINService extends AbstractBaseServiceAccessor {
	/**
	 * Returns null when the DTO is not the front-end PIN request type. A JTCException is logged
	 * and swallowed, so the request built up to that point is still returned.
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log("INFO", "Start of GetCustomerPINRequest preProcess");
		GetCustomerPINRequest beRequest = null;
		// Fully qualified because the front-end and back-end request classes share the simple name
		// GetCustomerPINRequest.
		com.ixvoza.online.eserv.services.request.getcustomerpin.GetCustomerPINRequest feRequest = null;
		try {
			if (serviceDTO instanceof com.ixvoza.online.eserv.services.request.getcustomerpin.GetCustomerPINRequest) {
				VodafoneLogger.log("INFO",
						"Setting request parameters for GetCustomerPINRequest");
				feRequest = com.ixvoza.online.eserv.services.request.getcustomerpin.GetCustomerPINRequest.class
						.cast(serviceDTO);
				beRequest = new GetCustomerPINRequest();
				Subscription sub = null;
				sub = feRequest.getSubcription();
				// The subscription element is added only when the front-end request has a
				// subscription. If its ID and type code are both null, an empty subscription
				// element is still added.
				if (null != sub) {
					SubscriptionType subsTypeObj  = beRequest.getData()
							.addNewSubscription();
					if (null != sub.getSubscriptionId()) {
						subsTypeObj.setID(sub.getSubscriptionId());
					}
					if (null != sub.getTypeCode()) {
						subsTypeObj.setTypeCode(sub.getTypeCode());
					}
				}
				if (null != feRequest.getPinTypeId()) {
					beRequest.getData().setPinTypeId(feRequest.getPinTypeId());
				}
			}
			if (null != beRequest) {
				VodafoneLogger.log("DEBUG",
						"GetCustomerPINRequest beRequest: " + beRequest.toXML());
			}
		} catch (JTCException jtcException) {
			VodafoneLogger
					.log("ERROR", "JTCException occured "
							+ jtcException.getMessage());
		}
		VodafoneLogger.log("INFO", "End of GetCustomerPINRequest preProcess");
		return beRequest;
	}

	/**
	 * Returns null for any reply that is not a back-end GetCustomerPINResponse; otherwise it
	 * returns a new front-end response.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		VodafoneLogger.log("INFO", "Start of GetCustomerPINResponse postProcess");
		GetCustomerPINResponse beResponse = null;
		beResponse = new GetCustomerPINResponse();
		com.ixvoza.online.eserv.services.response.getcustomerpin.GetCustomerPINResponse feResponse = null;

		if (tilResponse instanceof GetCustomerPINResponse) {
			if (null != beResponse) {
				beResponse = (GetCustomerPINResponse) tilResponse;
				feResponse = new com.ixvoza.online.eserv.services.response.getcustomerpin.GetCustomerPINResponse();
			} else {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"TIL Response (getCustomerPIN) is NULL");
			}
			// Without a data section, the front-end response is returned with neither status nor
			// PIN set.
			if (null != beResponse.getData()) {
				feResponse.setResultStatusDTO(beResponse.getData()
						.getResultStatus());
				// The response data carries the customer's PIN, so only its status is logged
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"response status :"
								+ beResponse.getData().getResultStatus());

				if (null != beResponse.getData().getPIN()) {
					feResponse.setPin(beResponse.getData().getPIN());
				}
			}
		}
		VodafoneLogger.log("INFO", "End of GetCustomerPINResponse postProcess");
		return feResponse;
	}

}
