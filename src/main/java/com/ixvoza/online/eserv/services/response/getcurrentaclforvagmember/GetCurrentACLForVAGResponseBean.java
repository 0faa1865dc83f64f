package com.ixvoza.online.eserv.services.response.getcurrentaclforvagmember;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

import java.util.Arrays;

/**
 * This bean class is meant for getting the response values and mapping them
 * to the corresponding bean attributes. MemberMapper, VagMemberDetailsMapper,
 * VagDetailsMapper etc. name the mappers used for each attribute.
 */
public class GetCurrentACLForVAGResponseBean implements JTCMappableBean {

    /** The vodafoneFirstName. */
    private String vodafoneFirstName;

    /** The vodafone last name. */
    private String vodafoneLastName;

    /** The defaultEmailAddress. */
    private String defaultEmailAddress;

    /** The status for this bean. */
    private String status;

    /** The msisdn. */
    private String msisdn;

    /** The status for vagDetails. */
    private String vagDetailsStatus;

    /** The serial number. */
    private String serialNumber;

    /** The nick name. */
    private String nickName;

    /** The number of free users. */
    private String numberOfFreeUsers;

    /** The registration date. */
    private String registrationDate;

    /** The activation date. */
    private String activationDate;

    /** The post code. */
    private String postcode;

    /** The usage location z coordinate. */
    private String zCoordinate;

    /** The defines the roles of a segment. */
    private String[] roles;

    /** The ACLM first name. */
    private String aclmFirstName;

    /** The ACLM last name. */
    private String aclmLastName;

