package com.ixvoza.online.eserv.ebillingv2;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable record of one usage line of a subscription. Only the date field is copied
 * defensively. bundleStartDate and bundleEndDate are shared with the caller.
 */
public class DetailsSubscriptionUsage implements Serializable {
    private static final long serialVersionUID = 1L;

    /** The SubscriptionID - Service agreement ID * */
    private String subscriptionID;

    /** The DialedNumber - SerialNumber */
    private String dialedNumber;

    /** The Type - Date Descripiton */
    private String type;

    /** The Date - TimeDuration */
    private Date date;

    /** The Time - TimeDuration */
    private String time;

    /** The Cost - RecurringCharge Amount */
    private BigDecimal cost;

    /** The Destination - Reason */
    private String destination;

    /** The Description - Description */
    private String description;

    /** The OutOfBundle - OutOfContractFlag */
    private boolean outOfBundle;

    /** The Volume - TimeDuration */
    private BigDecimal volume;

    /** The DisplayDate - Date */
    private String displayDate;

    /** The DurationMin - Duration Converted */
    private String durationMin;

    /** The DurationSec - Duration Converted */
    private String durationSec;

    
    /**
     * These two dates are not copied on set or get, and toString leaves them out.
     */
    private Date bundleStartDate;
    
    private Date bundleEndDate;
    /**
     * <p>
     * Setter Method for SubscriptionID
     * </p>
     * 
     * @param subscriptionID
     */
    public final void setSubscriptionID(String subscriptionID) {
        this.subscriptionID = subscriptionID;
    }

    /**
     * <p>
     * Getter Method for SubscriptionID
     * </p>
     * 
     * @return String
     */
    public final String getSubscriptionID() {
        return this.subscriptionID;
    }

    /**
     * <p>
     * Setter Method for DialedNumber
     * </p>
     * 
     * @param dialedNumber
     */
    public final void setDialedNumber(String dialedNumber) {
        this.dialedNumber = dialedNumber;
    }

    /**
     * <p>
     * Getter Method for DialedNumber
     * </p>
     * 
     * @return String
     */
    public final String getDialedNumber() {
        return this.dialedNumber;
    }

    /**
     * <p>
     * Setter Method for Type
     * </p>
     * 
     * @param type
     */
    public final void setType(String type) {
        this.type = type;
    }

    /**
     * <p>
     * Getter Method for Type
     * </p>
     * 
     * @return String
     */
    public final String getType() {
        return this.type;
    }

    /**
     * <p>
     * Setter Method for Date
     * </p>
     * 
     * @param date
     */
    public final void setDate(Date date) {
        // A null argument is ignored, so this setter cannot clear a date that is already set. The
        // old value stays.
        if (null != date) {
            // Copies the millisecond value so that later changes to the caller's Date do not reach
            // this record.
            this.date = new Date(date.getTime());
        }
    }

    /**
     * <p>
     * Getter Method for Date
     * </p>
     * 
     * @return Date
     */
    public final Date getDate() {
        // This check must come first, because calling getTime on a null date would throw
        // NullPointerException.
        if (null == this.date) {
            return null;
        }
        // Returns a fresh copy on every call. Two calls give equal but distinct objects, and
        // editing either one leaves the record unchanged.
        return new Date(this.date.getTime());
    }

    /**
     * <p>
     * Setter Method for Time
     * </p>
     * 
     * @param time
     */
    public final void setTime(String time) {
        this.time = time;
    }

    /**
     * <p>
     * Getter Method for Time
     * </p>
     * 
     * @return String
     */
    public final String getTime() {
        return this.time;
    }

    /**
     * <p>
     * Setter Method for Cost
     * </p>
     * 
     * @param cost
     */
    public final void setCost(BigDecimal cost) {
        // Kept as given, and its scale is not normalised, so 1.0 and 1.00 stay unequal under
        // BigDecimal.equals.
        this.cost = cost;
    }

    /**
     * <p>
     * Getter Method for Cost
     * </p>
     * 
     * @return BigDecimal
     */
    public final BigDecimal getCost() {
        return this.cost;
    }

