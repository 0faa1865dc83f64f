/*
 * Agreement list request built on the shared base DTO. Its one payload field opens a nested query
 * tree of QueryBlanketPurchaseAgreementListDTO, QueryDTO, QueryCriteriaDTO, QueryExpressionDTO and
 * ValueExpressionDTO, each reached through plain getters and setters.
 */
package com.ixvoza.online.eserv.services.request.getagreementlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetAgreementListRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the class constant, 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	private QueryBlanketPurchaseAgreementListDTO queryBlanketPurchaseAgreementListDTO; 
	
	/**
	 *@param  queryBlanketPurchaseAgreementListDTO
	 */
	public void setQueryBlanketPurchaseAgreementListDTO(
			QueryBlanketPurchaseAgreementListDTO queryBlanketPurchaseAgreementListDTO) {
		this.queryBlanketPurchaseAgreementListDTO = queryBlanketPurchaseAgreementListDTO;
	}

	/**
	 *@return the queryBlanketPurchaseAgreementListDTO
	 */
	public QueryBlanketPurchaseAgreementListDTO getQueryBlanketPurchaseAgreementListDTO() {
		return queryBlanketPurchaseAgreementListDTO;
	}

}
