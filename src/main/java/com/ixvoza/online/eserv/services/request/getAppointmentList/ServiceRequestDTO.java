package com.ixvoza.online.eserv.services.request.getAppointmentList;

/**
 * Five independent code strings with no validation and no fixed set of allowed values. Any of them
 * may be null or empty, and this class never checks combinations, such as a subClassificationCode
 * set without a classificationCode.
 */
public class ServiceRequestDTO {

	/**
	 * type Code.
	 */
	private String typeCode;

	/**
	 * classification Code.
	 */
	private String classificationCode;

	/**
	 * sub Classification Code.
	 */
	private String subClassificationCode;

	/**
	 * priority Code.
	 */
	private String priorityCode;

	/**
	 * category Code.
	 */
	private String categoryCode;

	/**
	 * @param typeCode
	 *            the typeCode to set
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
	 * @param classificationCode
	 *            the classificationCode to set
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
	 * @param subClassificationCode
	 *            the subClassificationCode to set
	 */
	public final void setSubClassificationCode(String subClassificationCode) {
		// Not tied to classificationCode here; setting one never clears or checks the other.
		this.subClassificationCode = subClassificationCode;
	}

	/**
	 * @return the subClassificationCode
	 */
	public final String getSubClassificationCode() {
		return subClassificationCode;
	}

	/**
	 * @param priorityCode
	 *            the priorityCode to set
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
	 * @param categoryCode
	 *            the categoryCode to set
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
