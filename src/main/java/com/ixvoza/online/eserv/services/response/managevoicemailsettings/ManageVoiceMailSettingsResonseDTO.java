/*
 * Declares a serializable response type that adds no state beyond its base DTO.
 */
package com.ixvoza.online.eserv.services.response.managevoicemailsettings;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

public class ManageVoiceMailSettingsResonseDTO extends BaseVodafoneDTO implements Serializable{
	
	private static final long serialVersionUID = 3584310679267313034L;


}