    /**
     * <p>
     * Setter Method for Destination
     * </p>
     * 
     * @param destination
     */
    public final void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * <p>
     * Getter Method for Destination
     * </p>
     * 
     * @return String
     */
    public final String getDestination() {
        return this.destination;
    }

    /**
     * <p>
     * Setter Method for Description
     * </p>
     * 
     * @param description
     */
    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * <p>
     * Getter Method for Description
     * </p>
     * 
     * @return String
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * <p>
     * Setter Method for OutOfBundle
     * </p>
     * 
     * @param outOfBundle
     */
    public final void setOutOfBundle(boolean outOfBundle) {
        // Primitive field, so it reads false when never set.
        this.outOfBundle = outOfBundle;
    }

    /**
     * <p>
     * Getter Method for OutOfBundle
     * </p>
     * 
     * @return boolean
     */
    public final boolean isOutOfBundle() {
        return this.outOfBundle;
    }

    /**
     * <p>
     * Setter Method for Volume
     * </p>
     * 
     * @param volume
     */
    public final void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    /**
     * <p>
     * Getter Method for Volume
     * </p>
     * 
     * @return BigDecimal
     */
    public final BigDecimal getVolume() {
        return this.volume;
    }

    /**
     * <p>
     * Setter Method for DisplayDate
     * </p>
     * 
     * @param displayDate
     */
    public final void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    /**
     * <p>
     * Getter Method for DisplayDate
     * </p>
     * 
     * @return String
     */
    public final String getDisplayDate() {
        return this.displayDate;
    }

    /**
     * <p>
     * Setter Method for DurationMin
     * </p>
     * 
     * @param durationMin
     */
    public final void setDurationMin(String durationMin) {
        // Minutes and seconds are separate strings, and nothing here keeps them consistent with
        // volume or time.
        this.durationMin = durationMin;
    }

    /**
     * <p>
     * Getter Method for DurationMin
     * </p>
     * 
     * @return String
     */
    public final String getDurationMin() {
        return this.durationMin;
    }

    /**
     * <p>
     * Setter Method for DurationSec
     * </p>
     * 
     * @param durationSec
     */
    public final void setDurationSec(String durationSec) {
        this.durationSec = durationSec;
    }

    /**
     * <p>
     * Getter Method for DurationSec
     * </p>
     * 
     * @return String
     */
    public final String getDurationSec() {
        return this.durationSec;
    }

    /**
     * <p>
     * Overriding java.lang.Object#toString
     * </p>
     * 
     * @return java.lang.String
     */
    @Override
    public final String toString() {
        // The stored date prints through Date.toString, which uses the JVM default time zone. The
        // bundle dates are not printed.
        final StringBuffer returnString = new StringBuffer("Details Subscription Usage Details : ").append("\n").append("SubscriptionID : ").append(this.subscriptionID).append("\n")
                .append("DialedNumber : ").append(this.dialedNumber).append("\n").append("Type : ").append(this.type).append("\n").append("Date : ").append(this.date).append("\n")
                .append("Time : ").append(this.time).append("\n").append("Cost : ").append(this.cost).append("\n").append("Destination : ").append(this.destination).append("\n")
                .append("Description : ").append(this.description).append("\n").append("OutOfBundle : ").append(this.outOfBundle).append("\n").append("Volume : ").append(this.volume).append("\n")
                .append("DisplayDate : ").append(this.displayDate).append("\n").append("DurationMin : ").append(this.durationMin).append("\n").append("DurationSec : ")
                .append(this.durationSec);
        return returnString.toString();
    }

    /**
     * Stores the caller's object itself, so mutating it afterwards changes this record.
     */
    public void setBundleStartDate(Date bundleStartDate) {
        this.bundleStartDate = bundleStartDate;
    }
    
    public Date getBundleStartDate() {
        return bundleStartDate;
    }
    
    public void setBundleEndDate(Date bundleEndDate) {
        this.bundleEndDate = bundleEndDate;
    }
    
    public Date getBundleEndDate() {
        return bundleEndDate;
    }
    
    

}
