package com.ixvoza.online.eserv.services.request.proxylogin;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Wraps a single AuthenticateIdentityDTO. The getter returns null until the setter has been
 * called.
 */
public class GenerateOnlineSessionTokenRequestDTO extends BaseVodafoneDTO{

	private AuthenticateIdentityDTO authenticateIdentityDTO;

	/**
	 * Method to set the value of authenticateIdentityDTO
	 * 
	 * @param authenticateIdentityDTO
	 */
	public final void setAuthenticateIdentityDTO(AuthenticateIdentityDTO authenticateIdentityDTO)
	{
	    // Keeps the caller's instance, so later changes to it show through here.
	    this.authenticateIdentityDTO=authenticateIdentityDTO;
	}
		 
	/**
	 * Getting the value of authenticateIdentityDTO
	 */
	public final AuthenticateIdentityDTO getAuthenticateIdentityDTO()
	{
	    return this.authenticateIdentityDTO;
	}
	
	
	
}
