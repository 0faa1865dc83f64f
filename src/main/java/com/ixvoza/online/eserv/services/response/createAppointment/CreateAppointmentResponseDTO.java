/*
 * Top of the create-appointment response, adding one AppointmentWindowDTO to the inherited base
 * DTO; callers reach the app id by walking window, identification and key getters in turn.
 */
package com.ixvoza.online.eserv.services.response.createAppointment;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class CreateAppointmentResponseDTO extends BaseVodafoneDTO
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Nothing creates this or any nested level by default, so each getter in the chain may return
	 * null.
	 */
	private AppointmentWindowDTO appointmentWindowDTO;

    /**
     * @param appointmentWindowDTO the appointmentWindowDTO to set
     */
    public final void setAppointmentWindowDTO(AppointmentWindowDTO appointmentWindowDTO) {
        this.appointmentWindowDTO = appointmentWindowDTO;
    }

    /**
     * @return the appointmentWindowDTO
     */
    public final AppointmentWindowDTO getAppointmentWindowDTO() {
        return appointmentWindowDTO;
    }
 
    

}
