package com.ixvoza.online.eserv.services.request.updatecontentcontrol;

import java.io.Serializable;
import java.util.List;

/**
 * One day's time windows. dayOfWeek is free text, so its spelling and case are whatever the caller
 * supplies.
 */
public class TimeControlDTO implements Serializable {

    private static final long serialVersionUID = 164152378126L;
    /**
     * String dayOfWeek.
     */
    private String dayOfWeek;
    /**
     * List<PeriodDTO> periodDTO.
     */
    private List<PeriodDTO> periodDTO;

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field dayOfWeek of type String .
     * </p>
     * 
     * @param dayOfWeek
     *            - String to set.
     */
    public final void setDayOfWeek(final String dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field dayOfWeek of type String .
     * </p>
     * 
     * @return String - dayOfWeek.
     */
    public final String getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to setter for field PeriodDTO of type List<{@link PeriodDTO}
     * > .
     * </p>
     * 
     * @param periodDTO
     *            - List<{@link PeriodDTO}.
     */
    public final void setPeriodDTO(final List<PeriodDTO> periodDTO) {
        // Periods are kept by reference and in the given order. Overlapping or duplicate periods
        // are not detected.
        this.periodDTO = periodDTO;
    }

    /**
     * <b>Description:</b>
     * <p>
     * Method is used to getter for field PeriodDTO of type List<{@link PeriodDTO}
     * > .
     * </p>
     * 
     * @return periodDTO - List<{@link PeriodDTO}.
     */
    public final List<PeriodDTO> getPeriodDTO() {
        return periodDTO;
    }
}
