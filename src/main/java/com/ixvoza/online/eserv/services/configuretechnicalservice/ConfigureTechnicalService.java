/*
 * Turns a front-end configure-technical-service request DTO into the back-end messaging request,
 * and turns the back-end reply into a response DTO. These are the two hooks of the service
 * accessor base class. preProcess walks the DTO tree from the top down. For each nested DTO that
 * is non-null, it adds the matching element to the request payload and copies only the non-null
 * string leaves, so absent branches produce no elements at all. postProcess reads only the result
 * status from the reply and logs its fields. The two methods share no fields, so each call works
 * only on its own argument and the objects it creates.
 */
package com.ixvoza.online.eserv.services.configuretechnicalservice;

import com.oracle.xmlns.enterpriseobjects.core.common.v2.ConfigurationIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ConfigurationReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ContactType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyAccountIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.CustomerPartyReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.IdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ItemInstanceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.ObjectKeyType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.PartyIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SalesOrderIdentificationType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SalesOrderReferenceType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.common.v2.SpecificationType;
import com.oracle.xmlns.enterpriseobjects.core.custom.ebo.fulfillmentorder.v1.CustomFulfillmentOrderEBOType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.fulfillmentorder.v1.FulfillmentOrderCustomerPartyType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.fulfillmentorder.v1.FulfillmentOrderEBMType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.fulfillmentorder.v1.FulfillmentOrderLineSpecificationGroupType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.fulfillmentorder.v1.FulfillmentOrderLineType;
import com.oracle.xmlns.enterpriseobjects.core.ebo.fulfillmentorder.v1.FulfillmentOrderScheduleType;
import com.tibco.jtc.ems.EMSCommunication;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.ConfigureTechnicalService.ConfigureTechnicalServiceRequest;
import com.tibco.jtc.gen.ProvisioningAndFulfilment.OrderFulfilmentCoordination.CommercialOrderExecutionManagement.ConfigureTechnicalService.ConfigureTechnicalServiceResponse;
import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ContactDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomerPartyAccountIdentificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderCustomerPartyDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineSpecificationGroupDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.PartyIdentificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.SalesOrderReferenceDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO;
import com.ixvoza.online.eserv.services.response.configuretechnicalservice.ConfigureTechnicalServiceResponseDTO;

/**
 * Declares no fields of its own; every request, response and element built here is local to a
 * single call of one of the two hooks.
 */
public class ConfigureTechnicalService extends AbstractBaseServiceAccessor {

