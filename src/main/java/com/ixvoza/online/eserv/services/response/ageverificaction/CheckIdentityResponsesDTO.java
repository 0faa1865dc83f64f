package com.ixvoza.online.eserv.services.response.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * This class is used as the base for CheckIdentityResponses parameters present
 * in Response for CheckIdentity Service
 */
public class CheckIdentityResponsesDTO extends BaseVodafoneDTO {

    /**
     * Changing this value breaks deserialization of instances serialized with it.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These three parts mirror CheckIdentityResponseDTO. Each setter stores the given object by
     * reference with no null check, so any of them may be null when read.
     */
    private ApplicationDetailsDTO applicationDetailsDTO;
    private DecisionDetailsDTO decisionDetailsDTO;
    private NotesDTO notesDTO;

    /**
     * setter method for setting application Details .
     *
     * @param applicationDetailsDTO
     */
    public final void setApplicationDetailsDTO(
            final ApplicationDetailsDTO applicationDetailsDTO) {
        this.applicationDetailsDTO = applicationDetailsDTO;
    }

    /**
     * getter method for getting ApplicationDetailsDTO.
     *
     * @return applicationDetailsDTO
     */
    public final ApplicationDetailsDTO getApplicationDetailsDTO() {
        return applicationDetailsDTO;
    }

    /**
     * setter method for setting decision Details .
     *
     * @param decisionDetailsDTO
     */
    public final void setDecisionDetailsDTO(
            final DecisionDetailsDTO decisionDetailsDTO) {
        this.decisionDetailsDTO = decisionDetailsDTO;
    }

    /**
     * getter method for getting DecisionDetailsDTO.
     *
     * @return DecisionDetailsDTO
     */
    public final DecisionDetailsDTO getDecisionDetailsDTO() {
        return decisionDetailsDTO;
    }

    /**
     * setter method for setting Notes .
     *
     * @param notesDTO
     */
    public final void setNotesDTO(final NotesDTO notesDTO) {
        this.notesDTO = notesDTO;
    }

    /**
     * getter method for getting NotesDTO.
     *
     * @return notesDTO
     */
    public final NotesDTO getNotesDTO() {
        return notesDTO;
    }

}
