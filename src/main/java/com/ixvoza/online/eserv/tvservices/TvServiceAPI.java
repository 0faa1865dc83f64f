/*
 * Wraps TV-service back-end operations as static calls: listing content subscriptions, listing
 * media devices, cancelling and purchasing content subscriptions, and renaming or removing a
 * device. Each public method builds a nested request DTO tree, stamps it with a service name,
 * passes it to ProxyServiceFactory.invokeService and casts a non-null BaseVodafoneDTO reply to the
 * response type it expects. getMediaDeviceList uses populateMediaDeviceRequest to build its
 * request and populateMediaDeviceResponse to flatten the reply into Device beans.
 * executeDeviceAction reads the TV service id from the active session subscription and picks the
 * rename or remove builder from the action string. The class keeps no fields, so calls share no
 * state and need no order.
 */
package com.ixvoza.online.eserv.tvservices;

import com.ixvoza.online.eserv.constants.TVServiceConstants;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.jtc.factory.ProxyServiceFactory;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ApplicationObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.CancelContentSubscriptionRequestDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ItemIdentificationDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ItemReferenceDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderLineDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomerPartyAccountIdentificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderCustomerPartyDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineSpecificationGroupDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.GetMediaDeviceListRequestDTO;
import com.ixvoza.online.eserv.services.request.getMediaDeviceList.MediaDeviceListDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.GetContentSubscriptionListRequestDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryCriteriaDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.QueryExpressionDTO;
import com.ixvoza.online.eserv.services.request.getcontentsubscription.ValueExpressionDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.ProvisioningOrderPurchaseDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.ProvisioningOrderSchedule;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.PurchaseContentSubscriptionRequestDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.UnitSalePrice;
import com.ixvoza.online.eserv.services.response.cancelContentSubscription.CancelledContentSubscriptions;
import com.ixvoza.online.eserv.services.response.configuretechnicalservice.ConfigureTechnicalServiceResponseDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.DeviceGroupDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.DeviceGroupStatusDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.GetMediaDeviceListResponseDTO;
import com.ixvoza.online.eserv.services.response.getMediaDeviceList.SpecificationDTO;
import com.ixvoza.online.eserv.services.response.getcontentsubscription.ContentSubscriptions;
import com.ixvoza.online.eserv.services.response.purchaseContentSubscription.PurchaseContentSubscription;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 
 * TvServiceAPI class, will have logic to invoke the services
 *for the tvservices
 * 
 */
public final class TvServiceAPI {


	/**
	 * Private Constructor
	 */
	private TvServiceAPI() {

	}

	/**API :: getContentSubscriptionList
	 * @param maxRecords
	 * @param tvServiceId
	 * @param flowType
	 * @return ContentSubscriptions
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 * 
	 */
	public static ContentSubscriptions getContentSubscriptionList(Integer maxRecords, 
			String tvServiceId, String flowType) throws WrapSystemException, WrapBusinessException {

		// Builds one or two AND-joined equality filters: the TV service id filter is always
		// present, and the second filter depends on flowType.
		VodafoneLogger.log("DEBUG",
				"Start of GetContentSubscriptionAPI :: ");
		BaseVodafoneDTO serviceResponse = null;
		GetContentSubscriptionListRequestDTO getContentSubscriptionListRequestDTO = null;
		ContentSubscriptions contentSubscriptions = null;
		QueryDTO queryDTO = new QueryDTO();
		QueryCriteriaDTO queryCriteriaDTO = null;
		QueryExpressionDTO queryExpressionDTO = null;
		ValueExpressionDTO valueExpressionDTO1 = null;
		ValueExpressionDTO valueExpressionDTO2 = null;
		List<ValueExpressionDTO> valueExpressionList = null;

		// Creating GetContentSubscriptionList Request
		getContentSubscriptionListRequestDTO = new GetContentSubscriptionListRequestDTO();

		// The response code is set on every query, whatever flowType is.
		queryDTO.setResponseCode(TVServiceConstants.RESPONSECODE.getValue());
		VodafoneLogger.log("DEBUG", "maximum number of records ::"+maxRecords);

		valueExpressionList = new ArrayList<ValueExpressionDTO>();
		valueExpressionDTO1 = new ValueExpressionDTO();
		//Set data in the 1st object of queryexpression object
		valueExpressionDTO1.setElementPath(TVServiceConstants.TVSERVICEID.getValue());
		VodafoneLogger.log("DEBUG", "element path set in first object is ::"+TVServiceConstants.TVSERVICEID.getValue());
		valueExpressionDTO1.setValue(tvServiceId);
		VodafoneLogger.log("DEBUG", "value set in first object is ::"+tvServiceId);
		// The enum operator is used here, while the media-device query passes its operator as a
		// string constant.
		valueExpressionDTO1.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
		valueExpressionList.add(valueExpressionDTO1);

		//One more object for queryexpression will be added when a flow type is given
		if (null != flowType && !flowType.isEmpty()) {
			// The comparison ignores case, so "buy" and "Buy" also take the else branch. Any other
			// non-empty value is treated as a status to filter on.
			if (!flowType.equalsIgnoreCase("BUY")) {
				// The record limit is applied only in this branch. With a null or empty flowType,
				// or "BUY", no maximum is set on the query.
				queryDTO.setMaxItems(maxRecords);
				//Set the status filter in the 2nd object of queryExpression object
				valueExpressionDTO2 = new ValueExpressionDTO();
				valueExpressionDTO2.setElementPath(TVServiceConstants.STATUS.getValue());
				VodafoneLogger.log("DEBUG", "element path set in second object is  ::"+ TVServiceConstants.STATUS.getValue());
				// The raw flowType becomes the status value. For example, flowType "ACTIVE" with
				// maxRecords 10 gives the filters TVSERVICEID = tvServiceId AND STATUS = ACTIVE,
				// limited to 10 items.
				valueExpressionDTO2.setValue(flowType);
				VodafoneLogger.log("DEBUG", "value set in second object flowtype is ::"+flowType);
				valueExpressionDTO2.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
				valueExpressionList.add(valueExpressionDTO2);
			}
			else {
				// For BUY the filter ignores the flowType text and asks for the AVAILABLE
				// subscription type instead, so the result lists offers that can be bought rather
				// than existing subscriptions.
				valueExpressionDTO2 = new ValueExpressionDTO();
				valueExpressionDTO2.setElementPath(TVServiceConstants.SUBSCRIPTIONTYPE.getValue());
				VodafoneLogger.log("DEBUG", "element path set in second object is ::"+ TVServiceConstants.SUBSCRIPTIONTYPE.getValue());
				valueExpressionDTO2.setValue(TVServiceConstants.AVAILABLE.getValue());
				VodafoneLogger.log("DEBUG", "value set in second object is ::"+flowType);
				valueExpressionDTO2.setQueryOperatorCode(ValueExpressionDTO.QueryOperatorCode.EQUALS);
				valueExpressionList.add(valueExpressionDTO2);
			}
		}
		VodafoneLogger.log("DEBUG", "value expression objects added to valueExpressionList ");

		queryExpressionDTO = new QueryExpressionDTO();
		// AND joins the entries, so every listed condition must match. With one entry the operator
		// has no effect.
		queryExpressionDTO.setLogicalOperatorCode(QueryExpressionDTO.LogicalOperatorCode.AND);
		queryExpressionDTO.setValueExpressionDTO(valueExpressionList);
		queryCriteriaDTO = new QueryCriteriaDTO();
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);

