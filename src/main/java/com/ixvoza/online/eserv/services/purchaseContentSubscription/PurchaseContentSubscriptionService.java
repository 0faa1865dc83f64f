/*
 * Translates a front-end content purchase DTO into a backend provisioning-order request, and maps
 * the backend reply back into a front-end purchase DTO. preProcess copies the order's application
 * key and, for each order line, its type code, supplier item ID and unit sale price amount, adding
 * a backend element only where the source value is present. postProcess copies the result status,
 * then builds one line DTO per returned order line with its status code, first supplier item ID
 * and, for failed lines, error details. The two methods share no state, and each reads only its
 * argument.
 */
package com.ixvoza.online.eserv.services.purchaseContentSubscription;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.ProvisioningOrderEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.provisioningorder.v1.ProvisioningOrderLineType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.PurchaseContentSubscription.PurchaseContentSubscriptionRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.SubscriptionManagement.SubscriptionLifecycleManagement.PurchaseContentSubscription.PurchaseContentSubscriptionResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderLineDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.ProvisioningOrderPurchaseDTO;
import com.ixvoza.online.eserv.services.request.purchaseContentSubscription.PurchaseContentSubscriptionRequestDTO;
import com.ixvoza.online.eserv.services.response.purchaseContentSubscription.ProvisioningOrder;
import com.ixvoza.online.eserv.services.response.purchaseContentSubscription.ProvisioningOrderLine;
import com.ixvoza.online.eserv.services.response.purchaseContentSubscription.PurchaseContentSubscription;

import java.util.ArrayList;
import java.util.List;

