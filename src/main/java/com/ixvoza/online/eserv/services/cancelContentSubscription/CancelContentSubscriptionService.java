/*
 * Translates a content-subscription cancellation between the front-end DTOs and the generated
 * back-end message types. preProcess copies the order identification, one order line's type and
 * service action codes, and its supplier item ID from a request DTO into a new
 * CancelContentSubscriptionRequest. postProcess turns a CancelContentSubscriptionResponse into a
 * CancelledContentSubscriptions that holds the result status and one ProvisioningOrder for each
 * returned order line that has a status. The two methods keep no fields and share no state: each
 * works only on its argument and returns null when that argument is not of the expected type.
 */
package com.ixvoza.online.eserv.services.cancelContentSubscription;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.ProvisioningOrderEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.ProvisioningOrderLineType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.CancelContentSubscription.CancelContentSubscriptionRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.CancelContentSubscription.CancelContentSubscriptionResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.CancelContentSubscriptionRequestDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderLineDTO;
import com.ixvoza.online.eserv.services.response.cancelContentSubscription.CancelledContentSubscriptions;
import com.ixvoza.online.eserv.services.response.cancelContentSubscription.ProvisioningOrder;

import java.util.ArrayList;
import java.util.List;

public class CancelContentSubscriptionService extends AbstractBaseServiceAccessor {

	/**
	 * Builds the back-end request from the DTO. Any other DTO type yields null, and a DTO without
	 * a provisioning order yields a request with no order element. Nested elements are created
	 * only when their source DTO exists, so a missing identification or item reference leaves that
	 * element out instead of adding an empty one.
	 */
	@Loggable
	protected final EMSCommunication preProcess(BaseVodafoneDTO serviceDTO) {

		VodafoneLogger.log("DEBUG", getClass().getName(), "Start of CancelContentSubscriptionRequest ---> preProcess");

		CancelContentSubscriptionRequest beRequest = null;
		CancelContentSubscriptionRequestDTO feRequest = null;
		ProvisioningOrderLineDTO feProvisioningOrderDTO = null;
		ProvisioningOrderEBOType beProvisioningOrder = null;
		if (serviceDTO instanceof CancelContentSubscriptionRequestDTO) {
			VodafoneLogger.log("DEBUG", getClass().getName(), "Setting request parameters");

			feRequest = (CancelContentSubscriptionRequestDTO) serviceDTO;

			beRequest = new CancelContentSubscriptionRequest();

			ProvisioningOrderDTO provisioningOrderDTO = null;

			provisioningOrderDTO = feRequest.getProvisioningOrderDTO();

			if (provisioningOrderDTO != null) {
				// addNewProvisioningOrder attaches a new order element to the request body, so
				// every later addNew call builds its element under this request.
				beProvisioningOrder = beRequest.getData().addNewProvisioningOrder();

				// Set Identification Id & Context Id
				if (provisioningOrderDTO.getIdentificationDTO() != null
						&& provisioningOrderDTO.getIdentificationDTO().getApplicationObjectKeyDTO() != null) {

					String uniqueId = provisioningOrderDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getId();
					String contextID = provisioningOrderDTO.getIdentificationDTO().getApplicationObjectKeyDTO()
							.getContextID();

					// The identification block is added when at least one of the two values is
					// present, so an ID of "A1" with a null context ID still creates both child
					// elements, and the context one is given the null value.
					if (null != uniqueId || null != contextID) {

						IdentificationType beNewIdentification = beProvisioningOrder.addNewIdentification();

						ObjectKeyType beApplicationObjectKey = beNewIdentification.addNewApplicationObjectKey();

						beApplicationObjectKey.addNewID().setStringValue(uniqueId);
						beApplicationObjectKey.addNewContextID().setStringValue(contextID);

					}

				}

				// Only one order line is carried over, because the DTO exposes a single line and
				// not a list.
				feProvisioningOrderDTO = provisioningOrderDTO.getProvisioningOrderLineDTO();

				if (feProvisioningOrderDTO != null) {
					ProvisioningOrderLineType beProvisioningOrderLine = beProvisioningOrder
							.addNewProvisioningOrderLine();

					// Set Type Code and Service Action Code
					beProvisioningOrderLine.addNewTypeCode().setStringValue(feProvisioningOrderDTO.getTypeCode());
					// Once the line exists, the type code and service action code are copied
					// without any check, whatever their values.
					beProvisioningOrderLine.addNewServiceActionCode()
							.setStringValue(feProvisioningOrderDTO.getServiceActionCode());

					// Set Item Reference
					if (feProvisioningOrderDTO.getItemReferenceDTO() != null
							&& feProvisioningOrderDTO.getItemReferenceDTO().getItemIdentificationDTO() != null) {
						String supplierItemId = feProvisioningOrderDTO.getItemReferenceDTO()
								.getItemIdentificationDTO().getSupplierItemID();

						ItemReferenceType beItemReference = beProvisioningOrderLine.addNewItemReference();

						ItemIdentificationType beItemIdentification = beItemReference.addNewItemIdentification();
						beItemIdentification.addNewSupplierItemID().setStringValue(supplierItemId);
					}
				}

			}

		}
		// The request is rendered as XML only for the debug log; a JTCException raised there is
		// logged and swallowed, so the built request is still returned.
		try {
			if (null != beRequest) {
				VodafoneLogger.log("DEBUG", getClass().getName(), "The Request XML is : " + beRequest.toXML());
			}
		} catch (JTCException e) {
			VodafoneLogger.log("DEBUG", getClass().getName(), "JTCException Occured" + e.getMessage());
		}
		return beRequest;

	}

