/*
 * Converts a front-end PIN-change request into the backend UpdateCustomerPINRequest and maps the
 * backend reply's result status back into a front-end response. preProcess always adds a
 * subscription element, then copies each optional field only when it is present. Before logging
 * the request XML, it masks the new and old PIN values through maskElementValue. A JTCException
 * raised in either method is logged, not rethrown, and the method then returns whatever it had
 * built so far.
 */
package com.ixvoza.online.eserv.services.updatecustomerpin;

import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerPIN.UpdateCustomerPINRequest;
import com.tibco.jtc.gen.CustomerManagement.CustomerProfileManagement.CustomerPersonalInformationManagement.UpdateCustomerPIN.UpdateCustomerPINResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.apache.commons.lang.StringUtils;

import uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerpin.SubscriptionType;

public class UpdateCustomerPINService extends AbstractBaseServiceAccessor
{

	/**
	 * @param serviceDTO contains the following: 1.PinTypeId optional 2.CTN optional 3.new pin value
	 *           optional 4.old pin value optional 5.is this to send SMS optional 6.subscription optional 7.user Id optional
	 *           8.system Id optional
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @return EMSCommunication this converts the incoming UpdateCustomerPINRequest to the backend UpdateCustomerPINRequest.
	 **/
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) throws WrapSystemException, WrapBusinessException
	{

		VodafoneLogger.log("INFO", "pteProcess Method start for UpdateCustomerPIN");
		UpdateCustomerPINRequest beUpdateCustomerPINRequest = null;
		com.ixvoza.online.eserv.services.request.updatecustomerpin.UpdateCustomerPINRequest feUpdateCustomerPINRequest = null;
		SubscriptionType beSubscriptionType = null;
		uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerpin.UpdateCustomerPINRequest beUpdateCustomerPINRequestData = null;
		try
		{
			// Any other DTO type, null included, skips all mapping, so the method returns null.
			if (serviceDTO instanceof com.ixvoza.online.eserv.services.request.updatecustomerpin.UpdateCustomerPINRequest)
			{
				feUpdateCustomerPINRequest = (com.ixvoza.online.eserv.services.request.updatecustomerpin.UpdateCustomerPINRequest) serviceDTO;
				if (null != feUpdateCustomerPINRequest)
				{
					beUpdateCustomerPINRequest = new UpdateCustomerPINRequest();
					beUpdateCustomerPINRequestData = beUpdateCustomerPINRequest.getData();
					// The subscription element is added before any check, so the backend request
					// carries one even when the front-end subscription is null or empty.
					beSubscriptionType = beUpdateCustomerPINRequestData.addNewSubscription();
					//setting subscriptionId
					if (null != feUpdateCustomerPINRequest.getSubscription()
							&& null != feUpdateCustomerPINRequest.getSubscription().getSubscriptionId())
					{
						VodafoneLogger.log("DEBUG", "Setting subscriptionId to beRequest: "
								+ feUpdateCustomerPINRequest.getSubscription().getSubscriptionId());
						// The subscription ID and type code are checked separately, so either may
						// be sent without the other.
						beSubscriptionType.setID(feUpdateCustomerPINRequest.getSubscription().getSubscriptionId());
					}
					if (null != feUpdateCustomerPINRequest.getSubscription()
							&& null != feUpdateCustomerPINRequest.getSubscription().getTypeCode())
					{
						VodafoneLogger.log("DEBUG", "Setting typeCode to beRequest: "
								+ feUpdateCustomerPINRequest.getSubscription().getTypeCode());
						beSubscriptionType.setTypeCode((feUpdateCustomerPINRequest.getSubscription().getTypeCode()));
					}

					// isNotEmpty rejects both null and "", so empty strings never create elements.
					// The PIN type string is converted to the schema enum by forString.
					if (StringUtils.isNotEmpty(feUpdateCustomerPINRequest.getPinTypeId()))
					{
						VodafoneLogger.log("DEBUG", "Setting pinTypeId to beRequest: "
								+ uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerpin.UpdateCustomerPINRequest.PinTypeId.Enum.forString(feUpdateCustomerPINRequest.getPinTypeId()));
						beUpdateCustomerPINRequestData.setPinTypeId(uk.co.vodafone.xmlns.map.til.customermanagement.customerprofilemanagement.customerpersonalinformationmanagement.updatecustomerpin.UpdateCustomerPINRequest.PinTypeId.Enum.forString(feUpdateCustomerPINRequest
								.getPinTypeId()));
					}
					if (StringUtils.isNotEmpty(feUpdateCustomerPINRequest.getCtn()))
					{
						VodafoneLogger.log("DEBUG", "Setting ctn to beRequest: "
								+ feUpdateCustomerPINRequest.getCtn());
						beUpdateCustomerPINRequestData.setCTN(feUpdateCustomerPINRequest.getCtn());
					}
					if (StringUtils.isNotEmpty(feUpdateCustomerPINRequest.getNewPinValue()))
					{
						// The message text leaves out the PIN value so that it does not reach the
						// log.
						VodafoneLogger.log("DEBUG", "Setting newPinValue to beRequest: ");
						beUpdateCustomerPINRequestData.setNewPinValue(feUpdateCustomerPINRequest.getNewPinValue());
					}
					if (StringUtils.isNotEmpty(feUpdateCustomerPINRequest.getOldPinValue()))
					{
						VodafoneLogger.log("DEBUG", "Setting oldPinValue to beRequest: ");
						beUpdateCustomerPINRequestData.setOldPinValue(feUpdateCustomerPINRequest.getOldPinValue());
					}
					// sendSMS is copied whenever it is non-null, with no emptiness check.
					if (null != feUpdateCustomerPINRequest.getSendSMS())
					{
						VodafoneLogger.log("DEBUG", "Setting sendSMS to beRequest: "
								+ feUpdateCustomerPINRequest.getSendSMS());
						beUpdateCustomerPINRequestData.setSendSMS(feUpdateCustomerPINRequest.getSendSMS());
					}
					if (StringUtils.isNotEmpty(feUpdateCustomerPINRequest.getUserId()))
					{
						VodafoneLogger.log("DEBUG", "Setting userId to beRequest: "
								+ feUpdateCustomerPINRequest.getUserId());
						beUpdateCustomerPINRequestData.setUserId(feUpdateCustomerPINRequest.getUserId());
					}
					if (StringUtils.isNotEmpty(feUpdateCustomerPINRequest.getSystemId()))
					{
						VodafoneLogger.log("DEBUG", "Setting systemId to beRequest: "
								+ feUpdateCustomerPINRequest.getSystemId());
						beUpdateCustomerPINRequestData.setSystemId(feUpdateCustomerPINRequest.getSystemId());
					}
				}
			}
			// beUpdateCustomerPINRequest is non-null only when the front-end request was cast, so
			// feUpdateCustomerPINRequest is never null here.
			if (null != beUpdateCustomerPINRequest)
			{
				String beRequestXml = beUpdateCustomerPINRequest.toXML();
				// Both PIN values are masked in turn before the XML is logged, so neither appears
				// in the debug output.
				beRequestXml = maskElementValue(beRequestXml, feUpdateCustomerPINRequest.getNewPinValue());
				beRequestXml = maskElementValue(beRequestXml, feUpdateCustomerPINRequest.getOldPinValue());
				VodafoneLogger.log("DEBUG",
						"UpdateCustomerPINRequest beRequest: " + beRequestXml);
			}
		}
		catch (final JTCException jtcException)
		{
			// The exception is swallowed, so the request built so far is still returned to the
			// caller.
			VodafoneLogger.log("ERROR",
					"JTCException occured in preProcess method" + jtcException.getMessage());
		}

		VodafoneLogger.log("INFO", "preProcess Method end for UpdateCustomerPIN");

		return beUpdateCustomerPINRequest;
	}

	/**
	 * Masks every element whose entire text equals value, not only PIN elements. For example,
	 * "<NewPinValue>1234</NewPinValue>" becomes "<NewPinValue>****</NewPinValue>", and any other
	 * element whose text is exactly 1234 is masked too.
	 */
	private static String maskElementValue(final String xml, final String value)
	{
		// An empty value would turn every "><" boundary into ">****<", so empty or null values
		// leave the XML unchanged.
		if (xml == null || StringUtils.isEmpty(value))
		{
			return xml;
		}
		return StringUtils.replace(xml, ">" + value + "<", ">****<");
	}

	/**
	 * @param tilResponse the incoming backend UpdateCustomerPINResponse, converted to the front-end UpdateCustomerPINResponse.
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * @return UpdateCustomerPINResponse holding the result status of the incoming response.
	 **/
	@Loggable
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) throws WrapSystemException, WrapBusinessException
	{

		VodafoneLogger.log("INFO", "postProcess Method start for UpdateCustomerPIN");
		UpdateCustomerPINResponse beUpdateCustomerPINResponse = null;
		com.ixvoza.online.eserv.services.response.updatecustomerpin.UpdateCustomerPINResponse feUpdateCustomerPINResponse = null;
		try
		{
			// A null or foreign reply fails instanceof, so null is returned instead of a response
			// object.
			if (tilResponse instanceof UpdateCustomerPINResponse)
			{
				beUpdateCustomerPINResponse = (UpdateCustomerPINResponse) tilResponse;
				if (null != beUpdateCustomerPINResponse)
				{
					VodafoneLogger.log("DEBUG", "UpdateCustomerPINResponse feRequest: "
							+ beUpdateCustomerPINResponse.toXML());
					feUpdateCustomerPINResponse = new com.ixvoza.online.eserv.services.response.updatecustomerpin.UpdateCustomerPINResponse();
					// When the data or its result status is absent, an empty front-end response is
					// returned with no status set.
					if (null != beUpdateCustomerPINResponse && null != beUpdateCustomerPINResponse.getData()
							&& null != beUpdateCustomerPINResponse.getData().getResultStatus())
					{
						VodafoneLogger.log("DEBUG", "Setting resultStatus to feResponse: "
								+ beUpdateCustomerPINResponse.getData().getResultStatus());
						feUpdateCustomerPINResponse.setResultStatusDTO(beUpdateCustomerPINResponse.getData().getResultStatus());
					}
				}
			}
		}
		catch (final JTCException jtcException)
		{
			// The exception is logged only; a response created before it was thrown is still
			// returned.
			VodafoneLogger.log("ERROR",
					"JTCException occured in postprocess method" + jtcException.getMessage());
		}
		VodafoneLogger.log("INFO", "postProcess Method end for UpdateCustomerPIN");
		return feUpdateCustomerPINResponse;

	}

}
