package com.ixvoza.online.eserv.services.response.checktechnicalreadiness;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * This class is value object for response! This class used as the final bean
 * presented. return provided value of the request to the front end.
 * 
 * 
 * 
 * 
 */
public class CheckTechnicalReadinessResponseDTO extends BaseVodafoneDTO {

	/**
	 * Holds the message string as given; it stays null until setMessage is called, and nothing
	 * else is carried here.
	 */
	private String message;

	public final void setMessage(final String msg) {
		message = msg;
	}
	/**
	 * @return the message
	 */
	public final String getMessage() {
		return message;
	}
	

}
