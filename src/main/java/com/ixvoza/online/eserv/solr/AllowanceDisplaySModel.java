/*
 * Maps an allowance display document for SolrJ bean binding. The seven @Field fields are filled
 * from, or written to, Solr fields with the same names as the Java fields. amount and allowanceUOM
 * carry no annotation and are set only by code. Several accessors use longer names than their
 * fields, and the Solr field names follow the fields, not the methods.
 */
package com.ixvoza.online.eserv.solr;

import org.apache.solr.client.solrj.beans.Field;

public class AllowanceDisplaySModel {

	@Field
	private String objectType;
	
	@Field
	private String id;

	/** The product id. */
	@Field
	private String productID;

	/** The allowance type. */
	@Field
	private String type;

	/** The allowance TIL UOM. */
	@Field
	private String tilUOM;

	/** The allowance display UOM. */
	@Field
	private String displayUOM;

	/** The conversion factor. */
	@Field
	private int conversionFactor;
	
	private String amount;
	private String allowanceUOM;

	/**
	 * Writes the field named type, so the value travels in the Solr field type rather than
	 * allowanceType; the two UOM accessors below likewise map to displayUOM and tilUOM.
	 */
	public final void setAllowanceType(String allowanceType) {
		this.type = allowanceType;
	}

	public final String getAllowanceType() {
		return type;
	}

	public final void setAllowanceDisplayUOM(String allowanceDisplayUOM) {
		this.displayUOM = allowanceDisplayUOM;
	}

	public final String getAllowanceDisplayUOM() {
		return displayUOM;
	}

	public final void setAllowanceTilUOM(String allowanceTilUOM) {
		this.tilUOM = allowanceTilUOM;
	}

	public final String getAllowanceTilUOM() {
		return tilUOM;
	}

	public final void setId(String allowanceDisplaySModelId) {
		this.id = allowanceDisplaySModelId;
	}

	public final String getId() {
		return id;
	}

	public final void setObjectType(String objectType){
		this.objectType=objectType;
	}

	public final String getObjectType(){
		return objectType;
	}

	/**
	 * Primitive int, so a document without this field binds as 0 rather than null, and callers
	 * cannot tell a missing factor from an explicit zero.
	 */
	public final void setConversionFactor(int conversionFactor) {
		this.conversionFactor = conversionFactor;
	}

	public final int getConversionFactor() {
		return conversionFactor;
	}

	public final void setProductID(String productID) {
		this.productID = productID;
	}

	public final String getProductID() {
		return productID;
	}

	public final void setAmount(String amount) {
		this.amount = amount;
	}

	public final String getAmount() {
		return amount;
	}

	public final void setAllowanceUOM(String allowanceUOM) {
		this.allowanceUOM = allowanceUOM;
	}

	public final String getAllowanceUOM() {
		return allowanceUOM;
	}


}
