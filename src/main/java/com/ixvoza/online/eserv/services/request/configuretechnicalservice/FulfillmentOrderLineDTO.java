/*
 * One order line: an action code plus three branches reaching the business component id, the item
 * serial number and the grouped specifications. A value such as the serial number is read as
 * getFulfillmentOrderSchedule().getItemInstance().getSerialNumber(), and any level may be null.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class FulfillmentOrderLineDTO {
    /**
     * This line-level action code is separate from the per-specification serviceActionCode in
     * SpecificationDTO; setting one does not set the other.
     */
    private String serviceActionCode;
    private ConfigurationReferenceDTO configurationReference;
    private FulfillmentOrderScheduleDTO fulfillmentOrderSchedule;
    /**
     * The group wrapper holds a list of groups, each with its own list of specifications.
     */
    private FulfillmentOrderLineSpecificationGroupDTO fulfillmentOrderLineSpecificationGroup;

    public final void setConfigurationReference(ConfigurationReferenceDTO configurationReference) {
        this.configurationReference = configurationReference;
    }

    public final ConfigurationReferenceDTO getConfigurationReference() {
        return configurationReference;
    }

    public final void setFulfillmentOrderSchedule(FulfillmentOrderScheduleDTO fulfillmentOrderSchedule) {
        this.fulfillmentOrderSchedule = fulfillmentOrderSchedule;
    }

    public final FulfillmentOrderScheduleDTO getFulfillmentOrderSchedule() {
        return fulfillmentOrderSchedule;
    }

    public final void setFulfillmentOrderLineSpecificationGroup(FulfillmentOrderLineSpecificationGroupDTO fulfillmentOrderLineSpecificationGroup) {
        this.fulfillmentOrderLineSpecificationGroup = fulfillmentOrderLineSpecificationGroup;
    }

    public final FulfillmentOrderLineSpecificationGroupDTO getFulfillmentOrderLineSpecificationGroup() {
        return fulfillmentOrderLineSpecificationGroup;
    }

    public final void setServiceActionCode(String serviceActionCode) { this.serviceActionCode = serviceActionCode; }

    public final String getServiceActionCode() {
        return serviceActionCode;
    }
}
