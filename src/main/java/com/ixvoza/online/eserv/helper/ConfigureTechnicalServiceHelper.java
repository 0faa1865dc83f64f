/*
 * Assembles the request sent to the ConfigureTechnicalService operation to change a TV purchase
 * PIN. buildRequestDTOForChangePurchasePIN creates every DTO, fills each one from its arguments
 * and a few fixed codes, and links them into a single fulfillment order. That order carries one
 * order line holding one specification group, plus a customer party identified by the TV service
 * ID. No state is shared between calls.
 */
package com.ixvoza.online.eserv.helper;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.AlternateObjectKeyDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.ConfigureTechnicalServiceRequestDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomerPartyAccountIdentificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.CustomerPartyReferenceDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderCustomerPartyDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.FulfillmentOrderLineSpecificationGroupDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationDTO;
import com.ixvoza.online.eserv.services.request.configuretechnicalservice.SpecificationGroupDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for Configure TVsubscription.
 */
public final class ConfigureTechnicalServiceHelper {

    private ConfigureTechnicalServiceHelper() {
        // Util class has no public constructor.
    }

    /**
     * Arguments are stored as given, without validation. Null values become null fields in the
     * request, except newPin, which decides whether the PIN specification is added at all.
     */
    public static ConfigureTechnicalServiceRequestDTO buildRequestDTOForChangePurchasePIN(
            String user, String actionCode, String updateType, String newPin, String tvServiceID) {
        VodafoneLogger.log("INFO", "building request DTO for Configure Technical Service ::");
        VodafoneLogger.log("INFO", "User : " + user);
        VodafoneLogger.log("INFO", "ActionCode : " + actionCode);
        VodafoneLogger.log("INFO", "UpdateType : " + updateType);
        // The PIN itself is never logged; only a mask or null is, so the log shows only whether a
        // PIN was supplied.
        VodafoneLogger.log("INFO", "NewPin : " + (newPin == null ? null : "****"));
        VodafoneLogger.log("INFO", "TV_serviceID : " + tvServiceID);

        ConfigureTechnicalServiceRequestDTO requestDTO = new ConfigureTechnicalServiceRequestDTO();
        FulfillmentOrderDTO fulfillmentOrderDTO = new FulfillmentOrderDTO();
        CustomDTO customDTO = new CustomDTO();
        FulfillmentOrderLineDTO fulfillmentOrderLineDTO = new FulfillmentOrderLineDTO();
        SpecificationGroupDTO specificationGroupDTO = new SpecificationGroupDTO();
        SpecificationDTO specificationDTO = new SpecificationDTO();
        // specificationDTO1 is always created but is attached only when a non-empty new PIN is
        // given.
        SpecificationDTO specificationDTO1 = new SpecificationDTO();

        FulfillmentOrderLineSpecificationGroupDTO fulfillmentOrderLineSpecificationGroupDTO = new FulfillmentOrderLineSpecificationGroupDTO();
        FulfillmentOrderCustomerPartyDTO fulfillmentOrderCustomerPartyDTO = new FulfillmentOrderCustomerPartyDTO();
        CustomerPartyReferenceDTO customerPartyReferenceDTO = new CustomerPartyReferenceDTO();
        CustomerPartyAccountIdentificationDTO customerPartyAccountIdentification = new CustomerPartyAccountIdentificationDTO();
        AlternateObjectKeyDTO alternateObjectKeyDTO1 = new AlternateObjectKeyDTO();

        // The origin and the fulfillment system type are fixed literals. Only the type code and
        // the mode code vary with the caller.
        customDTO.setOrigin("SBL/OSM/FMW");

        fulfillmentOrderDTO.setCustomDTO(customDTO);
        fulfillmentOrderDTO.setTypeCode(actionCode);
        // The user argument is used twice: here as the fulfillment mode code, and below as the
        // name of the specification group.
        fulfillmentOrderDTO.setFulfillmentModeCode(user);
        fulfillmentOrderDTO.setFulfillmentSystemTypeCode("TV_SERVICES");

        specificationGroupDTO.setName(user);
        List<SpecificationGroupDTO> specificationGroupDTOList = new ArrayList<SpecificationGroupDTO>();
        List<SpecificationDTO> specificationDTOList = new ArrayList<SpecificationDTO>();

        // The UPDATE_TYPE specification is always present and is always the first entry in the
        // list.
        specificationDTO.setName("UPDATE_TYPE");
        specificationDTO.setServiceActionCode(actionCode);
        specificationDTO.setValueText(updateType);

        specificationDTOList.add(specificationDTO);

        // A null PIN and an empty PIN are treated alike. For example, newPin "" gives a group with
        // only UPDATE_TYPE, while newPin "1234" adds NEW_PURCHASE_PIN_VALUE as a second entry,
        // tagged with the same action code.
        if (newPin != null && !newPin.isEmpty()) {
            specificationDTO1.setName("NEW_PURCHASE_PIN_VALUE");
            specificationDTO1.setServiceActionCode(actionCode);
            specificationDTO1.setValueText(newPin);

            specificationDTOList.add(specificationDTO1);
        }

        specificationGroupDTO.setSpecificationDTOList(specificationDTOList);

        specificationGroupDTOList.add(specificationGroupDTO);

        // The group list holds exactly one group. It is wrapped by the line specification group
        // and attached to the single order line.
        fulfillmentOrderLineSpecificationGroupDTO
                .setSpecificationGroupDTOList(specificationGroupDTOList);
        fulfillmentOrderLineDTO
                .setFulfillmentOrderLineSpecificationGroup(fulfillmentOrderLineSpecificationGroupDTO);

        fulfillmentOrderDTO.setFulfillmentOrderLine(fulfillmentOrderLineDTO);

        // tvServiceID is the only customer identifier. It is carried as the alternate object ID
        // inside the account identification, which is nested under the customer party reference.
        alternateObjectKeyDTO1.setAlternateObjectId(tvServiceID);
        customerPartyAccountIdentification.setAlternateObjectKey(alternateObjectKeyDTO1);
        customerPartyReferenceDTO
                .setCustomerPartyAccountIdentification(customerPartyAccountIdentification);
        fulfillmentOrderCustomerPartyDTO.setCustomerPartyReference(customerPartyReferenceDTO);

        fulfillmentOrderDTO.setFulfillmentOrderCustomerParty(fulfillmentOrderCustomerPartyDTO);

        requestDTO.setFulfillmentOrder(fulfillmentOrderDTO);
        // The service name is set on the request itself, next to the fulfillment order.
        requestDTO.setServiceName("ConfigureTechnicalService");
        return requestDTO;

    }

}
