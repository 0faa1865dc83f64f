/*
 * Top-level response for the agreement list query. It extends the shared base DTO and wraps a list
 * of QueryBlanketPurchaseAgreementListResponseDTO entries, one for each agreement.
 */
package com.ixvoza.online.eserv.services.response.getagreementlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

public class GetAgreementListResponseDTO extends BaseVodafoneDTO{
       
	private static final long serialVersionUID = 0;
	private List<QueryBlanketPurchaseAgreementListResponseDTO> queryPurchaseAgreementListResponseDTO;

	public void setQueryPurchaseAgreementListResponseDTO(
			List<QueryBlanketPurchaseAgreementListResponseDTO> queryPurchaseAgreementListResponseDTO) {
		// Stores the caller's list reference as it is, so later changes to that list show through
		// the getter.
		this.queryPurchaseAgreementListResponseDTO = queryPurchaseAgreementListResponseDTO;
	}

	public List<QueryBlanketPurchaseAgreementListResponseDTO> getQueryPurchaseAgreementListResponseDTO() {
		return queryPurchaseAgreementListResponseDTO;
	}
	
}
