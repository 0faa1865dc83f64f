package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class BasketBusinessRulesSModel {

	/** The Id. */
	@Field("id")
	private String id;
	/**The ruleName.*/
	@Field("ruleName")
	private String ruleName;
	
	/**The ruleMessage.*/
	@Field("ruleMessage")
	private String ruleMessage;
	
	/**The ruleType.*/
	@Field("ruleType")
	private String ruleType;
	
	/**The ruleOpertor.*/
	@Field("ruleOpertor")
	private String ruleOpertor;
	
	/**The ruleValue.*/
	@Field("ruleValue")
	private int ruleValue;
	
	/**The enabled.*/
	@Field("enabled")
	private Boolean enabled;

	/**The objectType.*/
	@Field("objectType")
	private String objectType;
	
	/**The customerSegment.*/
	@Field("customerSegment")
	private String customerSegment;
	
	/**The packageType.*/
	@Field("packageType")
	private String packageType;
	
	/**The paymentType.*/
	@Field("paymentType")
	private String paymentType;
	
	/**The productType.*/
	@Field("productType")
	private String productType;
	
	/**The serviceType.*/
	@Field("serviceType")
	private String serviceType;

	/**
	 * Sets the ruleName.
	 *
	 * @param ruleName
	 *            the new ruleName.
	 */
	public final void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	/**
	 * Gets the ruleName.
	 *
	 * @return the ruleName
	 */
	public final String getRuleName() {
		return ruleName;
	}

	/**
	 * Sets the ruleMessage.
	 *
	 * @param ruleMessage
	 *            the new ruleMessage.
	 */
	public final void setRuleMessage(String ruleMessage) {
		this.ruleMessage = ruleMessage;
	}

	/**
	 * Gets the ruleMessage.
	 *
	 * @return the ruleMessage
	 */
	public final String getRuleMessage() {
		return ruleMessage;
	}

	/**
	 * Sets the ruleType.
	 *
	 * @param ruleType
	 *            the new ruleType.
	 */
	public final void setRuleType(String ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * Gets the ruleType.
	 *
	 * @return the ruleType
	 */
	public final String getRuleType() {
		return ruleType;
	}

	/**
	 * Sets the ruleOpertor.
	 *
	 * @param ruleOpertor
	 *            the new ruleOpertor.
	 */
	public final void setRuleOpertor(String ruleOpertor) {
		// The annotation keeps the index spelling "ruleOpertor". Renaming these accessors needs no
		// index change, but editing that string breaks the binding.
		this.ruleOpertor = ruleOpertor;
	}

	/**
	 * Gets the ruleOpertor.
	 *
	 * @return the ruleOpertor
	 */
	public final String getRuleOpertor() {
		return ruleOpertor;
	}

	/**
	 * Sets the ruleValue.
	 *
	 * @param ruleValue
	 *            the new ruleValue.
	 */
	public final void setRuleValue(int ruleValue) {
		// ruleValue is a primitive int, so a document without it binds as 0 rather than as absent.
		this.ruleValue = ruleValue;
	}

	/**
	 * Gets the ruleValue.
	 *
	 * @return the ruleValue
	 */
	public final int getRuleValue() {
		return ruleValue;
	}

	/**
	 * Sets the objectType.
	 *
	 * @param objectType the new objectType.
	 */
	public final void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	/**
	 * Gets the objectType.
	 *
	 * @return the objectType
	 */
	public final String getObjectType() {
		return objectType;
	}

	/**
	 * Sets the customerSegment.
	 *
	 * @param customerSegment the new customerSegment.
	 */
	public final void setCustomerSegment(String customerSegment) {
		this.customerSegment = customerSegment;
	}

	/**
	 * Gets the customerSegment.
	 *
	 * @return the customerSegment
	 */
	public final String getCustomerSegment() {
		return customerSegment;
	}

	/**
	 * Sets the packageType.
	 *
	 * @param packageType the new packageType.
	 */
	public final void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	/**
	 * Gets the packageType.
	 *
	 * @return the packageType
	 */
	public final String getPackageType() {
		return packageType;
	}
	
	/**
	 * Sets the paymentType.
	 *
	 * @param paymentType the new paymentType.
	 */
	public final void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * Gets the paymentType.
	 *
	 * @return the paymentType
	 */
	public final String getPaymentType() {
		return paymentType;
	}
	
	/**
	 * Sets the productType.
	 *
	 * @param productType the new productType.
	 */
	public final void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * Gets the productType.
	 *
	 * @return the productType
	 */
	public final String getProductType() {
		return productType;
	}
	
	/**
	 * Sets the serviceType.
	 *
	 * @param serviceType the new serviceType.
	 */
	public final void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * Gets the serviceType.
	 *
	 * @return the serviceType
	 */
	public final String getServiceType() {
		return serviceType;
	}
	
	/**
	 * @param ruleNameId
	 *            the ruleNameId to set
	 */
	public final void setId(String ruleNameId) {
		// Whatever the parameter is called, this sets the value bound to the Solr "id" field.
		this.id = ruleNameId;
	}

	/**
	 * Getter method for the Id field.
	 *
	 * @return the id
	 */
	public final String getId() {
		return id;
	}
	
	/**
	 * Sets the enabled.
	 *
	 * @param enabled the new enabled.
	 */
	public final void setEnabled(final Boolean enabled) {
	    // enabled stays null when the document has no value, so callers must check for null before
	    // unboxing it.
	    this.enabled = enabled;
	}

	/**
	 * Gets the enabled.
	 *
	 * @return the enabled
	 */
	public final Boolean getEnabled() {
	    return enabled;
	}
}
