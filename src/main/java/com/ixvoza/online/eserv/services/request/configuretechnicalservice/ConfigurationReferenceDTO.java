/*
 * Adds one nesting level between a fulfillment order line and its configuration identification, so
 * the business component id sits at line, then reference, then identification.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class ConfigurationReferenceDTO {
    private ConfigurationIdentificationDTO configurationIdentification;

    public final void setConfigurationIdentification(ConfigurationIdentificationDTO configurationIdentification) { this.configurationIdentification = configurationIdentification; }

    public final ConfigurationIdentificationDTO getConfigurationIdentification() {
        return configurationIdentification;
    }
}
