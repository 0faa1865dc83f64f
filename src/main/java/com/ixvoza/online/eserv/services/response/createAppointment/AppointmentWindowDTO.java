/*
 * Holds one IdentificationDTO as the middle link of the appointment response, between
 * CreateAppointmentResponseDTO and the ApplicationObjectKey that carries the app id.
 */
package com.ixvoza.online.eserv.services.response.createAppointment;

public class AppointmentWindowDTO
{
    private IdentificationDTO identificationDTO;

    /**
     * @param identificationDTO the identificationDTO to set
     */
    public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
        this.identificationDTO = identificationDTO;
    }

    /**
     * @return the identificationDTO
     */
    public final IdentificationDTO getIdentificationDTO() {
        return identificationDTO;
    }
    

}