    /**
     * 
     * @param vodafoneFirstName
     *            the new vodafone firstname.
     */
    @JTCMaps(@JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper"))
    public final void setVodafoneFirstName(final String vodafoneFirstName) {
        // Each setter and its getter carry the same field and mapper in their annotation; change
        // both together so the pair keeps naming one source value.
        this.vodafoneFirstName = vodafoneFirstName;
    }

    /**
     * 
     * @return the vodafoneFirstName.
     */
    @JTCMaps(@JTCMap(field = "vodafoneFirstName", mapper = "MemberMapper"))
    public final String getVodafoneFirstName() {
        return this.vodafoneFirstName;
    }

    /**
     * 
     * @param vodafoneLastName
     *            the new vodafone last name.
     */
    @JTCMaps(@JTCMap(field = "vodafoneLastName", mapper = "MemberMapper"))
    public final void setVodafoneLastName(final String vodafoneLastName) {
        this.vodafoneLastName = vodafoneLastName;
    }

    /**
     * 
     * @return the vodafone last name.
     */
    @JTCMaps(@JTCMap(field = "vodafoneLastName", mapper = "MemberMapper"))
    public final String getVodafoneLastName() {
        return this.vodafoneLastName;
    }

    /**
     * 
     * @param defaultEmailAddress
     *            the default email address.
     */
    @JTCMaps(@JTCMap(field = "defaultEmailAddress", mapper = "MemberMapper"))
    public final void setDefaultEmailAddress(final String defaultEmailAddress) {
        this.defaultEmailAddress = defaultEmailAddress;
    }

    /**
     * 
     * @return the defaultEmailAddress.
     */
    @JTCMaps(@JTCMap(field = "defaultEmailAddress", mapper = "MemberMapper"))
    public final String getDefaultEmailAddress() {
        return this.defaultEmailAddress;
    }

    /**
     * 
     * @param status
     *            the status for this bean.
     */
    @JTCMaps(@JTCMap(field = "status", mapper = "VagMemberDetailsMapper"))
    public final void setStatus(final String status) {
        // This status comes from VagMemberDetailsMapper. The field also named status under
        // VagDetailsMapper goes to vagDetailsStatus, so the two must not be swapped.
        this.status = status;
    }

    /**
     * 
     * @return the status of this bean.
     */
    @JTCMaps(@JTCMap(field = "status", mapper = "VagMemberDetailsMapper"))
    public final String getStatus() {
        return this.status;
    }

    /**
     * 
     * @param msisdn
     *            hold the new msisdn.
     */
    @JTCMaps(@JTCMap(field = "id", mapper = "MemberMapper"))
    public final void setMsisdn(final String msisdn) {
        // The property is named msisdn, but the annotation names the MemberMapper field id; keep
        // id in both annotations when renaming the property.
        this.msisdn = msisdn;
    }

    /**
     * 
     * @return the msisdn.
     */
    @JTCMaps(@JTCMap(field = "id", mapper = "MemberMapper"))
    public final String getMsisdn() {
        return this.msisdn;
    }

    /**
     * 
     * @param serialNumber
     *            the vag number.
     */
    @JTCMaps(@JTCMap(field = "serialNumber", mapper = "VagDetailsMapper"))
    public final void setSerialNumber(final String serialNumber) {
        // The vag fields from here to vagDetailsStatus all come from VagDetailsMapper.
        this.serialNumber = serialNumber;
    }

    /**
     * 
     * @return the serialNumber
     */
    @JTCMaps(@JTCMap(field = "serialNumber", mapper = "VagDetailsMapper"))
    public final String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * 
     * @param nickName
     *            the nickname for the vag.
     */
    @JTCMaps(@JTCMap(field = "nickName", mapper = "VagDetailsMapper"))
    public final void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    /**
     * 
     * @return the nickname.
     */
    @JTCMaps(@JTCMap(field = "nickName", mapper = "VagDetailsMapper"))
    public final String getNickName() {
        return this.nickName;
    }

    /**
     * 
     * @param numberOfFreeUsers
     *            the number of free users associated with a vag.
     */
    @JTCMaps(@JTCMap(field = "numberOfFreeUsers", mapper = "VagDetailsMapper"))
    public final void setNumberOfFreeUsers(final String numberOfFreeUsers) {
        // Held as a String as received; no numeric parsing or range check is made, so non-numeric
        // text is kept.
        this.numberOfFreeUsers = numberOfFreeUsers;
    }

    /**
     * 
     * @return the numberOfFreeUsers.
     */
    @JTCMaps(@JTCMap(field = "numberOfFreeUsers", mapper = "VagDetailsMapper"))
    public final String getNumberOfFreeUsers() {
        return this.numberOfFreeUsers;
    }

    /**
     * 
     * @param registrationDate
     *            the registrationdate for the vag.
     */
    @JTCMaps(@JTCMap(field = "registrationDate", mapper = "VagDetailsMapper"))
    public final void setRegistrationDate(final String registrationDate) {
        // Dates are held as Strings; no parsing or format check is made here, so an invalid date
        // is kept as given.
        this.registrationDate = registrationDate;
    }

    /**
     * 
     * @return the registrationDate.
     */
    @JTCMaps(@JTCMap(field = "registrationDate", mapper = "VagDetailsMapper"))
    public final String getRegistrationDate() {
        return this.registrationDate;
    }

    /**
     * 
     * @param activationDate
     *            the date the vag was activated.
     */
    @JTCMaps(@JTCMap(field = "activationDate", mapper = "VagDetailsMapper"))
    public final void setActivationDate(final String activationDate) {
        this.activationDate = activationDate;
    }

    /**
     * 
     * @return the activationDate
     */
    @JTCMaps(@JTCMap(field = "activationDate", mapper = "VagDetailsMapper"))
    public final String getActivationDate() {
        return this.activationDate;
    }

    /**
     * 
     * @param vagDetailsStatus
     *            the status of the vag.
     */
    @JTCMaps(@JTCMap(field = "status", mapper = "VagDetailsMapper"))
    public final void setVagDetailsStatus(final String vagDetailsStatus) {
        // This is the vag-level status from VagDetailsMapper, distinct from the member status set
        // by setStatus.
        this.vagDetailsStatus = vagDetailsStatus;
    }

    /**
     * 
     * @return the vagDetailsStatus.
     */
    @JTCMaps(@JTCMap(field = "status", mapper = "VagDetailsMapper"))
    public final String getVagDetailsStatus() {
        return this.vagDetailsStatus;
    }

    /**
     * 
     * @param postcode
     *            the usage location postcode
     */
    @JTCMaps(@JTCMap(field = "postcode", mapper = "UsageLocationMapper"))
    public final void setPostcode(final String postcode) {
        // Postcode and zCoordinate are the only values taken from UsageLocationMapper.
        this.postcode = postcode;
    }

    /**
     * 
     * @return the postcode
     */
    @JTCMaps(@JTCMap(field = "postcode", mapper = "UsageLocationMapper"))
    public final String getPostcode() {
        return this.postcode;
    }

    /**
     * 
     * @param zCoordinate
     *            the usage location z coordinate
     */
    @JTCMaps(@JTCMap(field = "zCoordinate", mapper = "UsageLocationMapper"))
    public final void setZCoordinate(final String zCoordinate) {
        this.zCoordinate = zCoordinate;
    }

    /**
     * 
     * @return String the zCoordinate
     */
    @JTCMaps(@JTCMap(field = "zCoordinate", mapper = "UsageLocationMapper"))
    public final String getZCoordinate() {
        return this.zCoordinate;
    }

    /**
     * 
     * @param roles
     *            the roles of a segment.
     */
    @JTCMaps(@JTCMap(field = "roles", mapper = "VagMemberDetailsMapper"))
    public final void setRoles(final String[] roles) {
        // The array is copied so later changes to the caller's array do not reach this bean. A
        // null roles array is stored as null.
        this.roles = (null == roles) ? null : Arrays.copyOf(roles, roles.length);
    }

    /**
     * 
     * @return a copy of the roles, or null if none are set.
     */
    @JTCMaps(@JTCMap(field = "roles", mapper = "VagMemberDetailsMapper"))
    public final String[] getRoles() {
        if (null != this.roles) {
            // Returns a clone so callers cannot change the stored array; for example, setting
            // element 0 of the result leaves getRoles()[0] unchanged.
            return this.roles.clone();
        }
        // Null when setRoles was never called or was given null.
        return null;
    }

    /**
     * 
     * @param aclmFirstName
     *            the ACLM first name.
     */
    @JTCMaps(@JTCMap(field = "aclmFirstName", mapper = "MemberMapper"))
    public final void setAclmFirstName(final String aclmFirstName) {
        // The ACLM names are separate fields from the other first and last names, though all of
        // them come from MemberMapper.
        this.aclmFirstName = aclmFirstName;
    }

    /**
     * 
     * @return the aclmFirstName.
     */
    @JTCMaps(@JTCMap(field = "aclmFirstName", mapper = "MemberMapper"))
    public final String getAclmFirstName() {
        return this.aclmFirstName;
    }

    /**
     * 
     * @param aclmLastName
     *            the ACLM last name.
     */
    @JTCMaps(@JTCMap(field = "aclmLastName", mapper = "MemberMapper"))
    public final void setAclmLastName(final String aclmLastName) {
        this.aclmLastName = aclmLastName;
    }

    /**
     * 
     * @return the aclmLastName.
     */
    @JTCMaps(@JTCMap(field = "aclmLastName", mapper = "MemberMapper"))
    public final String getAclmLastName() {
        return this.aclmLastName;
    }

}
