package com.ixvoza.online.eserv.tvservices;

import java.util.Calendar;

/**
 * Device represents various attributes related to a Set-Top-Box device.
 */
public class Device {

    /**
     * Every field is null until set, and the setters accept null.
     */
    private String deviceGroupName;

    /**
     * The device id is plain text and is not checked for format or uniqueness here.
     */
    private String deviceId;

    /**
     * name, customName and modifiedName are independent fields; setting one never updates the
     * others.
     */
    private String name;

    /**
     * Both Calendar fields are stored and returned by reference, so changing a returned Calendar
     * also changes this device's dates.
     */
    private Calendar startDate;

    /**
     * brandId and deviceBrandId are separate values, and nothing keeps them equal.
     */
    private String brandId;

    private String deviceBrandId;

    private String customName;

    /**
     * Group status is free text; no set of allowed values is enforced here.
     */
    private String deviceGroupStatus;

    /**
     * The removal date is not checked against startDate, and either may be null.
     */
    private Calendar deviceRemovalDate;

    private String modifiedName;

    /**
     * @param deviceGroupName
     *            the deviceGroupName to set
     */
    public final void setDeviceGroupName(final String deviceGroupName) {
        this.deviceGroupName = deviceGroupName;
    }

    /**
     * @return the deviceGroupName
     */
    public final String getDeviceGroupName() {
        return deviceGroupName;
    }

    /**
     * @param deviceId
     *            the deviceId to set
     */
    public final void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the deviceId
     */
    public final String getDeviceId() {
        return deviceId;
    }

    /**
     * @param name
     *            the name to set
     */
    public final void setName(final String name) {
        this.name = name;
    }

    /**
     * @return the name
     */
    public final String getName() {
        return name;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public final void setStartDate(final Calendar startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the startDate
     */
    public final Calendar getStartDate() {
        return startDate;
    }

    /**
     * @param brandId
     *            the brandId to set
     */
    public final void setBrandId(final String brandId) {
        this.brandId = brandId;
    }

    /**
     * @return the brandId
     */
    public final String getBrandId() {
        return brandId;
    }

    /**
     * @param deviceBrandId
     *            the deviceBrandId to set
     */
    public final void setDeviceBrandId(final String deviceBrandId) {
        this.deviceBrandId = deviceBrandId;
    }

    /**
     * @return the deviceBrandId
     */
    public final String getDeviceBrandId() {
        return deviceBrandId;
    }

    /**
     * @param customName
     *            the customName to set
     */
    public final void setCustomName(final String customName) {
        this.customName = customName;
    }

    /**
     * @return the customName
     */
    public final String getCustomName() {
        return customName;
    }

    /**
     * @param deviceGroupStatus
     *            the deviceGroupStatus to set
     */
    public final void setDeviceGroupStatus(final String deviceGroupStatus) {
        this.deviceGroupStatus = deviceGroupStatus;
    }

    /**
     * @return the deviceGroupStatus
     */
    public final String getDeviceGroupStatus() {
        return deviceGroupStatus;
    }

    /**
     * @param deviceRemovalDate
     *            the deviceRemovalDate to set
     */
    public final void setDeviceRemovalDate(final Calendar deviceRemovalDate) {
        this.deviceRemovalDate = deviceRemovalDate;
    }

    /**
     * @return the deviceRemovalDate
     */
    public final Calendar getDeviceRemovalDate() {
        return deviceRemovalDate;
    }

    /**
     * @param modifiedName
     *            the modifiedName to set
     */
    public final void setModifiedName(final String modifiedName) {
        this.modifiedName = modifiedName;
    }

    /**
     * @return the modifiedName
     */
    public final String getModifiedName() {
        return modifiedName;
    }
}