public class PurchaseContentSubscriptionService extends
		AbstractBaseServiceAccessor {

	/**
	 * Builds the backend purchase request from the front-end DTO.
	 */
	@Loggable
	protected final EMSCommunication preProcess(final BaseVodafoneDTO serviceDTO) {
		VodafoneLogger.log("DEBUG","Start of PurchaseContentSubscriptionServiceRequest ---> preProcess");
		// The request is created before the type check, so an argument of another type yields an
		// empty request rather than null.
		PurchaseContentSubscriptionRequest beRequest = new PurchaseContentSubscriptionRequest();
		PurchaseContentSubscriptionRequestDTO feRequest = null;
		ProvisioningOrderEBOType beProvisioningOrder = null;
		ProvisioningOrderLineType beProvisioningOrderLine = null;
		ItemIdentificationType beItemIdentification = null;
		ItemReferenceType beItemReference = null;
		String supplierItemId = null;
		Integer amount = null;
		try {
			if(serviceDTO instanceof PurchaseContentSubscriptionRequestDTO){
				VodafoneLogger.log("DEBUG","Setting request parameters for PurchaseContentSubscription");
				feRequest = (PurchaseContentSubscriptionRequestDTO) serviceDTO;
				ProvisioningOrderPurchaseDTO provisioningOrderDTO = null;
				provisioningOrderDTO = feRequest.getProvisioningOrderPurchaseDTO();
				if(provisioningOrderDTO != null){
					// The order element is added only when the DTO carries an order; otherwise the
					// data section is left without one.
					beProvisioningOrder = beRequest.getData().addNewProvisioningOrder();
					
					if(provisioningOrderDTO.getIdentificationDTO() != null && provisioningOrderDTO.getIdentificationDTO().getApplicationObjectKeyDTO() != null ){
						String uniqueId = provisioningOrderDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getId();
						String contextID = provisioningOrderDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getContextID();
						VodafoneLogger.log("DEBUG","purchaseContentSubscription contextId from preprocess is::"+contextID);
						
						// A single non-null value is enough to add both the ID and ContextID
						// elements, and each is set from its own field even when that field is
						// null.
						if(null != uniqueId || null != contextID){
							IdentificationType beNewIdentification = beProvisioningOrder.addNewIdentification();
							ObjectKeyType beApplicationObjectKey = beNewIdentification.addNewApplicationObjectKey();
							beApplicationObjectKey.addNewID().setStringValue(uniqueId);
							beApplicationObjectKey.addNewContextID().setStringValue(contextID);
						}
					}
					
					if(null != provisioningOrderDTO.getProvisioningOrderLineDTOList() && !provisioningOrderDTO.getProvisioningOrderLineDTOList().isEmpty()){
						for(ProvisioningOrderLineDTO feProvisioningOrderLineDTOO : provisioningOrderDTO.getProvisioningOrderLineDTOList()){
							// One backend line is added per DTO line, in list order, before any
							// field is checked, so a DTO line with no values still produces an
							// empty backend line.
							beProvisioningOrderLine = beProvisioningOrder.addNewProvisioningOrderLine();
							if(null != feProvisioningOrderLineDTOO.getTypeCode()){
								beProvisioningOrderLine.addNewTypeCode().setStringValue(feProvisioningOrderLineDTOO.getTypeCode());
							}
							
							if(feProvisioningOrderLineDTOO.getItemReferenceDTO() != null && feProvisioningOrderLineDTOO.getItemReferenceDTO().getItemIdentificationDTO() != null ){
								// The supplier item ID is copied as is once the identification DTO
								// exists, even when the ID itself is null.
								supplierItemId = feProvisioningOrderLineDTOO.getItemReferenceDTO().getItemIdentificationDTO().getSupplierItemID();
								beItemReference = beProvisioningOrderLine.addNewItemReference();
								beItemIdentification = beItemReference.addNewItemIdentification();
								beItemIdentification.addNewSupplierItemID().setStringValue(supplierItemId);						
							}
							
							if(null != feProvisioningOrderLineDTOO.getProvisioningOrderSchedule() && null != feProvisioningOrderLineDTOO.getProvisioningOrderSchedule().getUnitSalePrice()  &&
									null != feProvisioningOrderLineDTOO.getProvisioningOrderSchedule().getUnitSalePrice().getAmount()){
								amount = feProvisioningOrderLineDTOO.getProvisioningOrderSchedule().getUnitSalePrice().getAmount();
								if(amount != null){
									// The Integer amount is written as its decimal string with no
									// scaling, so 499 is sent as "499".
									beProvisioningOrderLine.addNewProvisioningOrderSchedule().addNewUnitSalePrice().addNewAmount().setStringValue(amount.toString());
								}						
							}
						}
					}
				}	
			}
			
			if(null != beRequest){
				VodafoneLogger.log("DEBUG","PurchaseContentSubscription beRequest: " + beRequest.toXML());
			}

		}catch (JTCException jtcException) {
			// A JTCException is only logged, and the method still returns the request as built up
			// to that point.
			VodafoneLogger.log("ERROR","JTCException occured " + jtcException.getMessage());
		}
		return beRequest;
	}

	/**
	 * Maps the backend purchase response to the front-end DTO.
	 */
	@Override
	@Loggable
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) throws WrapSystemException,WrapBusinessException {
		VodafoneLogger.log("DEBUG","Start of PurchaseContentSubscriptionServiceResponse ---> postProcess");
		PurchaseContentSubscriptionResponse beResponse = null;
		// feResponse stays null unless the reply is a PurchaseContentSubscriptionResponse with a
		// data section, so callers receive null in every other case.
		PurchaseContentSubscription feResponse = null;	
		ProvisioningOrder provisioningOrder = null;
		ProvisioningOrderLine provisioningOrderDTO = null;
		// The flag is declared outside the loop, so once any line has a status it stays true for
		// the whole reply.
		boolean lineHasStatus = false;
		List<ProvisioningOrderLine> provisioningOrderDTOlist = null;
		ItemIdentificationType feIdentification = null;
		uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.subscriptionmanagement.subscriptionlifecyclemanagement.purchasecontentsubscription.PurchaseContentSubscriptionResponse dataResponse = null;
		
		if(tilResponse instanceof PurchaseContentSubscriptionResponse){
			beResponse = (PurchaseContentSubscriptionResponse) tilResponse;
			if(null != beResponse){
				if(null != beResponse.getData()){
					feResponse = new PurchaseContentSubscription();
					dataResponse = beResponse.getData();
					// The result status is copied before the order lines are checked, so a reply
					// with no lines still carries its status.
					feResponse.setResultStatusDTO(dataResponse.getResultStatus());
					
					// An order is built only for a non-null, non-empty line array; with zero lines
					// no order DTO is created or attached.
					if(null != beResponse.getData().getProvisioningOrder() && null != beResponse.getData().getProvisioningOrder().getProvisioningOrderLineArray() && beResponse.getData().getProvisioningOrder().getProvisioningOrderLineArray().length > 0){
						provisioningOrder = new ProvisioningOrder();
						provisioningOrderDTOlist = new ArrayList<ProvisioningOrderLine>();
						
						for(ProvisioningOrderLineType orderLineArray : beResponse.getData().getProvisioningOrder().getProvisioningOrderLineArray()){
							// A fresh line DTO is created for every line.
							provisioningOrderDTO = new ProvisioningOrderLine();
							if(null != orderLineArray.getStatus()){
								lineHasStatus = true;
								if(null != orderLineArray.getStatus().getCode()){
									// When the status has no code, the line DTO's code stays unset
									// and the error branch below is skipped.
									provisioningOrderDTO.setCode(orderLineArray.getStatus().getCode().getStringValue());
									VodafoneLogger.log("DEBUG","purchaseContentSubscription statusDTO.setCode from postprocess is::"+provisioningOrderDTO.getCode());
								}
								
								// "E" marks a failed order line; collect its error details
								if("E".equalsIgnoreCase(provisioningOrderDTO.getCode())){
									// The match ignores case, so "e" also counts as failed; only
									// the first description is kept, for example descriptions "X"
									// and "Y" give "X".
									if(null != orderLineArray.getStatus().getDescriptionArray() && orderLineArray.getStatus().getDescriptionArray().length > 0  && null != orderLineArray.getStatus().getDescriptionArray(0)){
										provisioningOrderDTO.setDescription(orderLineArray.getStatus().getDescriptionArray(0).getStringValue());
										VodafoneLogger.log("DEBUG","purchaseContentSubscription statusDTO.getDescription from postprocess is::"+provisioningOrderDTO.getDescription());
									}
									
									if(null != orderLineArray.getStatus().getReasonCode() && null !=orderLineArray.getStatus().getReasonCode().getStringValue()){
										// The reason code is copied only for failed lines; lines
										// with other codes keep no reason even when the backend
										// sent one.
										provisioningOrderDTO.setReasonCode(orderLineArray.getStatus().getReasonCode().getStringValue());
										VodafoneLogger.log("DEBUG","purchaseContentSubscription statusDTO.getReasonCode from postprocess is::"+provisioningOrderDTO.getReasonCode());
									}
								}
							}
							
							if(null != orderLineArray.getItemReference() && null != orderLineArray.getItemReference().getItemIdentification()){
								feIdentification = orderLineArray.getItemReference().getItemIdentification();
								if(null != feIdentification.getSupplierItemIDArray() && feIdentification.getSupplierItemIDArray().length > 0 ){
									// Only the first supplier item ID is kept; any further IDs on
									// the same line are dropped.
									provisioningOrderDTO.setSupplierItemID(feIdentification.getSupplierItemIDArray(0).getStringValue());
								}
							}
							// Every line is appended, even one with neither a status nor an item
							// reference, so the list size always equals the backend line count.
							provisioningOrderDTOlist.add(provisioningOrderDTO);
						}			
						provisioningOrder.setProvisioningOrderLineList(provisioningOrderDTOlist);
						VodafoneLogger.log("DEBUG","purchaseContentSubscription provisioningOrderDTOlist size::"+provisioningOrderDTOlist.size());
						
						// The order is only attached once any line carried a status.
						if(lineHasStatus){
							// When no line had a status, the built list is discarded and the
							// front-end response carries only the result status.
							feResponse.setProvisioningOrderDTO(provisioningOrder);
						}
					}
				}
			}
		}
		return feResponse;
	}
}
