package com.ixvoza.online.eserv.services.request.getestimatedinvoicesummary;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;
import com.ixvoza.online.eserv.services.commonreference.QueryDTO;

import java.util.List;

public class GetEstimatedInvoiceSummaryRequestDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	/**
	 * Uses the shared commonreference QueryDTO, not a package-local one like the other requests.
	 * The list is stored by reference and starts null.
	 */
	private List<QueryDTO>queries;

	 /**
	  * Set the object for queries.
	  * @param pQueries represent the input value of Queries
	  */
	public final void setQueries(final List<QueryDTO>pQueries){
		this.queries=pQueries;
	}
	 /**
	  * Get the object for queries.
	  * @return queries represent the response value of Queries.	
	  */
	public final List<QueryDTO> getQueries(){
		 return this.queries;
	}
}