	/**
	 * Returns null when the argument is not a ConfigureTechnicalServiceRequestDTO, including when
	 * it is null, since instanceof is false for null. Otherwise it returns a new request, and a
	 * DTO without a fulfillment order gives a request whose data part holds no order. The request
	 * class is returned as an EMSCommunication, so it must be one.
	 */
	protected final EMSCommunication preProcess(final BaseVodafoneDTO baseVodafoneDTO) {

		VodafoneLogger.log("INFO", getClass().getName(), "ConfigureTechnicalService PreProcess has started.");
		// Target elements are declared here as null and assigned when their branch is reached; in
		// the loops below each one points at the element added last, that is, the current group or
		// specification.
		ConfigureTechnicalServiceRequest beRequest = null;
		ConfigureTechnicalServiceRequestDTO feRequest = null;
		FulfillmentOrderEBMType newFulfillmentOrder = null;
		SalesOrderReferenceType newsalesOrderReference = null;
		ObjectKeyType newApplicationObjectKey = null;
		FulfillmentOrderLineType newFulfillmentOrderLine = null;
		SalesOrderIdentificationType newSalesOrderIdentification = null;
		ConfigurationReferenceType newConfigurationReference = null;
		ConfigurationIdentificationType newConfigurationIdentification = null;
		FulfillmentOrderScheduleType newFulfillmentOrderSchedule = null;
		ItemInstanceType newItemInstance = null;
		SpecificationGroupType newSpecificationGroup = null;
		SpecificationType newSpecification = null;
		FulfillmentOrderLineSpecificationGroupType newFulfillmentOrderLineSpecificationGroup = null;
		FulfillmentOrderCustomerPartyType newFulfillmentOrderCustomerParty = null;
		CustomerPartyReferenceType newCustomerPartyReference = null;
		PartyIdentificationType addNewPartyIdentification = null;
		ObjectKeyType newAlternateObjectKey = null;
		ContactType newContact = null;
		IdentificationType newIdentification = null;
		ObjectKeyType newContactAlternateObjectKey = null;
		CustomerPartyAccountIdentificationType newCustomerPartyAccountIdentification = null;
		ObjectKeyType newCustomerPartyAlternateObjectKey = null;

		if (baseVodafoneDTO instanceof ConfigureTechnicalServiceRequestDTO) {
			feRequest = (ConfigureTechnicalServiceRequestDTO) baseVodafoneDTO;
			// The new request's getData() is used directly as the parent of the order, so its data
			// part is expected to exist as soon as the request is constructed.
			beRequest = new ConfigureTechnicalServiceRequest();

			FulfillmentOrderDTO fulfillmentOrder = null;
			SalesOrderReferenceDTO salesOrderReference = null;
			FulfillmentOrderLineDTO fulfillmentOrderLine = null;
			FulfillmentOrderLineSpecificationGroupDTO fulfillmentOrderLineSpecificationGroup = null;
			FulfillmentOrderCustomerPartyDTO fulfillmentOrderCustomerParty = null;
			CustomerPartyReferenceDTO customerPartyReference = null;
			PartyIdentificationDTO partyIdentification = null;
			ContactDTO contact = null;
			IdentificationDTO identification = null;
			CustomerPartyAccountIdentificationDTO customerPartyAccountIdentification = null;
			if (feRequest.getFulfillmentOrder() != null) {
				fulfillmentOrder = feRequest.getFulfillmentOrder();
				// Each addNew call creates an empty child element and attaches it to its parent at
				// once. A parent therefore appears whenever its DTO is non-null, even if none of
				// its leaves are set; for example, a sales order reference with a null
				// identification yields an empty SalesOrderReference element.
				newFulfillmentOrder = beRequest.getData().addNewFulfillmentOrder();

				// The three order codes are independent: each is written only when its own value
				// is non-null, and the others are unaffected.
				if (fulfillmentOrder.getTypeCode() != null) {
					newFulfillmentOrder.addNewTypeCode().setStringValue(fulfillmentOrder.getTypeCode());
				}

				if (fulfillmentOrder.getFulfillmentModeCode() != null) {
					newFulfillmentOrder.addNewFulfillmentModeCode()
							.setStringValue(fulfillmentOrder.getFulfillmentModeCode());
				}

				if (fulfillmentOrder.getFulfillmentSystemTypeCode() != null) {
					newFulfillmentOrder.addNewFulfillmentSystemTypeCode()
							.setStringValue(fulfillmentOrder.getFulfillmentSystemTypeCode());
				}

				if (fulfillmentOrder.getSalesOrderReference() != null) {
					salesOrderReference = fulfillmentOrder.getSalesOrderReference();
					newsalesOrderReference = newFulfillmentOrder.addNewSalesOrderReference();

					// The nested getters are navigated again from the reference on each check, so
					// every level is tested for null before the next level is read.
					if (salesOrderReference.getSalesOrderIdentification() != null) {
						newSalesOrderIdentification = newsalesOrderReference.addNewSalesOrderIdentification();

						if (salesOrderReference.getSalesOrderIdentification().getApplicationObjectKey() != null) {
							newApplicationObjectKey = newSalesOrderIdentification.addNewApplicationObjectKey();

							if (salesOrderReference.getSalesOrderIdentification().getApplicationObjectKey()
									.getApplicationObjectId() != null) {
								// The value lands at SalesOrderReference,
								// SalesOrderIdentification, ApplicationObjectKey, ID, and only
								// when every DTO along that path and the ID itself are non-null.
								newApplicationObjectKey.addNewID().setStringValue(salesOrderReference
										.getSalesOrderIdentification().getApplicationObjectKey().getApplicationObjectId());
							}
						}
					}
				}

				// The DTO holds a single order line, so at most one FulfillmentOrderLine element
				// is added to the order.
				if (fulfillmentOrder.getFulfillmentOrderLine() != null) {
					fulfillmentOrderLine = fulfillmentOrder.getFulfillmentOrderLine();
					newFulfillmentOrderLine = newFulfillmentOrder.addNewFulfillmentOrderLine();

					if (fulfillmentOrderLine.getServiceActionCode() != null) {
						newFulfillmentOrderLine.addNewServiceActionCode()
								.setStringValue(fulfillmentOrderLine.getServiceActionCode());
					}

					// Configuration reference, identification and business component ID follow the
					// same pattern: each level is added only after its DTO is found non-null.
					if (fulfillmentOrderLine.getConfigurationReference() != null) {
						newConfigurationReference = newFulfillmentOrderLine.addNewConfigurationReference();

						if (fulfillmentOrderLine.getConfigurationReference()
								.getConfigurationIdentification() != null) {
							newConfigurationIdentification = newConfigurationReference
									.addNewConfigurationIdentification();

							if (fulfillmentOrderLine.getConfigurationReference()
									.getConfigurationIdentification().getBusinessComponentID() != null) {
								newConfigurationIdentification.addNewBusinessComponentID()
										.setStringValue(fulfillmentOrderLine.getConfigurationReference()
												.getConfigurationIdentification().getBusinessComponentID());
							}
						}
					}

					// The schedule carries only an item instance, and the item instance carries
					// only its serial number.
					if (fulfillmentOrderLine.getFulfillmentOrderSchedule() != null) {
						newFulfillmentOrderSchedule = newFulfillmentOrderLine.addNewFulfillmentOrderSchedule();

						if (fulfillmentOrderLine.getFulfillmentOrderSchedule().getItemInstance() != null) {
							newItemInstance = newFulfillmentOrderSchedule.addNewItemInstance();

							if (fulfillmentOrderLine.getFulfillmentOrderSchedule().getItemInstance()
									.getSerialNumber() != null) {
								newItemInstance.addNewSerialNumber()
										.setStringValue(fulfillmentOrderLine.getFulfillmentOrderSchedule()
												.getItemInstance().getSerialNumber());
							}
						}
					}

					if (fulfillmentOrderLine.getFulfillmentOrderLineSpecificationGroup() != null) {
						fulfillmentOrderLineSpecificationGroup = fulfillmentOrderLine
								.getFulfillmentOrderLineSpecificationGroup();
						newFulfillmentOrderLineSpecificationGroup = newFulfillmentOrderLine
								.addNewFulfillmentOrderLineSpecificationGroup();

						// A null or empty group list still leaves the line's specification-group
						// element in the request, because that element was added just above,
						// before the list was checked.
						if (fulfillmentOrderLineSpecificationGroup.getSpecificationGroupDTOList() != null
								&& !fulfillmentOrderLineSpecificationGroup.getSpecificationGroupDTOList().isEmpty()) {
							for (final SpecificationGroupDTO specGroupDTO : fulfillmentOrderLineSpecificationGroup
									.getSpecificationGroupDTOList()) {
								// Null entries are skipped, so the groups written match the
								// non-null group DTOs in list order; a list of g1, null, g2
								// produces two SpecificationGroup elements.
								if (specGroupDTO != null) {
									newSpecificationGroup = newFulfillmentOrderLineSpecificationGroup
											.addNewSpecificationGroup();

									if (specGroupDTO.getName() != null) {
										newSpecificationGroup.addNewName().setStringValue(specGroupDTO.getName());
									}

									if (specGroupDTO.getSpecificationDTOList() != null
											&& !specGroupDTO.getSpecificationDTOList().isEmpty()) {
										for (final SpecificationDTO spec : specGroupDTO.getSpecificationDTOList()) {
											// For each non-null specification, the
											// ServiceActionCode, Name and ValueText elements are
											// added without checking the values. Each written
											// specification therefore gets all three elements, in
											// that order.
											if (spec != null) {
												newSpecification = newSpecificationGroup.addNewSpecification();
												newSpecification.addNewServiceActionCode()
														.setStringValue(spec.getServiceActionCode());
												newSpecification.addNewName().setStringValue(spec.getName());
												newSpecification.addNewValueText()
														.setStringValue(spec.getValueText());
											}
										}
									}
								}
							}
						}
					}
				}
				// Under the customer party reference there are three independent branches: party
				// identification, contact and account identification. Any of them may be absent
				// without affecting the others.
				if (fulfillmentOrder.getFulfillmentOrderCustomerParty() != null) {
					fulfillmentOrderCustomerParty = fulfillmentOrder.getFulfillmentOrderCustomerParty();
					newFulfillmentOrderCustomerParty = newFulfillmentOrder.addNewFulfillmentOrderCustomerParty();

					if (fulfillmentOrderCustomerParty.getCustomerPartyReference() != null) {
						customerPartyReference = fulfillmentOrderCustomerParty.getCustomerPartyReference();
						newCustomerPartyReference = newFulfillmentOrderCustomerParty.addNewCustomerPartyReference();

						if (customerPartyReference.getPartyIdentification() != null) {
							partyIdentification = customerPartyReference.getPartyIdentification();
							addNewPartyIdentification = newCustomerPartyReference.addNewPartyIdentification();

							// Party identification is mapped through its alternate object key to
							// the key's ID.
							if (partyIdentification.getAlternateObjectKey() != null) {
								newAlternateObjectKey = addNewPartyIdentification.addNewAlternateObjectKey();

								if (partyIdentification.getAlternateObjectKey().getAlternateObjectId() != null) {
									newAlternateObjectKey.addNewID().setStringValue(
											partyIdentification.getAlternateObjectKey().getAlternateObjectId());
								}
							}
						}

						if (customerPartyReference.getContact() != null) {
							contact = customerPartyReference.getContact();
							newContact = newCustomerPartyReference.addNewContact();

							// The contact DTO exposes its identification through
							// getIdentificationDTO; that identification maps to the contact's
							// Identification, then to its alternate object key and then to its ID.
							if (contact.getIdentificationDTO() != null) {
								identification = contact.getIdentificationDTO();
								newIdentification = newContact.addNewIdentification();

								if (identification.getAlternateObjectKey() != null) {
									newContactAlternateObjectKey = newIdentification.addNewAlternateObjectKey();

									if (identification.getAlternateObjectKey().getAlternateObjectId() != null) {
										newContactAlternateObjectKey.addNewID()
												.setStringValue(identification.getAlternateObjectKey()
														.getAlternateObjectId());
									}
								}
							}
						}

						// Account identification follows the same alternate-key-to-ID shape as the
						// party identification above, under its own element.
						if (customerPartyReference.getCustomerPartyAccountIdentification() != null) {
							customerPartyAccountIdentification = customerPartyReference
									.getCustomerPartyAccountIdentification();
							newCustomerPartyAccountIdentification = newCustomerPartyReference
									.addNewCustomerPartyAccountIdentification();

							if (customerPartyAccountIdentification.getAlternateObjectKey() != null) {
								newCustomerPartyAlternateObjectKey = newCustomerPartyAccountIdentification
										.addNewAlternateObjectKey();

								if (customerPartyAccountIdentification.getAlternateObjectKey()
										.getAlternateObjectId() != null) {
									newCustomerPartyAlternateObjectKey.addNewID()
											.setStringValue(customerPartyAccountIdentification
													.getAlternateObjectKey().getAlternateObjectId());
								}
							}
						}
					}
				}
				CustomDTO customDTO = null;
				CustomFulfillmentOrderEBOType newCustomFulfillmentOrderEBOType = null;
				// Custom and its Origin are written whenever the order carries a CustomDTO, with
				// or without a customer party.
				if (fulfillmentOrder.getCustomDTO() != null) {
					customDTO = fulfillmentOrder.getCustomDTO();
					newCustomFulfillmentOrderEBOType = newFulfillmentOrder.addNewCustom();
					// Origin is the only custom field copied, so a CustomDTO with a null origin
					// still yields an empty Custom element.
					if (null != customDTO.getOrigin()) {
						newCustomFulfillmentOrderEBOType.addNewOrigin().setStringValue(customDTO.getOrigin());
					}

				}
			}

		}

		// beRequest is null only when the input was not the expected DTO type. The debug dump
		// therefore runs for every request built here, including one without an order. xmlText
		// serialises the whole payload, so the logged text includes every copied identifier.
		if (null != beRequest) {
			VodafoneLogger.log("DEBUG", getClass().getName(),
					"ConfigureTechnicalService PreProcess request : " + beRequest.getData().xmlText());
		}

		return beRequest;
	}

