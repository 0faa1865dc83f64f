/*
 * Stock query criteria holding a list of expressions rather than the single expression used in the
 * usage details package; this class sets no rule for how the list members combine.
 */
package com.ixvoza.online.eserv.services.request.getstockavailability;

import java.io.Serializable;
import java.util.List;

public class QueryCriteriaDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<QueryExpressionDTO> queryExpressionDTO;

	public final void setQueryExpressionDTO(List<QueryExpressionDTO> queryExpressionDTO_) {
		this.queryExpressionDTO = queryExpressionDTO_;
	}

	public final List<QueryExpressionDTO> getQueryExpressionDTO() {
		return queryExpressionDTO;
	}

}