		getContentSubscriptionListRequestDTO.setQueryDTO(queryDTO);

		// The service name is set before invokeService, which receives only this request object.
		getContentSubscriptionListRequestDTO
		.setServiceName(TVServiceConstants.GETCONTENTSUBSCRIPTIONLIST.getValue());

		serviceResponse = ProxyServiceFactory
				.invokeService(getContentSubscriptionListRequestDTO);

		// A null reply leaves contentSubscriptions null, and that null is returned to the caller
		// unchanged.
		if (null != serviceResponse) {
			contentSubscriptions = (ContentSubscriptions) serviceResponse;
			VodafoneLogger.log("DEBUG",
					"getContentSubscriptionListResponseDTO from API is::"
							+ contentSubscriptions);

		}

		VodafoneLogger.log("DEBUG",
				"End of GetContentSubscriptionAPI :: ");

		return contentSubscriptions;

	}

	/**API :: getMediaDeviceList
	 * @param maxRec
	 * @param tvServiceId
	 * @return devices
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 */

	public static List<Device> getMediaDeviceList(BigInteger maxRec, String tvServiceId)
			throws WrapBusinessException, WrapSystemException {

		// The response DTO starts as a fresh instance, so if the service replies with null, an
		// empty response is still mapped and the method returns a list rather than null.
		BaseVodafoneDTO serviceResponse = null;
		GetMediaDeviceListResponseDTO getMediaDeviceListResponseDTO = new GetMediaDeviceListResponseDTO();
		VodafoneLogger.log("DEBUG", "maxRecords from taskflow : " + maxRec);
		VodafoneLogger.log("DEBUG", "TvServiceId from taskflow : " + tvServiceId);
		// maxRec is passed through without checks. The builder puts it straight into the query's
		// max-items field.
		GetMediaDeviceListRequestDTO getMediaDeviceListRequestDTO = populateMediaDeviceRequest(maxRec,
				tvServiceId);
		List<Device> deviceList = null;
		// The catch blocks only log and rethrow the same exception, so callers still receive
		// WrapBusinessException or WrapSystemException.
		try {
			getMediaDeviceListRequestDTO.setServiceName("GetMediaDeviceList");
			//Invoke the getmediaDeviceList Service to retrive the list of Devices
			serviceResponse = ProxyServiceFactory.invokeService(getMediaDeviceListRequestDTO);

			if (null != serviceResponse) {
				getMediaDeviceListResponseDTO = (GetMediaDeviceListResponseDTO) serviceResponse;
			}

		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("ERROR", " wrapbusiness exception" + wbe.getMessage());
			throw wbe;
		}

		catch (WrapSystemException wse) {
			VodafoneLogger.log("ERROR", "wrapsystem exception " + wse.getMessage());
			throw wse;
		}
		// Mapping runs outside the try block. The returned list holds only devices that carry a
		// device id.
		deviceList = populateMediaDeviceResponse(getMediaDeviceListResponseDTO);
		// The field-by-field logging runs only for a non-empty list. The count log after it
		// reflects the filtered list, not the raw reply.
		if (null != deviceList && !deviceList.isEmpty()) {
			for (Device mediaDevice : deviceList) {
				VodafoneLogger.log("INFO", "Device GroupName : " + mediaDevice.getDeviceGroupName());
				VodafoneLogger.log("INFO", "Device Id : " + mediaDevice.getDeviceId());
				VodafoneLogger.log("INFO", "Device Name. : " + mediaDevice.getName());
				VodafoneLogger.log("INFO", "Device StartDate : " + mediaDevice.getStartDate());
				VodafoneLogger.log("INFO", "Device BrandId :: " + mediaDevice.getBrandId());
				VodafoneLogger.log("INFO", "Device DeviceBrand Id : " + mediaDevice.getDeviceBrandId());
				VodafoneLogger.log("INFO", "Device Custom Name : " + mediaDevice.getCustomName());
				VodafoneLogger.log("INFO",
						"Device DeviceGroupStatus : " + mediaDevice.getDeviceGroupStatus());
				VodafoneLogger.log("INFO",
						"Device RemovalDate : " + mediaDevice.getDeviceRemovalDate());

			}
			VodafoneLogger.log("DEBUG", "No of Devices Returned from TIL : " + deviceList.size());
		}

		return deviceList;
	}

	/**
	 * private static logic to build the GetMediaDeviceList request for the given TV service
	 * 
	 * @param maxRec
	 * @param tvServiceId
	 * @return GetMediaDeviceListRequestDTO
	 * 
	 */
	private static GetMediaDeviceListRequestDTO populateMediaDeviceRequest(BigInteger maxRec, String tvServiceId) {
		// Builds a single-filter query (TV service id equals the given value) capped at maxRec
		// items. The classes are written fully qualified because the same simple names are
		// imported from the content-subscription request package.
		VodafoneLogger.log("INFO", "Start populateMediaDeviceRequest");

		GetMediaDeviceListRequestDTO getMediaDeviceListRequestDTO = new GetMediaDeviceListRequestDTO();
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO valueExpressionDTO = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO();
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryExpressionDTO queryExpressionDTO = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryExpressionDTO();
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryCriteriaDTO queryCriteriaDTO = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryCriteriaDTO();
		MediaDeviceListDTO mediaDeviceListDTO = new MediaDeviceListDTO();
		com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryDTO queryDTO = new com.ixvoza.online.eserv.services.request.getMediaDeviceList.QueryDTO();

		valueExpressionDTO.setElementPath(TVServiceConstants.TVSERVICEID.getValue());
		// This query takes its operator as a string constant rather than an enum value.
		valueExpressionDTO.setQueryOperatorCode(TVServiceConstants.EQUALS_STRING.getValue());
		valueExpressionDTO.setValue(tvServiceId);

		List<com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO> valueExpressionListDTO = new ArrayList<com.ixvoza.online.eserv.services.request.getMediaDeviceList.ValueExpressionDTO>();
		valueExpressionListDTO.add(valueExpressionDTO);
		// No logical operator is set here because the query holds only one expression.
		queryExpressionDTO.setValueExpressionListDTO(valueExpressionListDTO);
		queryCriteriaDTO.setQueryExpressionDTO(queryExpressionDTO);
		queryDTO.setQueryCriteriaDTO(queryCriteriaDTO);
		// A null maxRec is stored as-is, and the query then carries no limit value.
		queryDTO.setMaxItems(maxRec);
		mediaDeviceListDTO.setQueryDTO(queryDTO);
		getMediaDeviceListRequestDTO.setMediaDeviceListDTO(mediaDeviceListDTO);
		VodafoneLogger.log("INFO", "End populateMediaDeviceRequest");
		return getMediaDeviceListRequestDTO;
	}

	/**
	 * private static logic to populate the Device beans (deviceId, deviceBrandId, deviceName and so on)
	 * from the getMediaDeviceListResponseDTO
	 * 
	 * @param getMediaDeviceListResponseDTO
	 * @return list of devices that have a device id
	 * 
	 */
	private static List<Device> populateMediaDeviceResponse(GetMediaDeviceListResponseDTO getMediaDeviceListResponseDTO) {

		// Flattens the reply into one Device per specification in each device group. Group-level
		// fields (name, custom name, and the response-wide status) are copied onto every device
		// built from that group.
		VodafoneLogger.log("INFO", "Start populateMediaDeviceResponse");
		// The list starts empty and is never null. If the reply has no device groups, or every
		// group has an empty specification list, the caller gets an empty list.
		List<Device> deviceList = new ArrayList<Device>();
		Device device = null;
		DeviceGroupStatusDTO deviceGroupStatusDTO = null;
		// The current time is captured once, so every device's removal-date check compares against
		// the same instant.
		Date date = new Date();

		if (null != getMediaDeviceListResponseDTO.getDeviceGroupList()) {
			for (DeviceGroupDTO deviceGroupDTO : getMediaDeviceListResponseDTO.getDeviceGroupList()) {

				// A group with a null or empty specification list produces no devices at all, even
				// if it has a name.
				if (null != deviceGroupDTO.getSpecificationDTOList() && !deviceGroupDTO.getSpecificationDTOList().isEmpty()) {

					VodafoneLogger.log("INFO",
							"deviceGroupDTO.getSpecificationDTOList()--->" + deviceGroupDTO.getSpecificationDTOList().size());

					for (SpecificationDTO specificationDto : deviceGroupDTO.getSpecificationDTOList()) {

						device = new Device();
						device.setDeviceGroupName(deviceGroupDTO.getName());
						VodafoneLogger.log("INFO",
								"deviceGroupDTO.getSpecificationDTOList()" + deviceGroupDTO.getSpecificationDTOList().size());

						VodafoneLogger.log("INFO", "deviceGroupDTO.getName()" + deviceGroupDTO.getName());
						device.setName(specificationDto.getName());
						VodafoneLogger.log("INFO", "specificationDto.getName()" + specificationDto.getName());

						// A specification without identification data still yields a Device
						// object, but it has no device id and is dropped at the final check.
						if (null != specificationDto.getIdentificationDTO()) {

							// The application object key identity becomes the device id, which
							// decides whether the device is kept.
							if (null != specificationDto.getIdentificationDTO().getApplicationObjectKeyDTO()
									&& null != specificationDto.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()) {
								device.setDeviceId(specificationDto.getIdentificationDTO().getApplicationObjectKeyDTO()
										.getIdentity());
								VodafoneLogger.log("INFO", " device.getDeviceId" + device.getDeviceId());
							}

							// The alternate object key supplies two values: its identity goes to
							// brandId and its context id goes to deviceBrandId. The two are
							// checked separately, so either one can be set without the other.
							if (null != specificationDto.getIdentificationDTO().getAlternateObjectKeyDTO()
									&& null != specificationDto.getIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()) {
								device.setBrandId(specificationDto.getIdentificationDTO().getAlternateObjectKeyDTO()
										.getIdentity());
								VodafoneLogger.log("INFO", " device.getBrandId" + device.getBrandId());
							}

							if (null != specificationDto.getIdentificationDTO().getAlternateObjectKeyDTO()
									&& null != specificationDto.getIdentificationDTO().getAlternateObjectKeyDTO().getContextID()) {
								device.setDeviceBrandId(specificationDto.getIdentificationDTO().getAlternateObjectKeyDTO()
										.getContextID());
								VodafoneLogger.log("INFO", "device.getDeviceBrandId" + device.getDeviceBrandId());
							}

						}

						// The start date is copied only when both the effective time period and
						// its start are present.
						if (null != specificationDto && null != specificationDto.getEffectiveTimePeriodDTO()
								&& null != specificationDto.getEffectiveTimePeriodDTO().getStartDateTime()) {

							device.setStartDate(specificationDto.getEffectiveTimePeriodDTO().getStartDateTime());
							VodafoneLogger.log("INFO", "device.getStartDate" + device.getStartDate());
						}

						if (null != deviceGroupDTO.getCustomDTO()) {
							device.setCustomName(deviceGroupDTO.getCustomDTO().getName());
						}

						// The status comes from the response as a whole, not from the group, so
						// every device in the reply gets the same status code and removal date.
						if (null != getMediaDeviceListResponseDTO.getDeviceGroupStatusDTO()) {

							deviceGroupStatusDTO = getMediaDeviceListResponseDTO.getDeviceGroupStatusDTO();
							device.setDeviceGroupStatus(deviceGroupStatusDTO.getCode());
							VodafoneLogger.log("DEBUG",
									"EffectiveDate is ::" + deviceGroupStatusDTO.getEffectiveDateTime());
							VodafoneLogger.log("DEBUG", "CurrentDate is ::" + date);

							// A removal date is only set when the status takes effect in the future
							if (null != deviceGroupStatusDTO.getEffectiveDateTime()
									&& null != deviceGroupStatusDTO.getEffectiveDateTime().getTime()
									&& deviceGroupStatusDTO.getEffectiveDateTime().getTime().after(date)) {
								// The effective date-time object itself is stored as the removal
								// date, and only when its time is later than the captured now. For
								// example, a status effective tomorrow sets a removal date, while
								// one effective yesterday or exactly now leaves it unset.
								device.setDeviceRemovalDate(deviceGroupStatusDTO.getEffectiveDateTime());
							}

						}
						// Devices are kept only when they have a device id. For example, a group
						// with three specifications, one missing its application key identity,
						// contributes two devices.
						if (null != device.getDeviceId())
							deviceList.add(device);
					}
				}

			}

			VodafoneLogger.log("INFO", "End populateMediaDeviceResponse");
		}

		return deviceList;

	}

	//API :To cancel the content subscription
	/**
	 * <p>
	 * This method is invoked to cancel content subscription.
	 * </p>
	 * 
	 * @param tvServiceId
	 * @param contextId
	 * @param contentId
	 * @param typeCode
	 * @param serviceActionCode
	 * @return CancelledContentSubscriptions
	 * @throws WrapSystemException
	 * @throws WrapBusinessException
	 */
	public static final CancelledContentSubscriptions cancelContentSubscription(String tvServiceId, String contextId,
			String contentId, String typeCode, String serviceActionCode)
			throws WrapSystemException, WrapBusinessException {
		// Builds a cancellation order with one order line. None of the five arguments is checked,
		// so any null is passed to the service as it is.
		VodafoneLogger.log("INFO", "Start cancelContentSubscription");
		CancelContentSubscriptionRequestDTO request = null;
		CancelledContentSubscriptions response = null;
		ProvisioningOrderDTO provisioningOrderDTO = null;
		ProvisioningOrderLineDTO provisioningOrderLineDTO = null;
		ItemReferenceDTO itemReferenceDTO = null;
		ItemIdentificationDTO itemIdentificationDTO = null;
		IdentificationDTO identificationDTO = null;
		ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		// Creating request
		request = new CancelContentSubscriptionRequestDTO();
		provisioningOrderDTO = new ProvisioningOrderDTO();
		identificationDTO = new IdentificationDTO();
		applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
		// The order is identified by the TV service id paired with contextId in the application
		// object key.
		applicationObjectKeyDTO.setId(tvServiceId);
		applicationObjectKeyDTO.setContextID(contextId);
		VodafoneLogger.log("DEBUG",
				"tvServiceId Value is " + tvServiceId);
		VodafoneLogger.log("DEBUG",
				"ContextId Value is " + contextId);
		identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
		provisioningOrderDTO.setIdentificationDTO(identificationDTO);
		provisioningOrderLineDTO = new ProvisioningOrderLineDTO();
		itemReferenceDTO = new ItemReferenceDTO();
		itemIdentificationDTO = new ItemIdentificationDTO();
		// The content id becomes the supplier item id on the line's item reference.
		itemIdentificationDTO.setSupplierItemID(contentId);
		VodafoneLogger.log("DEBUG",
				"contentId Value is " + contentId);
		itemReferenceDTO.setItemIdentificationDTO(itemIdentificationDTO);
		provisioningOrderLineDTO.setItemReferenceDTO(itemReferenceDTO);
		provisioningOrderLineDTO.setTypeCode(typeCode);
		VodafoneLogger.log("DEBUG",
				"typeCode Value is " + typeCode);
		// The caller supplies both the line type code and the service action code; this method
		// fixes neither.
		provisioningOrderLineDTO.setServiceActionCode(serviceActionCode);
		VodafoneLogger.log("DEBUG",
				"serviceActionCode Value is " + serviceActionCode);
		provisioningOrderDTO
				.setProvisioningOrderLineDTO(provisioningOrderLineDTO);
		request.setProvisioningOrderDTO(provisioningOrderDTO);
		request.setServiceName("CancelContentSubscription");
		// Invoking the service
		serviceResponse = ProxyServiceFactory.invokeService(request);
		// The outcome is marked "SUCCESS" whenever a reply arrives, because a failure surfaces as
		// a thrown Wrap exception. A null reply returns null without any outcome.
		if (null != serviceResponse) {
			response = (CancelledContentSubscriptions) serviceResponse;
			response.setOutcome("SUCCESS");
			VodafoneLogger.log("DEBUG",
					"CancelledContentSubscriptions from API is::" + response);
		}
		return response;
	}
	
	/**API : To rename/Remove(Cancel) device service
	 * @param device
	 * @param action
	 * @return boolean
	 * @throws WrapBusinessException
	 * @throws WrapSystemException
	 */
	public static boolean executeDeviceAction(Device device, String action) throws WrapBusinessException, WrapSystemException {
		// Returns true only when ConfigureTechnicalService reports severity "S" (any case). An
		// unknown action, a null reply, a missing result status, or any other severity gives
		// false. action must be non-null because equalsIgnoreCase is called on it.
		VodafoneLogger.log("INFO", "Start executeDeviceAction");
		ConfigureTechnicalServiceRequestDTO configureTechnicalServiceRequestDTO = null;
		ConfigureTechnicalServiceResponseDTO configureTechnicalServiceResponseDTO = null;
		BaseVodafoneDTO serviceResponse = null;
		String tvServiceid = null;
		String actionServiceActnCode = null;
		// The TV service id is the active subscription's serial number. If there is no active
		// subscription or no serial number, it stays null and the builders leave out the customer
		// account key.
		if (null != SessionContextSubscriptionAPI.getActiveSubscription()
				&& null != SessionContextSubscriptionAPI.getActiveSubscription().getSerialNumber()) {
			tvServiceid = SessionContextSubscriptionAPI.getActiveSubscription().getSerialNumber();
		}
		//If Rename
		if (action.equalsIgnoreCase(TVServiceConstants.RENAME.getValue())) {
			// RENAME is sent with the MODIFY action code and includes the device name; see
			// configureTechnicalServiceforRename.
			actionServiceActnCode = TVServiceConstants.MODIFY.getValue();
			configureTechnicalServiceRequestDTO = configureTechnicalServiceforRename(device, actionServiceActnCode,
					tvServiceid);
		}//If Remove
		else if (action.equalsIgnoreCase(TVServiceConstants.REMOVE.getValue())) {
			// REMOVE is sent with the CANCEL action code, and only the device id and brand id are
			// included.
			actionServiceActnCode = TVServiceConstants.CANCEL.getValue();
			configureTechnicalServiceRequestDTO = configureTechnicalServiceforRemove(device, actionServiceActnCode,
					tvServiceid);
		}
		//If a request was built for rename or remove, invoke ConfigureTechnicalService
		if (configureTechnicalServiceRequestDTO != null) {

			// This runs only when a request was built, so an unrecognised action returns false
			// without calling the service.
			try {
				// The log reads the fulfilment order, which both builders always set, so this line
				// does not hit a missing order.
				VodafoneLogger.log("INFO", "ConfigureTechnicalServiceRequestDTO" + configureTechnicalServiceRequestDTO.getFulfillmentOrder()
						.getFulfillmentSystemTypeCode());
				configureTechnicalServiceRequestDTO
						.setServiceName("ConfigureTechnicalService");
				// The reply is cast to ConfigureTechnicalServiceResponseDTO. A null reply leaves
				// the response variable null, and the method then falls through to false.
				serviceResponse = ProxyServiceFactory.invokeService(configureTechnicalServiceRequestDTO);
				if (null != serviceResponse) {
					configureTechnicalServiceResponseDTO = (ConfigureTechnicalServiceResponseDTO) serviceResponse;
					VodafoneLogger.log("INFO", "ConfigureTechnicalServiceResponseDTO:"
							+ configureTechnicalServiceResponseDTO + "ConfigureTechnicalService ResultStatusDTO"
							+ configureTechnicalServiceResponseDTO.getResultStatusDTO() + "ConfigureTechnicalService Severity "
							+ (null != configureTechnicalServiceResponseDTO.getResultStatusDTO()
									? configureTechnicalServiceResponseDTO.getResultStatusDTO().getSeverity() : null));

				}
			} catch (WrapBusinessException wbe) {
				// Exceptions are only logged and rethrown, so the caller sees a failure, not a
				// false result.
				VodafoneLogger.log("ERROR", "wrapbusiness exception" + wbe.getMessage());
				throw wbe;
			}catch(WrapSystemException wse){
				VodafoneLogger.log("ERROR", "wrapsystem exception"+wse.getMessage());
				throw wse;
			}
			//If the severity status is S from configureTechnicalService return true to our request  
			if (null != configureTechnicalServiceResponseDTO
					&& null != configureTechnicalServiceResponseDTO.getResultStatusDTO()
					&& configureTechnicalServiceResponseDTO.getResultStatusDTO().getSeverity() != null
					&& !configureTechnicalServiceResponseDTO.getResultStatusDTO().getSeverity().isEmpty()
					&& configureTechnicalServiceResponseDTO.getResultStatusDTO().getSeverity().equalsIgnoreCase("S")) {
				//return boolean status as true
				VodafoneLogger.log("INFO", "Result status : true");
				// For example, severity "s" or "S" returns true, while "E", an empty string or
				// null returns false.
				return true;
			}
		}
		return false;

	}

	/**
	 * @param device
	 * @param action
	 * @param tvServiceID
	 * @return ConfigureTechnicalServiceRequestDTO
	 */
	private static ConfigureTechnicalServiceRequestDTO configureTechnicalServiceforRename(Device device, String action, String tvServiceID) {
		// Builds a MODIFY fulfilment order for the TV-services system in DEVICE mode, with one
		// specification group named DEVICE holding three specifications: device id, device brand
		// id and device name. Each specification carries the given action code.
		VodafoneLogger.log("INFO", "Start ConfigureTechnicalServiceforRename");
		VodafoneLogger.log("INFO", "Device Service Action :" + action);
		VodafoneLogger.log("INFO", "TvServiceID :" + tvServiceID);
		ConfigureTechnicalServiceRequestDTO configureTechnicalServiceRequestDTO = new ConfigureTechnicalServiceRequestDTO();
		FulfillmentOrderDTO fulfillmentOrderDTO = new FulfillmentOrderDTO();
		FulfillmentOrderCustomerPartyDTO fulfillmentOrderCustomerPartyDTO = new FulfillmentOrderCustomerPartyDTO();
		CustomerPartyReferenceDTO customerPartyReferenceDTO = new CustomerPartyReferenceDTO();
		CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO = new CustomerPartyAccountIdentificationDTO();
		FulfillmentOrderLineDTO fulfillmentOrderLineDTO = new FulfillmentOrderLineDTO();
		AlternateObjectKeyDTO alternateObjectKeyDTO = null;
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineSpecificationGroupDTO fulfillmentOrderLineSpecificationGroupDTO = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineSpecificationGroupDTO();
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO specificationGroupDTO = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO();
		List<com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO> specificationGroupListDTO = new ArrayList<com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO>();
		List<com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO> specificationListDTO = new ArrayList<com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO>();
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO specificationDTO1 = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO();
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO specificationDTO2 = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO();
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO specificationDTO3 = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO();
		CustomDTO customDTO = new CustomDTO();

		// The origin marker is set in the same way for rename and remove requests.
		customDTO.setOrigin(TVServiceConstants.ORIGIN.getValue());
		fulfillmentOrderDTO.setCustomDTO(customDTO);
		fulfillmentOrderDTO
				.setFulfillmentSystemTypeCode(TVServiceConstants.TV_SERVICES.getValue());
		fulfillmentOrderDTO.setFulfillmentModeCode(TVServiceConstants.DEVICE
				.getValue());
		fulfillmentOrderDTO.setTypeCode(TVServiceConstants.MODIFY.getValue());

		// When tvServiceID is null or empty, the alternate key stays null, and a null key is still
		// set on the account identification below.
		if (tvServiceID != null && !tvServiceID.isEmpty()) {
			alternateObjectKeyDTO = new AlternateObjectKeyDTO();
			alternateObjectKeyDTO.setAlternateObjectId(tvServiceID);
		}

		customerPartyAccountIdentificationDTO
				.setAlternateObjectKey(alternateObjectKeyDTO);
		customerPartyReferenceDTO
				.setCustomerPartyAccountIdentification(customerPartyAccountIdentificationDTO);

		fulfillmentOrderCustomerPartyDTO
				.setCustomerPartyReference(customerPartyReferenceDTO);
		fulfillmentOrderDTO
				.setFulfillmentOrderCustomerParty(fulfillmentOrderCustomerPartyDTO);

		specificationGroupDTO.setName(TVServiceConstants.DEVICE.getValue());

		// Each specification gets its name and action code unconditionally. Its value text is
		// filled in only when the matching device field is non-empty, so an empty field is sent as
		// a named specification with no value.
		specificationDTO1.setServiceActionCode(action);
		specificationDTO1.setName(TVServiceConstants.DEVICE_ID.getValue());

		if (device.getDeviceId() != null && !device.getDeviceId().isEmpty()) {
			specificationDTO1.setValueText(device.getDeviceId());
			VodafoneLogger.log("INFO", "Device id :" + device.getDeviceId());

		}

		specificationDTO2.setServiceActionCode(action);
		specificationDTO2.setName(TVServiceConstants.DEVICE_BRANDID.getValue());

		if (device.getDeviceBrandId() != null && !device.getDeviceBrandId().isEmpty()) {
			specificationDTO2.setValueText(device.getDeviceBrandId());
			VodafoneLogger.log("INFO", "Device BrandId : " + device.getDeviceBrandId());
		}

		specificationDTO3.setServiceActionCode(action);
		specificationDTO3.setName(TVServiceConstants.DEVICE_NAME.getValue());

		// The device name carries the new name for a rename, so the Device passed in must already
		// hold the desired name.
		if (device.getName() != null && !device.getName().isEmpty()) {
			specificationDTO3.setValueText(device.getName());
			VodafoneLogger.log("INFO", "Device Name : " + device.getName());

		}

		// The specifications are added in a fixed order: id, brand id, then name.
		specificationListDTO.add(specificationDTO1);
		specificationListDTO.add(specificationDTO2);
		specificationListDTO.add(specificationDTO3);

		specificationGroupDTO.setSpecificationDTOList(specificationListDTO);

		specificationGroupListDTO.add(specificationGroupDTO);

		fulfillmentOrderLineSpecificationGroupDTO.setSpecificationGroupDTOList(specificationGroupListDTO);

		fulfillmentOrderLineDTO.setFulfillmentOrderLineSpecificationGroup(fulfillmentOrderLineSpecificationGroupDTO);

		fulfillmentOrderDTO.setFulfillmentOrderLine(fulfillmentOrderLineDTO);

		// The order is attached last, after the customer party and order line are complete. The
		// method returns the request without setting a service name; executeDeviceAction sets it.
		configureTechnicalServiceRequestDTO.setFulfillmentOrder(fulfillmentOrderDTO);
		VodafoneLogger.log("INFO", "End ConfigureTechnicalServiceforRename");
		return configureTechnicalServiceRequestDTO;
	}
	
	/**
	 * Builds the removal request in the same shape as the rename builder, with two differences:
	 * the mode code is TV_SERVICE instead of DEVICE, and only two specifications (device id and
	 * brand id) are sent. The order type code stays MODIFY, and the cancellation is carried by the
	 * action code on each specification, which executeDeviceAction sets to CANCEL.
	 */
	private static ConfigureTechnicalServiceRequestDTO configureTechnicalServiceforRemove(Device device, String action, String tvServiceID) {
		VodafoneLogger.log("INFO", "Start ConfigureTechnicalServiceforRemove");
		VodafoneLogger.log("INFO", "Device Service Action : " + action);
		VodafoneLogger.log("INFO", "TvServiceID : " + tvServiceID);
		ConfigureTechnicalServiceRequestDTO configureTechnicalServiceRequestDTO = new ConfigureTechnicalServiceRequestDTO();
		FulfillmentOrderDTO fulfillmentOrderDTO = new FulfillmentOrderDTO();
		FulfillmentOrderCustomerPartyDTO fulfillmentOrderCustomerPartyDTO = new FulfillmentOrderCustomerPartyDTO();
		CustomerPartyReferenceDTO customerPartyReferenceDTO = new CustomerPartyReferenceDTO();
		CustomerPartyAccountIdentificationDTO customerPartyAccountIdentificationDTO = new CustomerPartyAccountIdentificationDTO();
		FulfillmentOrderLineDTO fulfillmentOrderLineDTO = new FulfillmentOrderLineDTO();
		AlternateObjectKeyDTO alternateObjectKeyDTO = null;
		FulfillmentOrderLineSpecificationGroupDTO fulfillmentOrderLineSpecificationGroupDTO = new FulfillmentOrderLineSpecificationGroupDTO();
		SpecificationGroupDTO specificationGroupDTO = new SpecificationGroupDTO();
		List<SpecificationGroupDTO> specificationGroupListDTO = new ArrayList<SpecificationGroupDTO>();
		List<com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO> specificationListDTO = new ArrayList<com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO>();
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO specificationDTO1 = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO();
		com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO specificationDTO2 = new com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO();
		CustomDTO customDTO = new CustomDTO();

		customDTO.setOrigin(TVServiceConstants.ORIGIN.getValue());
		fulfillmentOrderDTO.setCustomDTO(customDTO);
		fulfillmentOrderDTO
				.setFulfillmentSystemTypeCode(TVServiceConstants.TV_SERVICES.getValue());
		fulfillmentOrderDTO.setFulfillmentModeCode(TVServiceConstants.TV_SERVICE.getValue());
		// The order-level type is MODIFY even for a removal. The specification action code below
		// is what distinguishes the two requests.
		fulfillmentOrderDTO.setTypeCode(TVServiceConstants.MODIFY.getValue());

		// When tvServiceID is null or empty, the alternate key stays null and is still set on the
		// account identification.
		if (tvServiceID != null && !tvServiceID.isEmpty()) {
			alternateObjectKeyDTO = new AlternateObjectKeyDTO();
			alternateObjectKeyDTO.setAlternateObjectId(tvServiceID);
		}

		customerPartyAccountIdentificationDTO
				.setAlternateObjectKey(alternateObjectKeyDTO);
		customerPartyReferenceDTO
				.setCustomerPartyAccountIdentification(customerPartyAccountIdentificationDTO);

		fulfillmentOrderCustomerPartyDTO
				.setCustomerPartyReference(customerPartyReferenceDTO);
		fulfillmentOrderDTO
				.setFulfillmentOrderCustomerParty(fulfillmentOrderCustomerPartyDTO);

		specificationGroupDTO.setName(TVServiceConstants.DEVICE.getValue());

		specificationDTO1.setServiceActionCode(action);
		specificationDTO1.setName(TVServiceConstants.DEVICE_ID.getValue());

		// Value text is set only for a non-empty device id; otherwise the specification goes out
		// with only its name and action code.
		if (device.getDeviceId() != null && !device.getDeviceId().isEmpty()) {
			specificationDTO1.setValueText(device.getDeviceId());
			VodafoneLogger.log("INFO", "Device id : " + device.getDeviceId());

		}

		specificationDTO2.setServiceActionCode(action);
		specificationDTO2.setName(TVServiceConstants.DEVICE_BRANDID.getValue());

		if (device.getDeviceBrandId() != null && !device.getDeviceBrandId().isEmpty()) {
			specificationDTO2.setValueText(device.getDeviceBrandId());
			VodafoneLogger.log("INFO", "Device Brand id :" + device.getDeviceBrandId());

		}

		// The device name is not sent for a removal, so the list holds exactly two entries.
		specificationListDTO.add(specificationDTO1);
		specificationListDTO.add(specificationDTO2);


		specificationGroupDTO.setSpecificationDTOList(specificationListDTO);

		specificationGroupListDTO.add(specificationGroupDTO);

		fulfillmentOrderLineSpecificationGroupDTO.setSpecificationGroupDTOList(specificationGroupListDTO);

		fulfillmentOrderLineDTO.setFulfillmentOrderLineSpecificationGroup(fulfillmentOrderLineSpecificationGroupDTO);

		fulfillmentOrderDTO.setFulfillmentOrderLine(fulfillmentOrderLineDTO);

		configureTechnicalServiceRequestDTO.setFulfillmentOrder(fulfillmentOrderDTO);
		VodafoneLogger.log("INFO", "End ConfigureTechnicalServiceforRemove");
		return configureTechnicalServiceRequestDTO;

	}
	
		/**
		 * <p>
		 * This method is invoked to purchase content subscription.
		 * </p>
		 * @param contentIdentitifier
		 * @param contextId
		 * @param typeCode
		 * @param subscriptionId
		 * @param purchasePrice
		 * @return PurchaseContentSubscription
		 * @throws WrapSystemException
		 * @throws WrapBusinessException
		 */
		public static final PurchaseContentSubscription purchaseContentSubscription(String contentIdentitifier, String contextId,
				String typeCode, String subscriptionId, Integer purchasePrice) throws WrapSystemException,
				WrapBusinessException {
			// Builds a purchase order with a single line. The arguments are optional: each one
			// adds its part of the request only when it is non-null.
			VodafoneLogger.log("INFO", "Start of PurchaseContentSubscription");
			PurchaseContentSubscriptionRequestDTO request = null;
			PurchaseContentSubscription response = null;
			ProvisioningOrderPurchaseDTO provisioningOrderDTO = null;
			ProvisioningOrderLineDTO provisioningOrderLineDTO = null;
			List<ProvisioningOrderLineDTO> provisioningOrderLineDTOList = null;
			ItemReferenceDTO itemReferenceDTO = null;
			ProvisioningOrderSchedule provisioningOrderSchedule = null;
			ItemIdentificationDTO itemIdentificationDTO = null;
			UnitSalePrice unitSalePrice = null;
			IdentificationDTO identificationDTO = null;
			ApplicationObjectKeyDTO applicationObjectKeyDTO = null;
			BaseVodafoneDTO serviceResponse = null;
			// Creating request
			request = new PurchaseContentSubscriptionRequestDTO();
			provisioningOrderDTO = new ProvisioningOrderPurchaseDTO();
			identificationDTO = new IdentificationDTO();
			applicationObjectKeyDTO = new ApplicationObjectKeyDTO();
			// The key id and context are set only when both subscriptionId and contextId are
			// non-null. Otherwise an empty application key is still attached to the
			// identification.
			if (subscriptionId != null && contextId != null) {
				applicationObjectKeyDTO.setId(subscriptionId);	
				applicationObjectKeyDTO.setContextID(contextId);
			}
			
			VodafoneLogger.log("DEBUG",
					"Purchase_subscriptionId Value : " + subscriptionId);
			VodafoneLogger.log("DEBUG",
					"Purchase_ContextId Value is " + contextId);
			identificationDTO.setApplicationObjectKeyDTO(applicationObjectKeyDTO);
			provisioningOrderDTO.setIdentificationDTO(identificationDTO);
			provisioningOrderLineDTO = new ProvisioningOrderLineDTO();
			// With a null content identifier, the line has no item reference at all.
			if  (contentIdentitifier != null) {
				itemReferenceDTO = new ItemReferenceDTO();
				itemIdentificationDTO = new ItemIdentificationDTO();
				itemIdentificationDTO.setSupplierItemID(contentIdentitifier);
				VodafoneLogger.log("DEBUG",
						"Purchase_subscriptionId Value is " + contentIdentitifier);
				itemReferenceDTO.setItemIdentificationDTO(itemIdentificationDTO);
				provisioningOrderLineDTO.setItemReferenceDTO(itemReferenceDTO);
			}
			// The price is wrapped as the unit sale price of a schedule on the line. A null price
			// means no schedule is sent, while a price of 0 is sent as an amount of 0.
			if (purchasePrice != null) {
				provisioningOrderSchedule = new ProvisioningOrderSchedule();
				unitSalePrice = new UnitSalePrice();
				unitSalePrice.setAmount(purchasePrice);
				provisioningOrderSchedule.setUnitSalePrice(unitSalePrice);
				VodafoneLogger.log("DEBUG",
						"Purchase_unitSalePrice Value is " + unitSalePrice);
				provisioningOrderLineDTO.setProvisioningOrderSchedule(provisioningOrderSchedule);
			}
			if (typeCode != null) {
				provisioningOrderLineDTO.setTypeCode(typeCode);	
			}
			
			VodafoneLogger.log("DEBUG",
					"Purchase_typeCode Value is " + typeCode);
			
			// The line is always created above, so the list always holds exactly one line, even
			// when every optional argument is null. For example, content id "X" with null price
			// and type code gives one line that has only an item reference.
			provisioningOrderLineDTOList = new ArrayList<ProvisioningOrderLineDTO>();
			
			if(null != provisioningOrderLineDTO)
				provisioningOrderLineDTOList.add(provisioningOrderLineDTO);

			provisioningOrderDTO.setProvisioningOrderLineDTOList(provisioningOrderLineDTOList);
			request.setProvisioningOrderPurchaseDTO(provisioningOrderDTO);
			request.setServiceName("PurchaseContentSubscription");
			// Invoking the service
			serviceResponse = ProxyServiceFactory.invokeService(request);
			// As with cancellation, any non-null reply is marked "SUCCESS", and a null reply
			// returns null.
			if (null != serviceResponse) {
				response = (PurchaseContentSubscription) serviceResponse;
				response.setOutcome("SUCCESS");
			}
			VodafoneLogger.log("INFO", "End ----> PurchaseContentSubscription");

			return response;
		}
	

}