	/**
	 * Maps the back-end response into the front-end result. It returns null unless the argument is
	 * a CancelContentSubscriptionResponse with a data body. The order list is set only when the
	 * order has at least one line and at least one line carries a status.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(Object tilResponse) {
		CancelContentSubscriptionResponse beResponse = null;
		CancelledContentSubscriptions feResponse = null;
		ProvisioningOrder provisioningOrderDTO = null;
		List<ProvisioningOrder> provisioningOrderDTOlist = null;
		ItemIdentificationType feIdentification = null;

		uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.cancelcontentsubscription.CancelContentSubscriptionResponse dataResponse = null;
		if (tilResponse instanceof CancelContentSubscriptionResponse) {
			beResponse = (CancelContentSubscriptionResponse) tilResponse;

			if (null != beResponse && null != beResponse.getData()) {
				feResponse = new CancelledContentSubscriptions();

				dataResponse = beResponse.getData();

				// The result status is copied even when no order lines come back, so callers can
				// still read the outcome.
				feResponse.setResultStatusDTO(dataResponse.getResultStatus());

				if (null != beResponse.getData().getProvisioningOrder()
						&& null != beResponse.getData().getProvisioningOrder().getProvisioningOrderLineArray()

						&& (beResponse.getData().getProvisioningOrder().getProvisioningOrderLineArray().length > 0)) {
					provisioningOrderDTOlist = new ArrayList<ProvisioningOrder>();
					// Each line with a status gets a new ProvisioningOrder, and a line without a
					// status is skipped. The status checks before the item reference block and
					// before the add keep this in step, so an object built for an earlier line is
					// never filled or added again.
					for (ProvisioningOrderLineType orderLineArray : beResponse.getData().getProvisioningOrder()
							.getProvisioningOrderLineArray()) {

						if (null != orderLineArray.getStatus()) {
							provisioningOrderDTO = new ProvisioningOrder();
							if (null != orderLineArray.getStatus().getCode()) {
								provisioningOrderDTO.setCode(orderLineArray.getStatus().getCode().getStringValue());
								VodafoneLogger.log("DEBUG", getClass().getName(),
										"statusDTO.setCode from postprocess is::" + provisioningOrderDTO.getCode());

							}

							// Error lines carry a description and a reason code
							if ("E".equalsIgnoreCase(provisioningOrderDTO.getCode())) {

								// Only the first description entry is kept: with descriptions
								// "Timeout" and "Retry", the line's description becomes "Timeout".
								if (null != orderLineArray.getStatus().getDescriptionArray()
										&& (orderLineArray.getStatus().getDescriptionArray().length > 0)
										&& null != orderLineArray.getStatus().getDescriptionArray(0)) {
									provisioningOrderDTO.setDescription(orderLineArray.getStatus()
											.getDescriptionArray(0).getStringValue());
									VodafoneLogger.log("DEBUG", getClass().getName(),
											"statusDTO.getDescription from postprocess is::"
													+ provisioningOrderDTO.getDescription());
								}

								// The description and reason code are read only when the line's
								// code equals "E" ignoring case, so a line coded "S" keeps both of
								// them null.
								if (null != orderLineArray.getStatus().getReasonCode()
										&& null != orderLineArray.getStatus().getReasonCode().getStringValue()) {
									provisioningOrderDTO
											.setReasonCode(orderLineArray.getStatus().getReasonCode().getStringValue());
									VodafoneLogger.log("DEBUG", getClass().getName(),
											"statusDTO.getReasonCode from postprocess is::"
													+ provisioningOrderDTO.getReasonCode());
								}
							}
						}

						if (null != orderLineArray.getStatus() && null != orderLineArray.getItemReference()
								&& null != orderLineArray.getItemReference().getItemIdentification()) {
							feIdentification = orderLineArray.getItemReference().getItemIdentification();
							// Only the first supplier item ID is taken, and only for lines that
							// also have a status, so the ProvisioningOrder being filled is always
							// the one created for this line.
							if (null != feIdentification.getSupplierItemIDArray()
									&& (feIdentification.getSupplierItemIDArray().length > 0)) {
								provisioningOrderDTO
										.setSupplierItemID(feIdentification.getSupplierItemIDArray(0).getStringValue());
								VodafoneLogger.log("DEBUG", getClass().getName(),
										"SupplierItemID from postprocess is::"
												+ provisioningOrderDTO.getSupplierItemID().toString());
							}
						}

						if (null != orderLineArray.getStatus()) {
							provisioningOrderDTOlist.add(provisioningOrderDTO);
						}

					}
					// provisioningOrderDTO is non-null only if some line had a status. If every
					// line lacks a status, the result never gets the list, even though an empty
					// list was built.
					if (null != provisioningOrderDTO) {
						feResponse.setProvisioningOrderDTO(provisioningOrderDTOlist);
					}

				}

			}

		}

		return feResponse;
	}

}
