package com.ixvoza.online.eserv.services.response.ageverificaction;

import java.io.Serializable;

/**
 * This class is used as the DTO Object for DecisionDetails parameters present
 * in Response for CheckIdentity Service
 */
public class DecisionDetailsDTO implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * These field names start with a capital letter. Each setter's parameter of the same name
     * hides the field, so the "this." qualifier is needed for the assignment to reach it.
     */
    private String Outcome;
    private String OutcomeReasonCode;

    /**
     * setter method for setting Outcome .
     *
     * @param Outcome
     */
    public final void setOutcome(final String Outcome) {
        this.Outcome = Outcome;
    }

    /**
     * getter method for getting Outcome .
     *
     * @return Outcome
     */
    public final String getOutcome() {
        return Outcome;
    }

    /**
     * setter method for setting OutcomeReasonCode.
     *
     * @param OutcomeReasonCode
     */
    public final void setOutcomeReasonCode(final String OutcomeReasonCode) {
        this.OutcomeReasonCode = OutcomeReasonCode;
    }

    /**
     * getter method for getting OutcomeReasonCode.
     *
     * @return OutcomeReasonCode
     */
    public final String getOutcomeReasonCode() {
        return OutcomeReasonCode;
    }

}
