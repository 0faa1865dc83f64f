package com.ixvoza.online.eserv.services.response.getcontentsubscription;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;

/**
 * Class used as wrapper object to hold ProvisioningOrderLine received as a part
 * of GetContentSubscriptions Response.
 */

public class ProvisioningOrderLine implements Serializable {
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All fields start null; wrapper types are used even for prices and flags, so an absent value
	 * stays distinct from zero or false.
	 */
	private String contentIdentifier;
	private String name;
	private String contentStatus;
	private String contentType;
	/**
	 * contentPrice and listPrice are Integers and priceInPound is a BigDecimal; all three are set
	 * separately and nothing here keeps them consistent.
	 */
	private Integer contentPrice;
	/**
	 * purchaseDate, endDateTime and lastViewedDateTime are Calendars while recurringDate is a
	 * Date, so each field needs its own conversion.
	 */
	private Calendar purchaseDate;
	private Calendar endDateTime;
	private Date recurringDate;
	private Calendar lastViewedDateTime;
	/**
	 * These are Boolean, not boolean: unboxing a null into a boolean condition throws
	 * NullPointerException, so check for null first.
	 */
	private Boolean isCancellableContent;
	private Boolean isContractualSubscription;
	private String description;
	private String classificationCode;
	private Integer listPrice;
	private String duration;
	private String content;
	private BigDecimal priceInPound;

	/**
	 * @param contentIdentifier
	 *            sets content identifier.
	 */
	public final void setContentIdentifier(final String contentIdentifier) {
		this.contentIdentifier = contentIdentifier;
	}

	/**
	 * @return String representation of contentIdentifier.
	 */
	public final String getContentIdentifier() {
		return contentIdentifier;
	}

	/**
	 * @param name
	 *            sets name.
	 */
	public final void setName(final String name) {
		this.name = name;
	}

	/**
	 * @return String representation of name.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * @param contentStatus
	 *            sets contentStatus.
	 */
	public final void setContentStatus(final String contentStatus) {
		this.contentStatus = contentStatus;
	}

	/**
	 * @return String representation of contentStatus.
	 */
	public final String getContentStatus() {
		return contentStatus;
	}

	/**
	 * @param contentType
	 *            sets contentType.
	 */
	public final void setContentType(final String contentType) {
		this.contentType = contentType;
	}

	/**
	 * @return String representation of contentType.
	 */
	public final String getContentType() {
		return contentType;
	}

	/**
	 * @param contentPrice
	 *            sets contentPrice.
	 */
	public final void setContentPrice(final Integer contentPrice) {
		this.contentPrice = contentPrice;
	}

	/**
	 * @return value of contentPrice.
	 */
	public final Integer getContentPrice() {
		return contentPrice;
	}

	/**
	 * @param purchaseDate
	 *            sets purchaseDate.
	 */
	public final void setPurchaseDate(final Calendar purchaseDate) {
		// The Calendar is stored by reference, not copied; changing it after this call also
		// changes this line, and the getter hands out the same object.
		this.purchaseDate = purchaseDate;
	}

	/**
	 * @return value of purchaseDate.
	 */
	public final Calendar getPurchaseDate() {
		return purchaseDate;
	}

	/**
	 * @param endDateTime
	 *            sets endDateTime.
	 */
	public final void setEndDateTime(final Calendar endDateTime) {
		this.endDateTime = endDateTime;
	}

	/**
	 * @return value of endDateTime.
	 */
	public final Calendar getEndDateTime() {
		return endDateTime;
	}

	/**
	 * @param recurringDate
	 *            sets recurringDate.
	 */
	public final void setRecurringDate(final Date recurringDate) {
		// Date is mutable as well and is kept by reference here too.
		this.recurringDate = recurringDate;
	}

	/**
	 * @return value of recurringDate.
	 */
	public final Date getRecurringDate() {
		return recurringDate;
	}

	/**
	 * @param lastViewedDateTime
	 *            sets lastViewedDateTime.
	 */
	public final void setLastViewedDateTime(final Calendar lastViewedDateTime) {
		this.lastViewedDateTime = lastViewedDateTime;
	}

	/**
	 * @return value of lastViewedDateTime.
	 */
	public final Calendar getLastViewedDateTime() {
		return lastViewedDateTime;
	}

	/**
	 * @param isCancellableContent
	 *            sets isCancellableContent.
	 */
	public final void setIsCancellableContent(
			final Boolean isCancellableContent) {
		this.isCancellableContent = isCancellableContent;
	}

	/**
	 * @return value of isCancellableContent.
	 */
	public final Boolean getIsCancellableContent() {
		return isCancellableContent;
	}

	/**
	 * @param isContractualSubscription
	 *            sets isContractualSubscription.
	 */
	public final void setIsContractualSubscription(
			final Boolean isContractualSubscription) {
		this.isContractualSubscription = isContractualSubscription;
	}

	/**
	 * @return value of isContractualSubscription.
	 */
	public final Boolean getIsContractualSubscription() {
		return isContractualSubscription;
	}

	/**
	 * @param description
	 *            sets description.
	 */
	public final void setDescription(final String description) {
		this.description = description;
	}

	/**
	 * @return String representation of description.
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * @param classificationCode
	 *            sets classificationCode.
	 */
	public final void setClassificationCode(final String classificationCode) {
		this.classificationCode = classificationCode;
	}

	/**
	 * @return String representation of classificationCode.
	 */
	public final String getClassificationCode() {
		return classificationCode;
	}

	/**
	 * @param listPrice
	 *            sets listPrice.
	 */
	public final void setListPrice(final Integer listPrice) {
		this.listPrice = listPrice;
	}

	/**
	 * @return value of listPrice.
	 */
	public final Integer getListPrice() {
		return listPrice;
	}

	/**
	 * @param duration
	 *            sets duration.
	 */
	public final void setDuration(final String duration) {
		this.duration = duration;
	}

	/**
	 * @return String representation of duration.
	 */
	public final String getDuration() {
		return duration;
	}

	/**
	 * @param content
	 *            sets content.
	 */
	public final void setContent(final String content) {
		this.content = content;
	}

	/**
	 * @return String representation of content.
	 */
	public final String getContent() {
		return content;
	}

	/**
	 * @param priceInPound
	 *            sets priceInPound.
	 */
	public final void setPriceInPound(final BigDecimal priceInPound) {
		// The BigDecimal keeps whatever scale it arrived with; BigDecimal.equals compares scale,
		// so 1.5 and 1.50 are not equal, while compareTo treats them as the same.
		this.priceInPound = priceInPound;
	}

	/**
	 * @return value of priceInPound.
	 */
	public final BigDecimal getPriceInPound() {
		return priceInPound;
	}
}
