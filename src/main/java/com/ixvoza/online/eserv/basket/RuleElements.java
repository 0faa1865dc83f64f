package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Description - This class stores the RuleElements.
 * 
 */
public class RuleElements implements PortableObjectFormate {

	/** the customerSegment */
	private String customerSegment;
	/** the packageType */
	private String packageType;
	/** the paymentType */
	private String paymentType;
	/** the productType */
	private String productType;
	/** the serviceType */
	private String serviceType;

	/**
	 * Reads external data.
	 * @param pofReader PofReader
	 */
	public final void readExternal(final PofReader pofReader) {
		// This class has no validate method, so every field is optional and may come back null.
		// Indices 0 to 4 must stay aligned with writeExternal in order and type.
		try {
			setCustomerSegment(pofReader.readString(0));
			setPackageType(pofReader.readString(1));
			setPaymentType(pofReader.readString(2));
			setProductType(pofReader.readString(3));
			setServiceType(pofReader.readString(4));
		} catch (IOException ie) {
			// A read failure is logged and rethrown unchecked, leaving the fields from the failing
			// index onward unchanged.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  :: " + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes external data.
	 * @param pofWriter PofWriter
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// Written in the same ascending index order that readExternal expects.
			pofWriter.writeString(0, getCustomerSegment());
			pofWriter.writeString(1, getPackageType());
			pofWriter.writeString(2, getPaymentType());
			pofWriter.writeString(3, getProductType());
			pofWriter.writeString(4, getServiceType());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	
	/**
	 * Sets the customer segment.
	 * 
	 * @param customerSegment
	 *            the customerSegment to set
	 */
	public final void setCustomerSegment(final String customerSegment) {
		this.customerSegment = customerSegment;
	}

	/**
	 * Gets the customer segment.
	 * 
	 * @return the customerSegment
	 */
	public final String getCustomerSegment() {
		return customerSegment;
	}

	/**
	 * Sets the package type.
	 * 
	 * @param packageType
	 *            the packageType to set
	 */
	public final void setPackageType(final String packageType) {
		this.packageType = packageType;
	}

	/**
	 * Gets the package type.
	 * 
	 * @return the packageType
	 */
	public final String getPackageType() {
		return packageType;
	}

	/**
	 * Sets the payment type.
	 * 
	 * @param paymentType
	 *            the paymentType to set
	 */
	public final void setPaymentType(final String paymentType) {
		this.paymentType = paymentType;
	}

	/**
	 * Gets the payment type.
	 * 
	 * @return the paymentType
	 */
	public final String getPaymentType() {
		return paymentType;
	}

	
	
	/**
	 * Sets the product type.
	 * 
	 * @param productType
	 *            the productType to set
	 */
	public final void setProductType(final String productType) {
		this.productType = productType;
	}

	/**
	 * Gets the product type.
	 * 
	 * @return the productType
	 */
	public final String getProductType() {
		return productType;
	}

	/**
	 * Sets the service type.
	 * 
	 * @param serviceType
	 *            the serviceType to set
	 */
	public final void setServiceType(final String serviceType) {
		this.serviceType = serviceType;
	}

	/**
	 * Gets the service type.
	 * 
	 * @return the serviceType
	 */
	public final String getServiceType() {
		return serviceType;
	}

	/**
	 * Gets the string for RuleElements.
	 * 
	 * @return - string for RuleElements.
	 */
	@Override
	public final String toString() {
		// Labels are joined with no separators, and null fields print as null. For example,
		// segment A with all other fields null gives
		// customerSegment:ApackageType:nullpaymentType:nullproductType:nullserviceType:null.
		return "customerSegment:" + customerSegment + "packageType:" + packageType + "paymentType:" + paymentType
				+ "productType:" + productType + "serviceType:" + serviceType;
	}
}
