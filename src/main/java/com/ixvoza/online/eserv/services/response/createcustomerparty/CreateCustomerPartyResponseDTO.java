package com.ixvoza.online.eserv.services.response.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Fault fields sit next to the location and account results. Nothing here ties them together or
 * requires any of them to be set.
 */
public class CreateCustomerPartyResponseDTO extends BaseVodafoneDTO{
private static final long serialVersionUID = 1L;

private String severity;
private String faultCode;
private String faultString;
private String message;
/**
 * This is a primitive int, so an unset code reads as 0 and cannot be told apart from an explicit
 * 0.
 */
private int code;
/**
 * The location is read through partyLocation, locationReferenceDTO, then
 * locationIdentificationDTO, and finally its ID or key. Any link may be null.
 */
private PartyLocationDTO partyLocation;
private CustomerPartyAccountDTO customerPartyAccountDTO;

    /**
 * @param severity the severity to set
 */
public final void setSeverity(String severity) {
    this.severity = severity;
}

/**
 * @return the severity
 */
public final String getSeverity() {
    return severity;
}

/**
 * @param faultCode the faultCode to set
 */
public final void setFaultCode(String faultCode) {
    this.faultCode = faultCode;
}

/**
 * @return the faultCode
 */
public final String getFaultCode() {
    return faultCode;
}

/**
 * @param faultString the faultString to set
 */
public final void setFaultString(String faultString) {
    this.faultString = faultString;
}

/**
 * @return the faultString
 */
public final String getFaultString() {
    return faultString;
}

/**
 * @param message the message to set
 */
public final void setMessage(String message) {
    this.message = message;
}

/**
 * @return the message
 */
public final String getMessage() {
    return message;
}

/**
 * @param code the code to set
 */
public final void setCode(int code) {
    this.code = code;
}

/**
 * @return the code
 */
public final int getCode() {
    return code;
}

/**
 * @param partyLocation the partyLocation to set
 */
public final void setPartyLocation(PartyLocationDTO partyLocation) {
    this.partyLocation = partyLocation;
}

/**
 * @return the partyLocation
 */
public final PartyLocationDTO getPartyLocation() {
    return partyLocation;
}

/**
 * @param customerPartyAccountDTO the customerPartyAccountDTO to set
 */
public final void setCustomerPartyAccountDTO(CustomerPartyAccountDTO customerPartyAccountDTO) {
    this.customerPartyAccountDTO = customerPartyAccountDTO;
}

/**
 * @return the customerPartyAccountDTO
 */
public final CustomerPartyAccountDTO getCustomerPartyAccountDTO() {
    return customerPartyAccountDTO;
}

}
