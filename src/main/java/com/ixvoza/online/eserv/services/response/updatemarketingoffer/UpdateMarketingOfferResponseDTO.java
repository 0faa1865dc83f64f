/*
 * Response that adds one SetResultStatusDTO to BaseVodafoneDTO; the final accessors pass the
 * reference through without copying it.
 */
package com.ixvoza.online.eserv.services.response.updatemarketingoffer;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class UpdateMarketingOfferResponseDTO extends BaseVodafoneDTO{
	
	private static final long serialVersionUID = 1L;
	
		/**
		 * Null until setSetResultStatusDTO is called.
		 */
		private SetResultStatusDTO setResultStatusDTO;

		public final void setSetResultStatusDTO(
				SetResultStatusDTO setResultStatusDTO) {
			this.setResultStatusDTO = setResultStatusDTO;
		}

		public final SetResultStatusDTO getSetResultStatusDTO() {
			return setResultStatusDTO;
		}
}
