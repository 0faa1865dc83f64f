package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * Five independent code strings for the service request. None is derived from another or checked
 * against a list of allowed values, and each stays null until set.
 */
public class ServiceRequestDTO {	
	private String typeCode;
	private String classificationCode;
	/**
	 * Nothing ties this to classificationCode, so a sub-classification can be set with no
	 * classification.
	 */
	private String subClassificationCode;
	private String priorityCode;
	private String categoryCode;	
	/**
	 * @param typeCode the typeCode to set
	 */
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}
	/**
	 * @return the typeCode
	 */
	public final String getTypeCode() {
		return typeCode;
	}
	/**
	 * @param classificationCode the classificationCode to set
	 */
	public final void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}
	/**
	 * @return the classificationCode
	 */
	public final String getClassificationCode() {
		return classificationCode;
	}
	/**
	 * @param subClassificationCode the subClassificationCode to set
	 */
	public final void setSubClassificationCode(String subClassificationCode) {
		this.subClassificationCode = subClassificationCode;
	}
	/**
	 * @return the subClassificationCode
	 */
	public final String getSubClassificationCode() {
		return subClassificationCode;
	}
	/**
	 * @param priorityCode the priorityCode to set
	 */
	public final void setPriorityCode(String priorityCode) {
		this.priorityCode = priorityCode;
	}
	/**
	 * @return the priorityCode
	 */
	public final String getPriorityCode() {
		return priorityCode;
	}
	/**
	 * @param categoryCode the categoryCode to set
	 */
	public final void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}
	/**
	 * @return the categoryCode
	 */
	public final String getCategoryCode() {
		return categoryCode;
	}
	
}