	/**
	 * Returns null for any reply that is not a ConfigureTechnicalServiceResponse, including null.
	 * Otherwise it returns a new response DTO, whose result status stays unset when the payload or
	 * its status is missing.
	 */
	@Override
	protected final BaseVodafoneDTO postProcess(final Object tilResponse) {

		VodafoneLogger.log("DEBUG", getClass().getName(), "Start of ConfigrueTechnicalService PostProcess ::");
		ConfigureTechnicalServiceResponseDTO feResponse = null;

		if (!(tilResponse instanceof ConfigureTechnicalServiceResponse)) {
			return null;
		}

		final ConfigureTechnicalServiceResponse beResponse = (ConfigureTechnicalServiceResponse) tilResponse;

		feResponse = new ConfigureTechnicalServiceResponseDTO();

		// The payload type has the same simple name as the imported wrapper class, so it is
		// written here fully qualified.
		final uk.co.vodafone.xmlns.map.til.provisioningandfulfilment.orderfulfilmentcoordination.commercialorderexecutionmanagement.configuretechnicalservice.ConfigureTechnicalServiceResponse response = beResponse
				.getData();

		// Fill the Response DO For key Parameters
		if (response != null && response.getResultStatus() != null) {
			// The payload's result status goes straight into the setter, and the log block below
			// reads it back through getResultStatusDTO rather than from the payload.
			feResponse.setResultStatusDTO(response.getResultStatus());
		}

		// This guard keeps the five field logs from dereferencing null when the reply carried no
		// payload or no status.
		if (feResponse.getResultStatusDTO() != null) {
		VodafoneLogger.log("INFO", getClass().getName(),
				"ConfigureTechnicalSerive PostProcess feResponse - result status - Component: "
						+ feResponse.getResultStatusDTO().getComponent());
		VodafoneLogger.log("INFO", getClass().getName(),
				"ConfigureTechnicalSerive PostProcess feResponse - result status - Operation: "
						+ feResponse.getResultStatusDTO().getOperation());
		VodafoneLogger.log("INFO", getClass().getName(),
				"ConfigureTechnicalSerive PostProcess feResponse - result status - Severity: "
						+ feResponse.getResultStatusDTO().getSeverity());
		VodafoneLogger.log("INFO", getClass().getName(),
				"ConfigureTechnicalSerive PostProcess feResponse - result status - Code: "
						+ feResponse.getResultStatusDTO().getCode());
		VodafoneLogger.log("INFO", getClass().getName(),
				"ConfigureTechnicalSerive PostProcess feResponse - result status - Message: "
						+ feResponse.getResultStatusDTO().getMessage());
		}

		// The response DTO is concatenated through its toString. This line runs even when no
		// status was set, so the success message is logged whatever severity or code the reply
		// reported.
		VodafoneLogger.log("INFO", getClass().getName(),
				"ConfigureTechnicalSerive PostProcess completed Successfully - " + feResponse);
		// The caller receives the response DTO with only its result status filled; nothing else
		// from the reply is copied.
		return feResponse;

	}

}
