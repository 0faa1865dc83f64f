/*
 * Describes one agreement in the list response: its identification, its lines, its buyer and
 * supplier party references, and a custom block that holds the last-page flag. Callers go from
 * GetAgreementListResponseDTO into each entry and then into its line list. Every reference is null
 * until its setter runs, so readers must check it before dereferencing.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

import java.util.List;

public class QueryBlanketPurchaseAgreementListResponseDTO {
	
	private IdentificationDTO identificationDTO;
	/**
	 * The list is stored by reference without copying, and a null is not turned into an empty
	 * list, so check for null before iterating.
	 */
	private List<BlanketPurchaseAgreementLineDTO> blanketPurchaseAgreementLineDTO;
	private BuyerPartyReferenceDTO buyerPartyReferenceDTO;
	private SupplierPartyReferenceDTO supplierPartyReferenceDTO;
	/**
	 * Paging state is held per entry, so when there are several entries each one can carry its own
	 * lastPage value.
	 */
	private CustomDTO customDTO;

	public void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	public IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	public void setBuyerPartyReferenceDTO(
			BuyerPartyReferenceDTO buyerPartyReferenceDTO) {
		this.buyerPartyReferenceDTO = buyerPartyReferenceDTO;
	}

	public BuyerPartyReferenceDTO getBuyerPartyReferenceDTO() {
		return buyerPartyReferenceDTO;
	}

	public void setSupplierPartyReferenceDTO(
			SupplierPartyReferenceDTO supplierPartyReferenceDTO) {
		this.supplierPartyReferenceDTO = supplierPartyReferenceDTO;
	}

	public SupplierPartyReferenceDTO getSupplierPartyReferenceDTO() {
		return supplierPartyReferenceDTO;
	}

	public void setCustomDTO(CustomDTO customDTO) {
		this.customDTO = customDTO;
	}

	public CustomDTO getCustomDTO() {
		return customDTO;
	}

	public void setBlanketPurchaseAgreementLineDTO(
			List<BlanketPurchaseAgreementLineDTO> blanketPurchaseAgreementLineDTO) {
		this.blanketPurchaseAgreementLineDTO = blanketPurchaseAgreementLineDTO;
	}

	public List<BlanketPurchaseAgreementLineDTO> getBlanketPurchaseAgreementLineDTO() {
		return blanketPurchaseAgreementLineDTO;
	}

}
