package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.Date;

/**
 * <c>{@link PendingOrder}</c>contains basket pending order details
 */
public class PendingOrder  implements PortableObjectFormat,IBasketDataModel {

	
	/**
	 * POF indices 0 to 2 follow this declaration order in readExternal and writeExternal.
	 */
	private Date completionDate;
	private String typeCode;
	private boolean thirdPartyFlag;		
	
	/**
	 * <c>{@link #setCompletionDate(Date)}</c>Sets the Basket CompletionDate
	 * @param Date CompletionDate
	 * @return void 
	 */
	public final void setCompletionDate(final Date completionDate) {
		// A null argument is ignored, so a completion date once set cannot be cleared here; a
		// non-null one is stored as a copy.
		if (null != completionDate) {
			this.completionDate = new Date(completionDate.getTime());
		}
	}

	/**
	 * <c>{@link #getCompletionDate()}</c>Retrieves the Basket CompletionDate
	 * @param None
	 * @return Date
	 */
	public final Date getCompletionDate() {
		// Returns a copy so callers cannot change the stored date through the result.
		if (null == completionDate) {
			return null;
		} else {
			return new Date(completionDate.getTime());
		}
	}

	/**
	 * <c>{@link #setTypeCode(String)}</c>Sets the Basket TypeCode
	 * @param String
	 *            TypeCode
	 * @return void 
	 */
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * <c>{@link #getTypeCode()}</c>Retrieves the Basket TypeCode
	 * @param None
	 * @return String
	 */
	public final String getTypeCode() {
		return typeCode;
	}

	/**
	 * <c>{@link #setThirdPartyFlag(boolean)}</c>Sets the Basket ThirdParty Flag
	 * @param Boolean
	 *            ThirdPartyFlag
	 * @return void 
	 */
	public final void setThirdPartyFlag(final boolean thirdPartyFlag) {
		this.thirdPartyFlag = thirdPartyFlag;
	}

	/**
	 * <c>{@link #getThirdPartyFlag()}</c>Retrieves the Basket ThirdParty Flag
	 * @param None
	 * @return Boolean
	 */
	public final boolean getThirdPartyFlag() {
		return thirdPartyFlag;
	}

	/**
	 * 
	 * This method will read the pof stream into PendingOrder data
	 * @param PofReader POF stream to be read
	 * @return void 
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			completionDate = pofReader.readDate(0);
			typeCode = pofReader.readString(1);
			thirdPartyFlag = pofReader
					.readBoolean(2);
		} catch (final IOException e) {
			// The error is logged and rethrown unchecked; fields after the failing index keep their
			// old values.
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache.Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 
	 * This method will write the basket PendingOrder value into POF stream
	 * @param pofWriter POF stream to be write
	 * @return void 
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		try {

			pofWriter.writeDate(0, completionDate);
			pofWriter.writeString(1, typeCode);
			pofWriter.writeBoolean(2,
					thirdPartyFlag);
		} catch (final IOException e) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ e.getMessage());
			throw new IllegalStateException(e);

		}
	}

	/**
	 * 
	 * Validate the PendingOrder object
	 * @param none
	 * @return Boolean always true
	 */
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}
	
}
