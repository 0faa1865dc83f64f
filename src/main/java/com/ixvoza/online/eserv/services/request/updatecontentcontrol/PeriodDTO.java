package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;

/**
 * An hour range. Integer allows null for a bound that is not set.
 */
public class PeriodDTO implements Serializable {

    private static final long serialVersionUID = 164152378126L;
    /**
     * Integer startTimeHour.
     */
    private Integer startTimeHour;
    /**
     * Integer endTimeHour.
     */
    private Integer endTimeHour;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field startTimeHour of type Integer .
     * </p>
     * 
     * @param startTimeHour
     *            - Integer to set.
     */
    public final void setStartTimeHour(Integer startTimeHour) {
        // No check keeps the hour in any range or keeps the start before the end.
        this.startTimeHour = startTimeHour;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field startTimeHour of type Integer .
     * </p>
     * 
     * @return startTimeHour - Integer.
     */
    public final Integer getStartTimeHour() {
        return startTimeHour;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field endTimeHour of type Integer .
     * </p>
     * 
     * @param endTimeHour
     *            - Integer to set.
     */
    public final void setEndTimeHour(Integer endTimeHour) {
        // An end hour below the start is stored unchanged, and so is null.
        this.endTimeHour = endTimeHour;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field endTimeHour of type Integer .
     * </p>
     * 
     * @return endTimeHour - Integer.
     */
    public final Integer getEndTimeHour() {
        return endTimeHour;
    }
}
