package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Member entry cached through POF. memberId, priority and productGroupId are serialised, at
 * indexes 0, 1 and 2.
 */
public class Member implements PortableObjectFormate {

	private String memberId;
	private String priority;
	private String productGroupId;

	/**
	 * default constructor
	 */
	public Member() {

	}

	/**
	 * constructor to load members with member id and priority
	 * 
	 * @param productId
	 * @param priority
	 */
	public Member(final String productId, final String priority) {
		// The productId argument is stored as memberId, which is the value getId returns.
		this.memberId = productId;
		this.priority = priority;
	}

	/**
	 * method to read POF objects from cache
	 * 
	 * @param pofReader
	 */
	public final void readExternal(final PofReader pofReader) {
		// Indices must match writeExternal. Errors are logged and rethrown unchecked, and a failed
		// read leaves the remaining fields as they were.
		try {
			memberId = pofReader.readString(0);
			priority = pofReader.readString(1);
			productGroupId = pofReader.readString(2);
		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

	/**
	 * method to write POF objects to cache
	 * 
	 * @param pofWriter
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, memberId);
			pofWriter.writeObject(1, priority);
			pofWriter.writeString(2, productGroupId);
		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}
	}

	/**
	 * @param memberId
	 *            the memberId to set
	 */
	public final void setId(final String memberId) {
		this.memberId = memberId;
	}

	/**
	 * @return the memberId
	 */
	public final String getId() {
		return memberId;
	}

	/**
	 * @param priority
	 *            the priority to set
	 */
	public final void setPriority(final String priority) {
		this.priority = priority;
	}

	/**
	 * @return the priority
	 */
	public final String getPriority() {
		return priority;
	}

	/**
	 * Setter method for the productGroupId
	 * 
	 * @param productGroupId
	 */
	public final void setProductGroupId(final String productGroupId) {
		this.productGroupId = productGroupId;
	}

	/**
	 * Getter method for the productGroupId
	 * 
	 * @return productGroupId
	 */
	public final String getProductGroupId() {
		return productGroupId;
	}

	@Override
	public final String toString() {
		return "Product Group ID: " + productGroupId + " Priority: " + priority + " memberID: " + memberId;
	}

}
