package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * This Class contains the details for
 * Restricted Postcodes of PostPaid Product.
 * Instances are stored in the cache as POF objects.
 */
public class RestrictedPostCode implements PortableObjectFormate {

	/**
	 *inCode for Restricted Postcodes of PostPaid Product.
	 */
	private String inCode;
	/**
	 *outCode for Restricted Postcodes of PostPaid Product.
	 */
	private String outCode;
	/**
	 *partNumber for Restricted Postcodes of PostPaid Product.
	 */
	private String partNumber;
	/**
	 *ProductName for Restricted Postcodes of PostPaid Product.
	 */
	private String productName;

	/**
	 * This will create an instance of Restricted Postcode Class.
	 */
	public RestrictedPostCode() {

	}

	/**
	 * Constructor for RestrictedPostCode.
	 * @param pInCode
	 *        inCode is the field
	 * @param pOutCode
	 *        outCode is the field
	 * @param pPartNumber
	 *        PartNumber is the field
	 * @param pProductName
	 *        Product name is the field
	 */
	public RestrictedPostCode(final String pInCode, final String pOutCode, final String pPartNumber,
			final String pProductName) {
		this.inCode = pInCode;
		this.outCode = pOutCode;
		this.partNumber = pPartNumber;
		this.productName = pProductName;
	}

	/**
	 * @param pInCode
	 *            the String to set
	 */
	public final void setInCode(final String pInCode) {
		this.inCode = pInCode;
	}

	/**
	 * @return inCode
	 *            the inward code of the restricted postcode
	 */
	public final String getInCode() {
		return inCode;
	}

	/**
	 * @param pOutCode
	 *            the String to set
	 */
	public final void setOutCode(final String pOutCode) {
		this.outCode = pOutCode;
	}

	/**
	 * @return outCode
	 *            the outward code of the restricted postcode
	 */
	public final String getOutCode() {
		return outCode;
	}

	/**
	 * @param pPartNumber
	 *            the String to set
	 */
	public final void setPartNumber(final String pPartNumber) {
		this.partNumber = pPartNumber;
	}

	/**
	 * @return partNumber
	 *            the part number
	 */
	public final String getPartNumber() {
		return partNumber;
	}

	/**
	 * @param pProductName
	 *            the String to set
	 */
	public final void setProductName(final String pProductName) {
		this.productName = pProductName;
	}

	/**
	 * @return productName
	 *            the product name
	 */
	public final String getProductName() {
		return productName;
	}
	/**
	 * Read external object for POF serialization/de-serialization. These
	 * objects are stored in cache as POJO objects. This method will be called
	 * When we are fetching those objects from cache to read their properties.
	 *
	 * @param pReader passed to read and de-serialize attributes from the cache.
	 */
	public final void readExternal(final PofReader pReader) {
		try {
			// POF indexes 0 to 3 must match writeExternal field for field. Coherence handles
			// properties in ascending index order, so a new field takes the next index, 4.
			inCode = pReader.readString(0);
			outCode = pReader.readString(1);
			partNumber = pReader.readString(2);
			productName = pReader.readString(3);
		} catch (IOException exIO) {
			
			// The exception is logged and rethrown unchecked. After a failed read the object keeps
			// whatever fields were assigned before the failure.
			VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache. " +
					  "Check log for more details  :: " + exIO.getMessage());
			throw new IllegalStateException(exIO);
		}
	}

	/**
	 * Write external object for POF serialzation/de-serializatio. These objects
	 * are stored in cache as POJO objects. This method will be called When we
	 * are storing those objects to cache to write their properties.
	 *
	 * @param pWriter passed to write and serialize attributes to the cache.
	 */
	public final void writeExternal(final PofWriter pWriter) {
		try {
			// Same index order as readExternal. Reordering or renumbering breaks reading of
			// objects already written with the old numbering.
			pWriter.writeString(0, inCode);
			pWriter.writeString(1, outCode);
			pWriter.writeString(2, partNumber);
			pWriter.writeString(3, productName);
		} catch (IOException exIO) {
			
			// Write failures are logged and rethrown unchecked.
			VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into the cache." +
					  " Check log for more details  ::" + exIO.getMessage());
			throw new IllegalStateException(exIO);
		}

	}
	/**
	 * {@inheritDoc}
	 */
	public final String toString() {
		// The text starts with a newline and ends with a space, and null fields print as "null".
		// For example, "AB", "1CD", "P1", "X" gives "\nAB 1CD P1 X ".
		final String appendString = "\n" + inCode + " " + outCode + " "
				+ partNumber + " " + productName + " ";
		return appendString;

	}
}
