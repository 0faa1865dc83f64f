/*
 * Describes one time window as a days-of-week string plus a start hour and an end hour. Profile
 * holds these in its time control list.
 */
package com.ixvoza.online.eserv.broadband;

public class TimeControl {

    private String daysOfWeek;
    /**
     * Both hours are nullable Integers and are stored without any check on their range or on start
     * coming before end.
     */
    private Integer startHourTime;
    private Integer endHourTime;

    public final void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }

    public final String getDaysOfWeek() {
        return this.daysOfWeek;
    }

    public final void setStartHourTime(Integer startHourTime) {
        this.startHourTime = startHourTime;
    }

    public final Integer getStartHourTime() {
        return startHourTime;
    }

    public final void setEndHourTime(Integer endHourTime) {
        this.endHourTime = endHourTime;
    }

    public final Integer getEndHourTime() {
        return endHourTime;
    }

    @Override
    public final String toString() {
        // This text appears inside Profile.toString through the list's own toString.
        StringBuffer returnString = new StringBuffer();
        returnString.append("Days of week : ").append(this.daysOfWeek).append(" , ")
                .append("startHourTime : ").append(this.startHourTime).append(" , ")
                .append("endHourTime : ").append(this.endHourTime);
        return returnString.toString();
    }

}
