package com.ixvoza.online.eserv.services.response.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Holds the same three parts as CheckIdentityResponsesDTO: application details, decision details
 * and notes. Each is stored by reference and stays null until its setter runs.
 */
public class CheckIdentityResponseDTO extends BaseVodafoneDTO {

	/**
	 * Changing this value breaks deserialization of instances serialized with it.
	 */
	private static final long serialVersionUID = -5979429611714486912L;

	private ApplicationDetailsDTO applicationDetailsDTO;

	private DecisionDetailsDTO decisionDetailsDTO;

	private NotesDTO notesDTO;

	/**
	 * @param applicationDetailsDTO
	 *            the applicationDetailsDTO to set
	 */
	public final void setApplicationDetailsDTO(final ApplicationDetailsDTO applicationDetailsDTO) {
		this.applicationDetailsDTO = applicationDetailsDTO;
	}

	/**
	 * @return the applicationDetailsDTO
	 */
	public final ApplicationDetailsDTO getApplicationDetailsDTO() {
		return this.applicationDetailsDTO;
	}

	/**
	 * @param decisionDetailsDTO
	 *            the decisionDetailsDTO to set
	 */
	public final void setDecisionDetailsDTO(final DecisionDetailsDTO decisionDetailsDTO) {
		this.decisionDetailsDTO = decisionDetailsDTO;
	}

	/**
	 * @return the decisionDetailsDTO
	 */
	public final DecisionDetailsDTO getDecisionDetailsDTO() {
		return this.decisionDetailsDTO;
	}

	/**
	 * @param notesDTO
	 *            the notesDTO to set
	 */
	public final void setNotesDTO(final NotesDTO notesDTO) {
		this.notesDTO = notesDTO;
	}

	/**
	 * @return the notesDTO
	 */
	public final NotesDTO getNotesDTO() {
		return this.notesDTO;
	}

}
