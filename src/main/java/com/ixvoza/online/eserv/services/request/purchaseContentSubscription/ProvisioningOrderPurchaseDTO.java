package com.ixvoza.online.eserv.services.request.purchaseContentSubscription;

import com.ixvoza.online.eserv.services.request.cancelContentSubscription.IdentificationDTO;
import com.ixvoza.online.eserv.services.request.cancelContentSubscription.ProvisioningOrderLineDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Reuses the identification and order-line types from the cancelContentSubscription package.
 * Serializing this object also serializes the list and each element, so those must be serializable
 * too.
 */
public class ProvisioningOrderPurchaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	private List<ProvisioningOrderLineDTO> provisioningOrderLineDTOList;

	/**
	 * Method to set the value of identificationDTO
	 * 
	 * @param identificationDTO
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * Getting the value of identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return this.identificationDTO;
	}

	/**
	 * Method to set the value of provisioningOrderLineDTOList
	 * 
	 * @param provisioningOrderLineDTOList
	 */
	public final void setProvisioningOrderLineDTOList(List<ProvisioningOrderLineDTO> provisioningOrderLineDTOList) {
		// Keeps the list reference itself, not a copy. Null and empty lists are stored as given.
		this.provisioningOrderLineDTOList = provisioningOrderLineDTOList;
	}

	/**
	 * Getting the value of provisioningOrderLineDTOList
	 */
	public final List<ProvisioningOrderLineDTO> getProvisioningOrderLineDTOList() {
		// Returns the stored list, so changes made through it change this object.
		return this.provisioningOrderLineDTOList;
	}

}
