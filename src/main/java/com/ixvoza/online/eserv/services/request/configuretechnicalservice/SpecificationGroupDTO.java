/*
 * A named group of specifications within an order line. The setter keeps the given list reference
 * rather than copying it, and the getter returns that same list, so edits through either side
 * affect the stored group.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

import java.util.List;

public class SpecificationGroupDTO {
    private String name;
    private List<SpecificationDTO> specificationDTOList;

    public final void setSpecificationDTOList(List<SpecificationDTO> specificationDTOList) {
        this.specificationDTOList = specificationDTOList;
    }

    public final List<SpecificationDTO> getSpecificationDTOList() {
        return specificationDTOList;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
