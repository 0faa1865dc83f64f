/*
 * Serializable holder for one BigDecimal net amount, nested under an invoice line's usage
 * allocation; it stays null until setNetamt runs.
 */
package com.ixvoza.online.eserv.services.response.getinvoicesummary;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomDTO implements Serializable {
      
		private static final long serialVersionUID = 1L;

		
		private BigDecimal netamt;

		/**
		 * @param netamt the netamt to set
		 */
		public final void setNetamt(BigDecimal netamt) {
			this.netamt = netamt;
		}

		/**
		 * @return the netamt
		 */
		public final BigDecimal getNetamt() {
			return netamt;
		}

	
		
}
