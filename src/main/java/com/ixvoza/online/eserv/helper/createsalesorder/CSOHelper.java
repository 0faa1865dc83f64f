/*
 * Maps a front-end sales order request DTO onto a backend CreateSalesOrderRequest XML-bean tree.
 * setSimSwapRequest walks the sales order line DTOs and adds one backend line per entry. It fills
 * each line's sub-elements only where the source values are present and, for most identities,
 * non-empty. Private helpers fill the identification, the context ID, the parent alternate key,
 * and the item reference with its specifications. setParentSalesOrderLine reads the parent
 * identification element that setSimSwapRequest has just created, so it must run after that
 * element exists.
 */
package com.ixvoza.online.eserv.helper.createsalesorder;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentifierType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderEBMType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.salesorder.v2.SalesOrderLineType;
import com.tibco.jtc.ems.JTCException;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.CreateSalesOrder.CreateSalesOrderRequest;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.createSalesOrder.CreateSalesOrderRequestDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SalesOrderLineDTO;
import com.ixvoza.online.eserv.services.request.createSalesOrder.SpecificationDTO;

import java.util.List;

/**
 * Holds no state, so one instance can build any number of requests.
 */
public class CSOHelper {

	/**
	 * Returns a request with an empty sales order when the DTO's sales order or its line list is
	 * null or empty; otherwise it adds one backend line per list entry, in list order. A null
	 * feRequest throws a NullPointerException at the first check.
	 */
	public final CreateSalesOrderRequest setSimSwapRequest(CreateSalesOrderRequestDTO feRequest) {

		CreateSalesOrderRequest beRequest = new CreateSalesOrderRequest();
		// The sales order element is added before any check, so even a request with no lines
		// carries one.
		SalesOrderEBMType salesOrderEBMType = beRequest.getData().addNewSalesOrder();		
		// These are reused across iterations; each pass overwrites them with the elements of the
		// current line.
		SalesOrderLineType salesOrderLineType=null;
		IdentificationType identificationType = null;
		if (null != feRequest.getSalesOrderDTO() && null != feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()
				&& !feRequest.getSalesOrderDTO().getSalesOrderLineDTOList().isEmpty()) {

		for (SalesOrderLineDTO feSalesOrderLineDTO : feRequest.getSalesOrderDTO().getSalesOrderLineDTOList()) {
			// The line element is appended before the null check, so a null list entry still
			// produces an empty backend line and backend line positions stay equal to list
			// positions.
			salesOrderLineType = salesOrderEBMType.addNewSalesOrderLine();

			if (null != feSalesOrderLineDTO) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"setting Identification object to salesOrderLine for Simswap");
				// The identification element is created only when an identification DTO exists,
				// which is the non-null precondition both helpers below rely on; the element stays
				// empty if neither the application key nor the context ID is set.
				if (null != feSalesOrderLineDTO.getIdentificationDTO()) {
					identificationType = salesOrderLineType.addNewIdentification();
					setIdentificationDTO(identificationType, feSalesOrderLineDTO);
					setIdentifierType(identificationType, feSalesOrderLineDTO);
				}
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"setting ParentIdentificationObject to salesOrderLine for Simswap ");
				// The parent identification is added only for a non-empty application key
				// identity, so an alternate key alone is never written: setParentSalesOrderLine is
				// called only inside this branch.
				if (null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
						&& null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
								.getApplicationObjectKeyDTO()
						&& null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity()
						&& !feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
								.getApplicationObjectKeyDTO().getIdentity().isEmpty()) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"for SimSwap SalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()--"
									+ feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
											.getApplicationObjectKeyDTO().getIdentity());
					// Each addNew call appends a fresh child, building the parent identification,
					// application key and ID elements in one chain.
					salesOrderLineType.addNewParentSalesOrderLineIdentification().addNewApplicationObjectKey()
							.addNewID().setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
									.getApplicationObjectKeyDTO().getIdentity());
					// This call must follow the line above, because the helper fetches the parent
					// identification element created there instead of adding its own.
					setParentSalesOrderLine(salesOrderLineType, feSalesOrderLineDTO);
				}
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"setting SalesOrderSchedule Object to salesOrderLine for Simswap ");
				// Every link of the schedule, item instance and identification chain is checked,
				// so a missing intermediate DTO skips the schedule instead of throwing.
				if (null != feSalesOrderLineDTO.getSalesOrderScheduleDTO()
						&& null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO()
						&& null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO()
								.getIdentificationDTO()
						&& null != feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO()
								.getIdentificationDTO().getIdentity()
						&& !feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO()
								.getIdentificationDTO().getIdentity().isEmpty()) {
					VodafoneLogger.log("DEBUG", this.getClass().getName(),
							"for SimSwap SalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO().getIdentificationDTO().getIdentity()-"
									+ feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO()
											.getIdentificationDTO().getIdentity());
					salesOrderLineType.addNewSalesOrderSchedule().addNewSalesOrderItemInstance().addNewIdentification()
							.addNewID()
							.setStringValue(feSalesOrderLineDTO.getSalesOrderScheduleDTO().getSalesOrderItemInstanceDTO()
									.getIdentificationDTO().getIdentity());
				}
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
						"setting ItemReference Object to salesOrderLine for Simswap ");
				// The helper writes the item reference and copies the specification name and value
				// pairs beneath it.
				setSpecificationCode(salesOrderLineType, feSalesOrderLineDTO);
				
				
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"setting InstalledProductReference Object to salesOrderLine for OneNet ");
				// As with the other references, the installed product element is created only for
				// a non-null, non-empty identity; otherwise the line has no installed product
				// reference at all.
				if (null != feSalesOrderLineDTO.getInstalledProductReferenceDTO()
					&& null != feSalesOrderLineDTO.getInstalledProductReferenceDTO()
							.getInstalledProductIdentificationDTO()
					&& null != feSalesOrderLineDTO.getInstalledProductReferenceDTO()
							.getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO()
					&& null != feSalesOrderLineDTO.getInstalledProductReferenceDTO()
							.getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()
					&& !feSalesOrderLineDTO.getInstalledProductReferenceDTO()
							.getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()) {
				VodafoneLogger.log("DEBUG", this.getClass().getName(),
				"for OneNet feSalesOrderLineDTO.getInstalledProductReferenceDTO().getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()-"
						+ feSalesOrderLineDTO.getInstalledProductReferenceDTO()
							.getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
				salesOrderLineType.addNewInstalledProductReference().addNewInstalledProductIdentification()
					.addNewApplicationObjectKey().addNewID()
					.setStringValue(feSalesOrderLineDTO.getInstalledProductReferenceDTO()
							.getInstalledProductIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
			}
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
			"setting PromotionReference Object to salesOrderLine for OneNet ");
			// The promotion reference follows the same rule: any null link or an empty identity
			// leaves the element out.
			if (null != feSalesOrderLineDTO.getPromotionReferenceDTO()
				&& null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO()
				&& null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO()
				&& null != feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()
				&& !feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
			"for OneNet feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()-"
					+ feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
			salesOrderLineType.addNewPromotionReference().addNewPromotionIdentification()
				.addNewApplicationObjectKey().addNewID()
				.setStringValue(feSalesOrderLineDTO.getPromotionReferenceDTO().getPromotionIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());
			}
			
			
			// Null and empty codes both leave the service action code element out; any other value
			// is copied unchanged.
			if (null != feSalesOrderLineDTO.getServiceActionCode()
					&& !feSalesOrderLineDTO.getServiceActionCode().isEmpty()) {
				VodafoneLogger.log("DEBUG", "for SimSwapRequest SalesOrderLineDTO.getServiceActionCode():"
						+ feSalesOrderLineDTO.getServiceActionCode());
				salesOrderLineType.addNewServiceActionCode()
						.setStringValue(feSalesOrderLineDTO.getServiceActionCode());
			}

		}
	}
		}
		// The XML rendering only feeds the debug log; a JTCException there is logged and
		// swallowed, so the request is returned either way.
		try {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"After setting request parameters in preProcess() is -" + beRequest.toXML());
		} catch (JTCException jtce) {
			VodafoneLogger.log("ERROR", this.getClass().getName(), "JTCException occured is " + jtce.getMessage());
		}

		VodafoneLogger.log("DEBUG", "End Simswap ferequest<<<<<<<<<<<<<<<<<<<");
		return beRequest;
	}
	
	
	/**
	 * Requires a non-null identification DTO on the line. The scheme ID is written as an attribute
	 * of the context ID element, so it is dropped when no context ID is present. An empty context
	 * ID string is still written, because only null is checked.
	 */
	private void setIdentifierType(IdentificationType identificationType, SalesOrderLineDTO feSalesOrderLineDTO) {
		
		if (null != feSalesOrderLineDTO.getIdentificationDTO().getContextId()) {

			IdentifierType identifierType=identificationType.addNewContextID();
			identifierType.setStringValue(feSalesOrderLineDTO.getIdentificationDTO()
					.getContextId());
			
			if (null != feSalesOrderLineDTO.getIdentificationDTO().getSchemeId()) {
				identifierType.setSchemeID(feSalesOrderLineDTO.getIdentificationDTO()
						.getSchemeId());
			}
			
		}
		
	}

	/**
	 * Unlike the other identity checks here, this one rejects only null, so an empty item identity
	 * still produces an item reference. Specification entries are kept only when both name and
	 * value are non-empty. For example, a list of (A,1), null and (B, empty value) yields a group
	 * with just the A specification. A non-empty list whose entries all fail still leaves an empty
	 * group element.
	 */
	private void setSpecificationCode(
			SalesOrderLineType salesOrderLineType,
			SalesOrderLineDTO feSalesOrderLineDTO) {

		if (null != feSalesOrderLineDTO.getItemReferenceDTO()
				&& null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO()
				&& null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO()
						.getApplicationObjectKeyDTO()
				&& null != feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO()
						.getApplicationObjectKeyDTO().getIdentity()) {
			VodafoneLogger.log("DEBUG", this.getClass().getName(),
					"for simswap SalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()-"
							+ feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO()
									.getApplicationObjectKeyDTO().getIdentity());
			// The item reference is kept in a variable because the specification group below is
			// nested under this same element.
			ItemReferenceType itemReferenceType = salesOrderLineType.addNewItemReference();
			itemReferenceType.addNewItemIdentification().addNewApplicationObjectKey().addNewID()
					.setStringValue(feSalesOrderLineDTO.getItemReferenceDTO().getItemIdentificationDTO()
							.getApplicationObjectKeyDTO().getIdentity());

			if (null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO()
					&& null != feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO()
							.getSpecificationDTOList()
					&& !feSalesOrderLineDTO.getItemReferenceDTO().getSpecificationGroupDTO()
							.getSpecificationDTOList().isEmpty()) {
				List<SpecificationDTO> specificationDTOList = feSalesOrderLineDTO.getItemReferenceDTO()
						.getSpecificationGroupDTO().getSpecificationDTOList();

				SpecificationGroupType specificationGrp = itemReferenceType.addNewSpecificationGroup();

				for (SpecificationDTO specificationDTO : specificationDTOList) {

					if (null != specificationDTO && null != specificationDTO.getName()
							&& !specificationDTO.getName().isEmpty() && null != specificationDTO.getValue()
							&& !specificationDTO.getValue().isEmpty()) {
						SpecificationType specification = specificationGrp.addNewSpecification();
						specification.addNewName().setStringValue(specificationDTO.getName());
						specification.addNewValue().setStringValue(specificationDTO.getValue());
					}

				}
			}

		}
	}

	/**
	 * Precondition: the line's parent identification DTO is non-null and its backend element
	 * already exists. Both hold when it is called from setSimSwapRequest right after the
	 * application key is written. The alternate key ID is added to that same element, next to the
	 * application key.
	 */
	private void setParentSalesOrderLine(
			SalesOrderLineType salesOrderLineType,
			SalesOrderLineDTO feSalesOrderLineDTO) {
		
		if (null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO()
				&& null != feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO()
						.getIdentity()
				&& !feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO()
						.getIdentity().isEmpty()) {
			VodafoneLogger.log("DEBUG",
					" for OneNet SalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO().getAlternateObjectKeyDTO().getIdentity()--"
							+ feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
									.getAlternateObjectKeyDTO().getIdentity());
			salesOrderLineType.getParentSalesOrderLineIdentification().addNewAlternateObjectKey().addNewID()
					.setStringValue(feSalesOrderLineDTO.getParentSalesOrderLineIdentificationDTO()
							.getAlternateObjectKeyDTO().getIdentity());
		}
		
	}

	/**
	 * Precondition: the line's identification DTO is non-null. The application object key ID is
	 * written only for a non-empty identity; otherwise the identification element is left without
	 * a key.
	 */
	private void setIdentificationDTO(
			IdentificationType identificationType,
			SalesOrderLineDTO feSalesOrderLineDTO) {
		
		if (null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO()
				&& null != feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity()
				&& !feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity().isEmpty()) {
			VodafoneLogger.log("DEBUG",
					"for SimSwap SalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity():::: -"
							+ feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO().getIdentity());

			identificationType.addNewApplicationObjectKey().addNewID()
					.setStringValue(feSalesOrderLineDTO.getIdentificationDTO().getApplicationObjectKeyDTO()
							.getIdentity());
		}
		
	}

}
