package com.ixvoza.online.eserv.services.request.proxylogin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Holds a user name and one path/value pair. No field is checked, so either may be null when read.
 */
public class AuthenticateIdentityDTO extends BaseVodafoneDTO{


	private String userName;
	private ValueExpressionDTO valueExpressionDTO;
	
	
	/**
	 * Method to set the value of userName
	 * @param userName
	 */
	public final void setUserName(String userName)
	{
	    // Stored as given, with no trimming or null check.
	    this.userName=userName;
	}
		 
	/**
	 * Getting the value of userName
	 */
	public final String getUserName()
	{
	    return this.userName;
	}
	/**
	 * Method to set the value of ValueExpressionDTO
	 * 
	 * @param valueExpressionDTO
	 */
	public final void setValueExpressionDTO(ValueExpressionDTO valueExpressionDTO)
	{
	    this.valueExpressionDTO=valueExpressionDTO;
	}
		 
	/**
	 * Getting the value of ValueExpressionDTO
	 */
	public final ValueExpressionDTO getValueExpressionDTO()
	{
	    return this.valueExpressionDTO;
	}
	
	
}
