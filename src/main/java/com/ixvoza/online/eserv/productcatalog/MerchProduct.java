package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.List;

/**
 * Merchandising product cached through POF together with its discounts. merchandisingPromotionID
 * is not written, so it is null on an object read back.
 */
public class MerchProduct implements PortableObjectFormate {
	private String merchandisingPromotionID;
	private String productPath;
	private String action;
	private String promotionId;
	private String productLine;
	/**
	 * Starts as null rather than an empty list, and a read of a null list written at index 2
	 * leaves it null. Callers must handle null.
	 */
	private List<MerchDiscount> merchDiscount = null;

	/**
	 * method to read POF objects from cache
	 * 
	 * @param pofReader
	 */
	@SuppressWarnings("unchecked")
	public final void readExternal(final PofReader pofReader) {
		// Field order and indices must match writeExternal: path 0, action 1, discounts 2,
		// promotion id 3, product line 4. Changing one side without the other reads values into
		// the wrong fields.
		try {
			productPath = pofReader.readString(0);
			action = pofReader.readString(1);
			// The cast is unchecked. A wrong element type is not caught here and only fails when
			// the element is used as a MerchDiscount.
			merchDiscount = (List<MerchDiscount>) pofReader.readObject(2);
			promotionId = pofReader.readString(3);
			productLine = pofReader.readString(4);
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
			pofWriter.writeString(0, productPath);
			pofWriter.writeString(1, action);
			// The discounts are serialised with this object, so anything they leave out, such as
			// mPProductID, is lost here too.
			pofWriter.writeObject(2, merchDiscount);
			pofWriter.writeString(3, promotionId);
			pofWriter.writeString(4, productLine);
		} catch (IOException ioexception) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details ::"
					+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

	/**
	 * @param productPath
	 *            the productPath to set
	 */
	public final void setProductPath(final String productPath) {
		this.productPath = productPath;
	}

	/**
	 * @return the productPath
	 */
	public final String getProductPath() {
		return productPath;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public final void setAction(final String action) {
		this.action = action;
	}

	/**
	 * @return the action
	 */
	public final String getAction() {
		return action;
	}

	/**
	 * @param merchDiscount
	 *            the merchDiscount to set
	 */
	public final void setMerchDiscount(final List<MerchDiscount> merchDiscount) {
		this.merchDiscount = merchDiscount;
	}

	/**
	 * @return the merchDiscount
	 */
	public final List<MerchDiscount> getMerchDiscount() {
		return merchDiscount;
	} 

	/**
	 * @param merchandisingPromotionID
	 *            the merchandisingPromotionID to set
	 */
	public final void setMerchandisingPromotionID(final String merchandisingPromotionID) {
		this.merchandisingPromotionID = merchandisingPromotionID;
	}

	/**
	 * @return the merchandisingPromotionID
	 */
	public final String getMerchandisingPromotionID() {
		return merchandisingPromotionID;
	}

	/**
	 * @param productLine
	 *            the productLine to set
	 */
	public final void setProductLine(final String productLine) {
		this.productLine = productLine;
	}

	/**
	 * @return the productLine
	 */
	public final String getProductLine() {
		return productLine;
	}

	/**
	 * @param promotionId
	 *            the promotionId to set
	 */
	public final void setPromotionId(final String promotionId) {
		this.promotionId = promotionId;
	}

	/**
	 * @return the promotionId
	 */
	public final String getPromotionId() {
		return promotionId;
	}

	@Override
	public final String toString() {
		return "merchandising Promotion ID" + merchandisingPromotionID + " ProductPath: " + productPath +
				" Action: " + action + "promotion Id:"+promotionId+
				"productLine:"+ productLine + " Discount List: " +"merchDiscount List: "+ merchDiscount;
	}
}
