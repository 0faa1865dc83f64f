/*
 * Holds the settings of one service profile: a status, a service id and type, single categories,
 * grouped categories, two further Boolean switches, time windows, and two string lists. The class
 * has no serialization code. Values arrive through setters or the copy constructor, and toString
 * renders every field on its own line as one string.
 */
package com.ixvoza.online.eserv.broadband;

import java.util.List;

public class Profile {

    private Boolean status;
    private String serviceId;
    private String profileType;
    private List<Category> categoryList;
    private Boolean waterShedStatus;
    private Boolean timeControlStatus;
    private List<TimeControl> timeControlList;
    private List<String> whitelist;
    private List<String> blackList;
    /**
     * Unlike categoryList, which holds single Category entries, this list holds CategoryMap
     * groups, each with its own type and list.
     */
    private List<CategoryMap> otherCategoryList;

    /**
     * Leaves every field null. The Boolean fields are objects, so callers must check them for null
     * before unboxing.
     */
    public Profile() {
    }

    /**
     * Makes a shallow copy: each list field refers to the same list object as the source. Adding
     * to or removing from a list through either profile changes both, while later setter calls on
     * one profile do not affect the other. A null argument throws NullPointerException at the
     * first getter call.
     */
    public Profile(Profile profile) {
        this.status = profile.getStatus();
        this.serviceId = profile.getServiceId();
        this.profileType = profile.getProfileType();
        this.categoryList = profile.getCategoryList();
        this.waterShedStatus = profile.getWaterShedStatus();
        this.timeControlStatus = profile.getTimeControlStatus();
        this.timeControlList = profile.getTimeControlList();
        this.whitelist = profile.getWhitelist();
        this.blackList = profile.getBlackList();
        this.otherCategoryList = profile.getOtherCategoryList();
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final String getServiceId() {
        return this.serviceId;
    }

    public final void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public final String getProfileType() {
        return this.profileType;
    }

    public final void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public final List<Category> getCategoryList() {
        return this.categoryList;
    }

    public final void setWaterShedStatus(Boolean waterShedStatus) {
        this.waterShedStatus = waterShedStatus;
    }

    public final Boolean getWaterShedStatus() {
        return this.waterShedStatus;
    }

    public final void setTimeControlStatus(Boolean timeControlStatus) {
        this.timeControlStatus = timeControlStatus;
    }

    public final Boolean getTimeControlStatus() {
        return this.timeControlStatus;
    }

    public final void setTimeControlList(List<TimeControl> timeControlList) {
        this.timeControlList = timeControlList;
    }

    public final List<TimeControl> getTimeControlList() {
        return this.timeControlList;
    }

    public final void setWhitelist(List<String> whitelist) {
        this.whitelist = whitelist;
    }

    public final List<String> getWhitelist() {
        return this.whitelist;
    }

    public final void setBlackList(List<String> blackList) {
        this.blackList = blackList;
    }

    public final List<String> getBlackList() {
        return this.blackList;
    }

    public final void setOtherCategoryList(List<CategoryMap> otherCategoryList) {
        this.otherCategoryList = otherCategoryList;
    }

    public final List<CategoryMap> getOtherCategoryList() {
        return this.otherCategoryList;
    }

    @Override
    public final String toString() {
        // The scalar fields are printed first and the lists after them, regardless of declaration
        // order. Each list is printed through its element type's toString, so a null list shows as
        // null and an empty one as [].
        StringBuffer returnString = new StringBuffer("Profile values ::::::::::");
        returnString.append("\nStatus : ").append(this.status)
                .append("\nserviceId : ").append(this.serviceId)
                .append("\nprofileType : ").append(this.profileType)
                .append("\nwaterShedStatus : ").append(this.waterShedStatus)
                .append("\ntimeControlStatus : ").append(this.timeControlStatus)
                .append("\ncategoryList : ").append(this.categoryList)
                .append("\ntimeControlList : ").append(this.timeControlList)
                .append("\nWhiteList : ").append(this.whitelist)
                .append("\nBlackList : ").append(this.blackList)
                .append("\notherCategoryList : ").append(this.otherCategoryList);
        return returnString.toString();
    }

}
