/*
 * One name and value pair inside a specification group, with its own action code. All three are
 * plain strings with no checks, and valueText is kept as text, so callers convert any other type
 * themselves.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

public class SpecificationDTO {

    private String serviceActionCode;
    private String name;
    private String valueText;

    public final void setValueText(String valueText) {
        this.valueText = valueText;
    }

    public final String getValueText() {
        return valueText;
    }

    public final void setServiceActionCode(String serviceActionCode) {
        this.serviceActionCode = serviceActionCode;
    }

    public final String getServiceActionCode() {
        return serviceActionCode;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
