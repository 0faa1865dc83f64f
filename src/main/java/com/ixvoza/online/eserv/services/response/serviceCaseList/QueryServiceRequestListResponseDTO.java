package com.ixvoza.online.eserv.services.response.serviceCaseList;

import java.io.Serializable;

/**
 * Holds one service request from a list response. Every field starts null and stays null until its
 * setter is called; nothing here validates a value or supplies a default. The class is
 * Serializable, so every field that is set must hold a serializable object, or writing the
 * instance throws NotSerializableException. All accessors are final, so a subclass cannot change
 * how values are read or written.
 */
public class QueryServiceRequestListResponseDTO implements Serializable {

	/**
	 * auto generated serial version UID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Container for a unique identifier assigned to a given object by each
	 * participating application system.
	 */
	private IdentificationDTO identificationDTO;

	/**
	 * Specifies the category code of the request
	 */
	private String categoryCode;

	/**
	 * Specifies the classification code of the request
	 */
	private String classificationCode;

	/**
	 * Specifies the sub- classification code of the request
	 */
	private String subClassificationCode;

	/**
	 * Specifies the summary of the request provided during creation
	 */
	private String summary;

	/**
	 * Specifies the complete description of the request
	 */
	private String description;

	/**
	 * Specifies the severity of the request
	 */
	private String severityCode;

	/**
	 * Specifies the priority of the request
	 */
	private String priorityCode;

	/**
	 * Specifies the date and time when the request was created
	 */
	private String creationDateTime;

	/**
	 * Specifies the date when the response to the request is to be delivered
	 */
	private String promisedResponseDate;

	/**
	 * A container to indicate the life cycle status of an invocation of a
	 * service.
	 */
	private StatusDTO statusDTO;

	/**
	 * A container for identifying the customer party to which this service
	 * request is related to.
	 */
	private CustomerPartyReferenceDTO customerPartyReferenceDTO;

	/**
	 * Associated Item References i.e msisdn
	 */

	private ItemReferenceDTO itemReferenceDTO;

	/**
	 * Container for the status history of the service request.
	 */
	private ServiceRequestStatusHistoryDTO serviceRequestStatusHistoryDTO;

	/**
	 * setter for Container for a unique identifier assigned to a given object
	 * by each participating application system.
	 */
	public final void setIdentificationDTO(
			final IdentificationDTO identificationDTO) {
		// Stores the reference as given, without copying. If the same instance is also set inside
		// the status history container, a change to it shows through both.
		this.identificationDTO = identificationDTO;
	}

	/**
	 * getter for Container for a unique identifier assigned to a given object
	 * by each participating application system.
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * setter for Specifies the category code of the request
	 */
	public final void setCategoryCode(final String categoryCode) {
		this.categoryCode = categoryCode;
	}

	/**
	 * getter for Specifies the category code of the request
	 */
	public final String getCategoryCode() {
		return categoryCode;
	}

	/**
	 * setter for Specifies the classification code of the request
	 */
	public final void setClassificationCode(final String classificationCode) {
		this.classificationCode = classificationCode;
	}

	/**
	 * getter for Specifies the classification code of the request
	 */
	public final String getClassificationCode() {
		return classificationCode;
	}

	/**
	 * setter for Specifies the sub- classification code of the request
	 */
	public final void setSubClassificationCode(
			final String subClassificationCode) {
		this.subClassificationCode = subClassificationCode;
	}

	/**
	 * getter for Specifies the sub- classification code of the request
	 */
	public final String getSubClassificationCode() {
		return subClassificationCode;
	}

	/**
	 * setter for Specifies the summary of the request provided during creation
	 */
	public final void setSummary(final String summary) {
		this.summary = summary;
	}

	/**
	 * getter for Specifies the summary of the request provided during creation
	 */
	public final String getSummary() {
		return summary;
	}

	/**
	 * setter for Specifies the complete description of the request
	 */
	public final void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * getter for Specifies the complete description of the request
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * setter for Specifies the severity of the request
	 */
	public final void setSeverityCode(final String severityCode) {
		// Severity and priority are separate codes. Nothing here ties one to the other or limits
		// either to a known set of values.
		this.severityCode = severityCode;
	}

	/**
	 * getter for Specifies the severity of the request
	 */
	public final String getSeverityCode() {
		return severityCode;
	}

	/**
	 * setter for Specifies the priority of the request
	 */
	public final void setPriorityCode(final String priorityCode) {
		this.priorityCode = priorityCode;
	}

	/**
	 * getter for Specifies the priority of the request
	 */
	public final String getPriorityCode() {
		return priorityCode;
	}

	/**
	 * setter for Specifies the date and time when the request was created
	 */
	public final void setCreationDateTime(final String creationDateTime) {
		// The creation time is kept as a String and never parsed, so its format is whatever the
		// producer supplied. Sorting or comparing these values compares text, not time.
		this.creationDateTime = creationDateTime;
	}

	/**
	 * getter for Specifies the date and time when the request was created
	 */
	public final String getCreationDateTime() {
		return creationDateTime;
	}

	/**
	 * setter for Specifies the date when the response to the request is to be
	 * delivered
	 */
	public final void setPromisedResponseDate(final String promisedResponseDate) {
		// Like the creation time, this is stored as text. It is not checked against a date format
		// or against the creation time.
		this.promisedResponseDate = promisedResponseDate;
	}

	/**
	 * getter for Specifies the date when the response to the request is to be
	 * delivered
	 */
	public final String getPromisedResponseDate() {
		return promisedResponseDate;
	}

	/**
	 * setter for A container to indicate the life cycle status of an invocation
	 * of a service.
	 */
	public final void setStatusDTO(final StatusDTO statusDTO) {
		this.statusDTO = statusDTO;
	}

	/**
	 * getter for A container to indicate the life cycle status of an invocation
	 * of a service.
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

	/**
	 * setter for A container for identifying the customer party to which this
	 * service request is related to.
	 */
	public final void setCustomerPartyReferenceDTO(
			final CustomerPartyReferenceDTO customerPartyReferenceDTO) {
		this.customerPartyReferenceDTO = customerPartyReferenceDTO;
	}

	/**
	 * getter for A container for identifying the customer party to which this
	 * service request is related to.
	 */
	public final CustomerPartyReferenceDTO getCustomerPartyReferenceDTO() {
		return customerPartyReferenceDTO;
	}

	/**
	 * setter for Associated Item References i.e msisdn
	 */
	public final void setItemReferenceDTO(
			final ItemReferenceDTO itemReferenceDTO) {
		// Holds one item reference; calling the setter again replaces the previous one.
		this.itemReferenceDTO = itemReferenceDTO;
	}

	/**
	 * getter for Associated Item References i.e msisdn
	 */
	public final ItemReferenceDTO getItemReferenceDTO() {
		return itemReferenceDTO;
	}

	/**
	 * setter for the status history of the service request.
	 */
	public final void setServiceRequestStatusHistoryDTO(
			final ServiceRequestStatusHistoryDTO serviceRequestStatusHistoryDTO) {
		// The status history is a single container object, not a list of entries.
		this.serviceRequestStatusHistoryDTO = serviceRequestStatusHistoryDTO;
	}

	/**
	 * getter for the status history of the service request.
	 */
	public final ServiceRequestStatusHistoryDTO getServiceRequestStatusHistoryDTO() {
		return serviceRequestStatusHistoryDTO;
	}

}
