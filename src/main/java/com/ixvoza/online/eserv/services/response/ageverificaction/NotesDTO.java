package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;

/**
 * This class is used as the DTO Object for Notes parameters present in Response
 * for CheckIdentity Service
 */
public class NotesDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Held as given, including null or empty. Nothing here limits its length or content.
     */
    private String agentNotes;

    /**
     * setter method for setting AgentNotes .
     *
     * @param agentNotes
     */
    public final void setAgentNotes(final String agentNotes) {
        this.agentNotes = agentNotes;
    }

    /**
     * getter method for getting AgentNotes .
     *
     * @return agentNotes
     */
    public final String getAgentNotes() {
        return agentNotes;
    }

}
