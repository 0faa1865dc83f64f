package com.ixvoza.online.eserv.services.request.getinstalledproductslist;

import java.io.Serializable;
import java.util.Arrays;

public class QueryExpressionDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * A plain String rather than the LogicalOperatorCode enum used elsewhere, so any text is
	 * accepted.
	 */
	private String logicalOperationCode;
	private ValueExpressionDTO[] valueExpressionDTO;
	private String logicalNegationIndicator;
	public final void setLogicalOperationCode(final String plOCode){
		this.logicalOperationCode = plOCode;
	}
	
	public final String getLogicalOperationCode(){
		
		return this.logicalOperationCode;
	}
	
	public final void setValueExpressionDTO(final ValueExpressionDTO[] pVEDTO){
		// A null array is stored as null. The copy is shallow: the array is new,
		// but its elements are shared with the caller's.
		this.valueExpressionDTO = (null == pVEDTO) ? null : Arrays.copyOf(pVEDTO, pVEDTO.length);
		
	}
	
	public final ValueExpressionDTO[] getValueExpressionDTO(){
		if(null != this.valueExpressionDTO){
			return this.valueExpressionDTO;
		}
		return null;
		
	}
	
	public final void setLogicalNegationIndicator(final String plNI){
		this.logicalNegationIndicator = plNI;
	}
	
	public final String getLogicalNegationIndicator() {
		return logicalNegationIndicator;
	}
	
	
}
