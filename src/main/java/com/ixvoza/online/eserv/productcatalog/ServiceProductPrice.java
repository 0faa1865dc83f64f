package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * This class stores the service Product Price information which includes
 * gross price, net price, vat and the product line.
*/
public class ServiceProductPrice implements PortableObjectFormate {

    /**
     * POF index.
     **/
    private static final int ONE = 1;
    /**
     * POF index.
     **/
    private static final int TWO = 2;
    /**
     * POF index.
     **/
    private static final int THREE = 3;
    /**
     * POF index.
     **/
    private static final int FOUR = 4;
    /**
     * POF index.
     **/
    private static final int ZERO = 0;
    /**
     * The service id defining the product which is unique identifier for prod.
     **/

    private Integer serviceId;
    /**
     * This is a net price associated with a service.
     **/

    private BigDecimal priceNet;
    /**
     * This is a gross price associated with a service.
     **/

    private BigDecimal priceGross;
    /**
     * This vat associated with the price associated with a service product.*
     **/

    private BigDecimal priceVAT;
    /**
     * This is a product line to which the product is associated.
     **/

    private String productLine;

    /**
     * Constructor.
     */
    public ServiceProductPrice() {
        super();
    }
    /**
     * Used to construct ServiceProductPrice object.
     * @param serviceIdObj refer serviceId
     * @param priceNetObj refer priceNetn
     * @param priceGrossObj refer priceGross
     * @param priceVatObj refer priceVAT
     * @param productLine1 refer productLine
     */
    public ServiceProductPrice(final Integer serviceIdObj,
			final BigDecimal priceNetObj, final BigDecimal priceGrossObj,
			final BigDecimal priceVatObj, final String productLine1) {
		super();
		// No relation between priceNet, priceGross and priceVAT is enforced; each is stored as
		// given.
		this.serviceId = serviceIdObj;
		this.priceNet = priceNetObj;
		this.priceGross = priceGrossObj;
		this.priceVAT = priceVatObj;
		this.productLine = productLine1;
	}
	/**
	 * Read external abject for POF serialzation/de-serializatio. These objects
	 * are stored in cache as POJO objects. This method will be called When we
	 * are fetching those objects from cache to read their properties.
	 * @param pofReader the reader passed to read and de-serialize attributes
	 * from the cache.
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			// readInt returns a primitive that is boxed into serviceId, so a successful read
			// always leaves serviceId non-null.
			serviceId = pofReader.readInt(ZERO);
			// Indexes ZERO to FOUR must match writeExternal, in ascending order.
			priceNet = pofReader.readBigDecimal(ONE);
			priceGross = pofReader.readBigDecimal(TWO);
			priceVAT = pofReader.readBigDecimal(THREE);
			productLine = pofReader.readString(FOUR);
		} catch (IOException exIO) {
			
			// The exception is logged and rethrown unchecked. Fields not reached before the failure
			// keep their previous values.
			VodafoneLogger.log(
					  "ERROR", " : Unable to push the POFobjects into cache. " +
					  "Check log for more details  ::::"
							  + exIO.getMessage());
			throw new IllegalStateException(exIO);
		}

	}

	/**
	 * Write external object for POF serialzation/de-serializatio. These objects
	 * are stored in cache as POJO objects. This method will be called When we
	 * are storing those objects in cache to write their properties.
	 * @param pofWriter the writer which is being set while loding cache.
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// serviceId is unboxed for writeInt, so it must be set before writing. A null
			// serviceId throws NullPointerException, which this catch does not handle.
			pofWriter.writeInt(ZERO, serviceId);
			pofWriter.writeBigDecimal(ONE, priceNet);
			pofWriter.writeBigDecimal(TWO, priceGross);
			pofWriter.writeBigDecimal(THREE, priceVAT);
			pofWriter.writeString(FOUR, productLine);
		} catch (IOException exIO) {
			// Write failures are logged and rethrown unchecked.
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into cache. "
							+ "Check log for more details  :::"
							+ exIO.getMessage());
			throw new IllegalStateException(exIO);
		}
	}
	/**
	 * @param pServiceId the serviceId to set
	 */
	public final void setServiceId(final Integer pServiceId) {
		this.serviceId = pServiceId;
	}
	/**
	 * @return the serviceId
	 * The service id defining the product which is unique identifier for prod
	 */
	public final Integer getServiceId() {
		return serviceId;
	}
	/**
	 * @param pPriceNet the priceNet to set
	 */
	public final void setPriceNet(final BigDecimal pPriceNet) {
		this.priceNet = pPriceNet;
	}
	/**
	 *
	 * @return the priceNet This is a net price associated
	 *                      with a service
	 */
	public final BigDecimal getPriceNet() {
		return priceNet;
	}
	/**
	 * @param pPriceGross the priceGross to set
	 */
	public final void setPriceGross(final BigDecimal pPriceGross) {
		this.priceGross = pPriceGross;
	}
	/**
	 *
	 * @return priceGross This is a gross price associated with a service.
	 */
	public final BigDecimal getPriceGross() {
		return priceGross;
	}
	/**
	 * @param pPriceVAT the priceVAT to set
	 */
	public final void setPriceVAT(final BigDecimal pPriceVAT) {
		this.priceVAT = pPriceVAT;
	}
	/**
	 *
	 * @return the priceVAT vat associated with the price.
	 */
	public final BigDecimal getPriceVAT() {
		return priceVAT;
	}
	/**
	 * @param pProductLine the productLine to set
	 */
	public final void setProductLine(final String pProductLine) {
		this.productLine = pProductLine;
	}
	/**
	 * @return the productLine
	 */
	public final String getProductLine() {
		return productLine;
	}

}
