/*
 * Carries a postal address as free-text fields: four address lines, building, city, province,
 * country name and code, and postal code, plus an IdentificationDTO and a CustomAddressTypeDTO for
 * extra data. Every field starts null and each final setter overwrites just its own field, so
 * callers fill only the parts they have and readers must expect null for the rest. Nothing links
 * the fields; countryName and countryCode, for instance, are never checked against each other.
 */
package com.ixvoza.online.eserv.services.request.updatecustomerparty;

import java.io.Serializable;

public class AddressTypeDTO implements Serializable {
  /**
   * Fixed stream version; changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;
  private IdentificationDTO identificationDTO;
  private String lineOne;
  private String lineTwo;
  private String lineThree;
  private String lineFour;
  private String building;
  private String cityName;
  private String provinceName;
  private String countryName;
  private String countryCode;
  private String postalCode;
  /**
   * Held by reference, so later changes to the passed CustomAddressTypeDTO show up through
   * getCustomAddress.
   */
  private CustomAddressTypeDTO customAddress;

  /**
   * Stores the reference as given, with no copy or null check.
   */
  public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
    this.identificationDTO = identificationDTO;
  }

  public final IdentificationDTO getIdentificationDTO() {
    return identificationDTO;
  }

  public final void setLineOne(String lineOne) {
    this.lineOne = lineOne;
  }

  public final String getLineOne() {
    return lineOne;
  }

  public final void setLineTwo(String lineTwo) {
    this.lineTwo = lineTwo;
  }

  public final String getLineTwo() {
    return lineTwo;
  }

  public final void setLineThree(String lineThree) {
    this.lineThree = lineThree;
  }

  public final String getLineThree() {
    return lineThree;
  }

  public final void setLineFour(String lineFour) {
    this.lineFour = lineFour;
  }

  public final String getLineFour() {
    return lineFour;
  }

  public final void setBuilding(String building) {
    this.building = building;
  }

  public final String getBuilding() {
    return building;
  }

  public final void setCityName(String cityName) {
    this.cityName = cityName;
  }

  public final String getCityName() {
    return cityName;
  }

  public final void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  public final String getProvinceName() {
    return provinceName;
  }

  public final void setCountryName(String countryName) {
    this.countryName = countryName;
  }

  public final String getCountryName() {
    return countryName;
  }

  public final void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public final String getCountryCode() {
    return countryCode;
  }

  public final void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public final String getPostalCode() {
    return postalCode;
  }

  public final void setCustomAddress(CustomAddressTypeDTO customAddress) {
    this.customAddress = customAddress;
  }

  public final CustomAddressTypeDTO getCustomAddress() {
    return customAddress;
  }
}
