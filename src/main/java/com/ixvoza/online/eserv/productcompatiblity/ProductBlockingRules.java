/*
 * Holds one product blocking rule: a key and value string plus six string lists, a Req and an Exl
 * list each for product IDs, product classes and product lines. It is written and read through
 * POF, with key and value at indexes 0 and 1 and the lists at 2 to 7, so readExternal must mirror
 * the order of writeExternal. It defines no equals or hashCode, so two instances compare by
 * identity. clone copies each list into a new ArrayList, so the copy's lists can be changed
 * without touching the original's.
 */
package com.ixvoza.online.eserv.productcompatiblity;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ProductBlockingRules implements PortableObjectFormate,
		IeCareCloneable {

	/**
	 * Sets only key and value; the six lists keep their empty ArrayList initial values.
	 */
	public ProductBlockingRules(final String key, final String value) {
		this.key = key;
		this.value = value;
	}

	/**
	 * Default constructor
	 */
	public ProductBlockingRules() {
		// Leaves key and value null and all six lists empty; readExternal later replaces all eight
		// fields.
		super();
	}

	@Override
	public final String toString() {

		// Each list prints through List.toString; with key "k", value "v" and empty lists the text
		// begins "Key = k Value = v productIdReqList = []".
		return "Key = " + key + " Value = " + value + " productIdReqList = "
				+ productIdReqList + " productIdExlList  = " + productIdExlList
				+ " productClassReqList = " + productClassReqList
				+ " productClassExlList = " + productClassExlList
				+ " productLineReqList = " + productLineReqList
				+ " productLineExlList = " + productLineExlList;
	}

	public final void setKey(final String key) {
		this.key = key;
	}

	/**
	 * @return the key
	 */
	public final String getKey() {
		return key;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public final void setValue(final String value) {
		this.value = value;
	}

	/**
	 * @return the value
	 */
	public final String getValue() {
		return value;
	}

	/**
	 * @param productIdReqList
	 *            the productIdReqList to set
	 */
	public final void setProductIdReqList(final List<String> productIdReqList) {
		// Stores the caller's list itself rather than a copy, so the caller's later changes show
		// through this object; the getters likewise return the live list.
		this.productIdReqList = productIdReqList;
	}

	/**
	 * @return the productIdReqList
	 */
	public final List<String> getProductIdReqList() {
		return productIdReqList;
	}

	/**
	 * @param productIdExlList
	 *            the productIdExlList to set
	 */
	public final void setProductIdExlList(final List<String> productIdExlList) {
		this.productIdExlList = productIdExlList;
	}

	/**
	 * @return the productIdExlList
	 */
	public final List<String> getProductIdExlList() {
		return productIdExlList;
	}

	/**
	 * @param productClassReqList
	 *            the productClassReqList to set
	 */
	public final void setProductClassReqList(
			final List<String> productClassReqList) {
		this.productClassReqList = productClassReqList;
	}

	/**
	 * @return the productClassReqList
	 */
	public final List<String> getProductClassReqList() {
		return productClassReqList;
	}

	/**
	 * @param productClassExlList
	 *            the productClassExlList to set
	 */
	public final void setProductClassExlList(
			final List<String> productClassExlList) {
		this.productClassExlList = productClassExlList;
	}

	/**
	 * @return the productClassExlList
	 */
	public final List<String> getProductClassExlList() {
		return productClassExlList;
	}

	/**
	 * @param productLineReqList
	 *            the productLineReqList to set
	 */
	public final void setProductLineReqList(
			final List<String> productLineReqList) {
		this.productLineReqList = productLineReqList;
	}

	/**
	 * @return the productLineReqList
	 */
	public final List<String> getProductLineReqList() {
		return productLineReqList;
	}

	/**
	 * @param productLineExlList
	 *            the productLineExlList to set
	 */
	public final void setProductLineExlList(
			final List<String> productLineExlList) {
		this.productLineExlList = productLineExlList;
	}

	/**
	 * @return the productLineExlList
	 */
	public final List<String> getProductLineExlList() {
		return productLineExlList;
	}

	/**
	 * Indexes 0 and 1 are the key and value; indexes 2 to 7 are the lists in the order written by
	 * writeExternal. Each cast is unchecked, and an IOException is logged and rethrown unchecked.
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			key = pofReader.readString(0);
			value = pofReader.readString(1);
			// A stored value that is not a List fails here with ClassCastException, which the
			// IOException handler below does not catch.
			productIdReqList = ((List<String>) pofReader.readObject(2));
			productIdExlList = ((List<String>) pofReader.readObject(3));
			productClassReqList = ((List<String>) pofReader.readObject(4));
			productClassExlList = ((List<String>) pofReader.readObject(5));
			productLineReqList = ((List<String>) pofReader.readObject(6));
			productLineExlList = ((List<String>) pofReader.readObject(7));
		} catch (IOException exception_) {
			VodafoneLogger.log("ERROR", "Error in CompRule Class "
					+ exception_.getMessage());
			throw new IllegalStateException(exception_);
		}
	}

	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, this.key);
			pofWriter.writeString(1, this.value);
			// Each writeCollection index pairs with readObject at the same index in readExternal;
			// changing it on one side alone puts that list into the wrong field.
			pofWriter.writeCollection(2, this.productIdReqList);
			pofWriter.writeCollection(3, this.productIdExlList);
			pofWriter.writeCollection(4, this.productClassReqList);
			pofWriter.writeCollection(5, this.productClassExlList);
			pofWriter.writeCollection(6, this.productLineReqList);
			pofWriter.writeCollection(7, this.productLineExlList);
		} catch (IOException exception_) {
			VodafoneLogger.log("ERROR", "Error in CompRule Class"
					+ exception_.getMessage());
			// Logging and rethrowing as IllegalStateException keeps checked exceptions out of the
			// method signature.
			throw new IllegalStateException(exception_);
		}
	}

	/**
	 * (non-Javadoc).
	 * 
	 * @return the object
	 * @see java.lang.Object#clone()
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// super.clone copies references; key and value are immutable Strings and need no copy,
		// while each list is copied below.
		ProductBlockingRules productBlockingRulesInstance = (ProductBlockingRules) super
				.clone();
		// new ArrayList copies the elements into a fresh list, so adding to or removing from the
		// clone's list leaves the original's unchanged; the String elements themselves are shared.
		// Each list must be non-null here for the copy to succeed.
		productBlockingRulesInstance
				.setProductClassExlList(new ArrayList<String>(
						productClassExlList));
		productBlockingRulesInstance
				.setProductClassReqList(new ArrayList<String>(
						productClassReqList));
		productBlockingRulesInstance.setProductIdExlList(new ArrayList<String>(
				productIdExlList));
		productBlockingRulesInstance.setProductIdReqList(new ArrayList<String>(
				productIdReqList));
		productBlockingRulesInstance
				.setProductLineExlList(new ArrayList<String>(productLineExlList));
		productBlockingRulesInstance
				.setProductLineReqList(new ArrayList<String>(productLineReqList));

		return productBlockingRulesInstance;
	}

	private String key;
	private String value;
	/**
	 * Each list starts empty, so a new instance holds no null list until a setter or readExternal
	 * stores one.
	 */
	private List<String> productIdReqList = new ArrayList<String>();
	private List<String> productIdExlList = new ArrayList<String>();
	private List<String> productClassReqList = new ArrayList<String>();;
	private List<String> productClassExlList = new ArrayList<String>();;
	private List<String> productLineReqList = new ArrayList<String>();;
	private List<String> productLineExlList = new ArrayList<String>();;
}
