/*
 * Gathers everything about one contact in a single serializable object: identification, the
 * address, email, phone and fax communication wrappers, a preferred channel code, preferences,
 * person name, birth date, preferred language code, organization name and two custom extension
 * objects. Each final setter overwrites one field and each getter returns it, so a caller builds a
 * contact by setting only the parts it has, and all others stay null. No field is checked against
 * another; preferredCommunicationChannelCode, for example, is stored whether or not any
 * communication wrapper is set.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;
import java.util.Calendar;

public class ContactTypeDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  private IdentificationDTO identificationDTO;
  private ContactAddressCommunicationTypeDTO contactAddressCommunicationTypeDTO;
  private ContactEmailCommunicationTypeDTO contactEmailCommunicationTypeDTO;
  private ContactPhoneCommunicationTypeDTO contactPhoneCommunicationTypeDTO;
  private ContactFaxCommunicationTypeDTO contactFaxCommunicationTypeDTO;
  /**
   * Free-form code string; no list of allowed values is enforced.
   */
  private String preferredCommunicationChannelCode;
  private PreferenceTypeDTO preferenceTypeDTO;
  private PersonNameTypeDTO personNameTypeDTO;
  /**
   * Calendar is mutable and the setter keeps the caller's instance, so changing that Calendar
   * afterwards also changes this contact's birth date. Pass a clone when the caller keeps using
   * it.
   */
  private Calendar birthDateTime;
  /**
   * Stored as given; format and case are not normalized.
   */
  private String preferredLanguageCode;
  private String organizationName;
  /**
   * Both custom objects are optional and independent of each other; CustomContactTypeDTO holds a
   * contact account status string.
   */
  private CustomTypeDTO customTypeDTO;
  private CustomContactTypeDTO customContactTypeDTO;

  /**
   * Identification of the contact itself, held separately from the IdentificationDTO field of
   * AddressTypeDTO; the two are not linked.
   */
  public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
    this.identificationDTO = identificationDTO;
  }

  public final IdentificationDTO getIdentificationDTO() {
    return identificationDTO;
  }

  public final void setContactAddressCommunicationTypeDTO(ContactAddressCommunicationTypeDTO contactAddressCommunicationTypeDTO) {
    this.contactAddressCommunicationTypeDTO = contactAddressCommunicationTypeDTO;
  }

  public final ContactAddressCommunicationTypeDTO getContactAddressCommunicationTypeDTO() {
    return contactAddressCommunicationTypeDTO;
  }

  public final void setContactEmailCommunicationTypeDTO(ContactEmailCommunicationTypeDTO contactEmailCommunicationTypeDTO) {
    this.contactEmailCommunicationTypeDTO = contactEmailCommunicationTypeDTO;
  }

  public final ContactEmailCommunicationTypeDTO getContactEmailCommunicationTypeDTO() {
    return contactEmailCommunicationTypeDTO;
  }

  public final void setContactPhoneCommunicationTypeDTO(ContactPhoneCommunicationTypeDTO contactPhoneCommunicationTypeDTO) {
    this.contactPhoneCommunicationTypeDTO = contactPhoneCommunicationTypeDTO;
  }

  public final ContactPhoneCommunicationTypeDTO getContactPhoneCommunicationTypeDTO() {
    return contactPhoneCommunicationTypeDTO;
  }

  public final void setPreferredCommunicationChannelCode(String preferredCommunicationChannelCode) {
    this.preferredCommunicationChannelCode = preferredCommunicationChannelCode;
  }

  public final String getPreferredCommunicationChannelCode() {
    return preferredCommunicationChannelCode;
  }

  public final void setPreferenceTypeDTO(PreferenceTypeDTO preferenceTypeDTO) {
    this.preferenceTypeDTO = preferenceTypeDTO;
  }

  public final PreferenceTypeDTO getPreferenceTypeDTO() {
    return preferenceTypeDTO;
  }

  public final void setPersonNameTypeDTO(PersonNameTypeDTO personNameTypeDTO) {
    this.personNameTypeDTO = personNameTypeDTO;
  }

  public final PersonNameTypeDTO getPersonNameTypeDTO() {
    return personNameTypeDTO;
  }

  /**
   * Passing null clears the birth date; any time of day or time zone in the Calendar is kept as
   * is.
   */
  public final void setBirthDateTime(Calendar birthDateTime) {
    this.birthDateTime = birthDateTime;
  }

  /**
   * Returns the stored instance itself, so a caller that mutates it changes this DTO.
   */
  public final Calendar getBirthDateTime() {
    return birthDateTime;
  }

  public final void setPreferredLanguageCode(String preferredLanguageCode) {
    this.preferredLanguageCode = preferredLanguageCode;
  }

  public final String getPreferredLanguageCode() {
    return preferredLanguageCode;
  }

  public final void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public final String getOrganizationName() {
    return organizationName;
  }

  public final void setContactFaxCommunicationTypeDTO(ContactFaxCommunicationTypeDTO contactFaxCommunicationTypeDTO) {
    this.contactFaxCommunicationTypeDTO = contactFaxCommunicationTypeDTO;
  }

  public final ContactFaxCommunicationTypeDTO getContactFaxCommunicationTypeDTO() {
    return contactFaxCommunicationTypeDTO;
  }

  public final void setCustomTypeDTO(CustomTypeDTO customTypeDTO) {
    this.customTypeDTO = customTypeDTO;
  }

  public final CustomTypeDTO getCustomTypeDTO() {
    return customTypeDTO;
  }

  public final void setCustomContactTypeDTO(CustomContactTypeDTO customContactTypeDTO) {
    this.customContactTypeDTO = customContactTypeDTO;
  }

  public final CustomContactTypeDTO getCustomContactTypeDTO() {
    return customContactTypeDTO;
  }
}
