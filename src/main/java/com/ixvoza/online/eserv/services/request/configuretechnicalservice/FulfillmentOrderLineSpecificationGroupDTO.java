/*
 * Wraps the list of specification groups for an order line. The setter keeps the caller's list
 * itself, so later changes to that list appear here.
 */
package com.ixvoza.online.eserv.services.request.configuretechnicalservice;

import java.util.List;

public class FulfillmentOrderLineSpecificationGroupDTO {
    private List<SpecificationGroupDTO> specificationGroupDTOList;

    public final void setSpecificationGroupDTOList(List<SpecificationGroupDTO> specificationGroupDTOList) {
        this.specificationGroupDTOList = specificationGroupDTOList;
    }

    public final List<SpecificationGroupDTO> getSpecificationGroupDTOList() {
        return specificationGroupDTOList;
    }
}
