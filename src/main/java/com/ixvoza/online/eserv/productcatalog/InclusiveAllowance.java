/*
 * Describes one allowance included with a product: its type, amount, unit codes, balance units and
 * conversion factor, with an optional product id. writeExternal and readExternal move every field
 * except productID through POF at indexes 0 to 5. equals and hashCode use five fields, leaving out
 * productID and allowanceUOM, and several extra getters return the same fields under other names.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigInteger;

public class InclusiveAllowance implements PortableObjectFormate,IeCareCloneable
{
	/**
	 * THREE to FIVE are used only as the higher POF indexes.
	 */
	private static final int THREE = 3;

	private static final int FOUR = 4;

	private static final int FIVE = 5;

	/**
	 * Set only through setProductID, since neither constructor nor readExternal assigns it.
	 */
	private String productID;

	private String allowanceType;

	private String allowanceAmount;

	private String uomCode;

	private String balanceUnits;

	/**
	 * The only non-String field, read and written with the BigInteger POF methods at index FOUR.
	 */
	private BigInteger conversionFactor;

	private String allowanceUOM;

	public InclusiveAllowance()
	{

	}

	/**
	 * The third argument goes into uomCode, not allowanceUOM, and allowanceUOM and productID stay
	 * null after this constructor.
	 */
	public InclusiveAllowance(final String allownceType, final String allowanceAmt,
			final String allownceUOM, final String idbalanceUnits, final BigInteger idconversionFactor)
	{
		allowanceType = allownceType;
		allowanceAmount = allowanceAmt;
		uomCode = allownceUOM;
		balanceUnits = idbalanceUnits;
		conversionFactor = idconversionFactor;
	}

	@Override
	public final void readExternal(final PofReader reader)
	{

		// The indexes must match writeExternal. On IOException the error is logged and rethrown
		// unchecked, and fields after the failing index keep their previous values.
		try
		{
			allowanceType = reader.readString(0);
			allowanceAmount = reader.readString(1);

			
			
			uomCode = reader.readString(2);
			balanceUnits = reader.readString(THREE);
			conversionFactor = reader.readBigInteger(FOUR);
			allowanceUOM = reader.readString(FIVE);
			
		}
		catch (IOException ioException)
		{
			
			// The catch covers only IOException, so anything else thrown by the reader passes
			// through without being logged.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  :::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
			
		}

	}

	@Override
	public final void writeExternal(final PofWriter writer)
	{
		try
		{
			// Uses the same index order as readExternal. productID is never written, so it does
			// not survive a POF round trip.
			writer.writeString(0, allowanceType);
			writer.writeString(1, allowanceAmount);
			writer.writeString(2, uomCode);
			writer.writeString(THREE, balanceUnits);
			writer.writeBigInteger(FOUR, conversionFactor);
			writer.writeString(FIVE, allowanceUOM);
			
		}
		catch (IOException ioException)
		{
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}

	}

	public final void setAllowanceType(final String idallowanceType)
	{
		allowanceType = idallowanceType;
	}

	public final String getAllowanceType()
	{
		return allowanceType;
	}

	/**
	 * Returns allowanceType, the same value as getAllowanceType.
	 */
	public final String getType()
	{
		return allowanceType;
	}

	public final void setAllowanceAmount(final String idallowanceAmount)
	{
		allowanceAmount = idallowanceAmount;
	}

	public final String getAllowanceAmount()
	{
		return allowanceAmount;
	}

	/**
	 * Returns allowanceAmount, the same value as getAllowanceAmount.
	 */
	public final String getAmount()
	{
		return allowanceAmount;
	}

	public final void setConversionFactor(final BigInteger idconversionFactor)
	{
		conversionFactor = idconversionFactor;
	}

	public final BigInteger getConversionFactor()
	{
		return conversionFactor;
	}

	@Override
	public final boolean equals(final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof InclusiveAllowance))
		{
			return false;
		}
		InclusiveAllowance other = null;
		other = (InclusiveAllowance) object;
		// Compares five fields null-safely: type, amount, uomCode, balanceUnits and
		// conversionFactor. Two allowances that differ only in productID or allowanceUOM are
		// equal.
		if (allowanceType == null ? other.allowanceType != null : !allowanceType
				.equals(other.allowanceType))
		{
			return false;
		}
		if (allowanceAmount == null ? other.allowanceAmount != null : !allowanceAmount
				.equals(other.allowanceAmount))
		{
			return false;
		}
		if (uomCode == null ? other.uomCode != null : !uomCode.equals(other.uomCode))
		{
			return false;
		}
		if (balanceUnits == null ? other.balanceUnits != null : !balanceUnits
				.equals(other.balanceUnits))
		{
			return false;
		}

		// BigInteger.equals compares numeric value, so two separate factor objects holding the
		// same number are equal.
		if (conversionFactor == null ? other.conversionFactor != null : !conversionFactor
				.equals(other.conversionFactor))
		{
			return false;
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		// Folds the same five fields as equals, with multiplier 37 and 0 for null, which keeps
		// hashCode consistent with equals. For example, with only allowanceType set and its hash
		// h, the result is (37 + h) × 37 × 37 × 37 × 37, computed with int overflow.
		final int prime = 37;
		int result = 1;
		if (allowanceType == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + allowanceType.hashCode();
		}

		if (allowanceAmount == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + allowanceAmount.hashCode();
		}

		if (uomCode == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + uomCode.hashCode();
		}

		if (balanceUnits == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + balanceUnits.hashCode();
		}

		if (conversionFactor == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + conversionFactor.hashCode();
		}

		return result;
	}

	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		// A shallow copy is enough here because every field is a String or a BigInteger, both
		// immutable.
		InclusiveAllowance inclusiveAllowance = (InclusiveAllowance) super.clone();
		return inclusiveAllowance;

	}

	/**
	 * @param balanceUnits the balanceUnits to set
	 */
	public final void setBalanceUnits(final String idbalanceUnits)
	{
		balanceUnits = idbalanceUnits;
	}

	/**
	 * @return the balanceUnits
	 */
	public final String getBalanceUnits()
	{
		return balanceUnits;
	}

	/**
	 * @param uomCode the uomCode to set
	 */
	public final void setUomCode(final String iduomCode)
	{
		uomCode = iduomCode;
	}

	/**
	 * @return the uomCode
	 */
	public final String getUomCode()
	{
		return uomCode;
	}

	/**
	 * @param allowanceUOM the allowanceUOM to set
	 */
	public final void setAllowanceUOM(final String idallowanceUOM)
	{
		allowanceUOM = idallowanceUOM;
	}

	/**
	 * @return the allowanceUOM
	 */
	public final String getAllowanceUOM()
	{
		return allowanceUOM;
	}

	/**
	 * Returns uomCode, the field that the constructor's third argument fills.
	 */
	public final String getTilUOM()
	{
		return uomCode;
	}

	/**
	 * Returns balanceUnits, the same value as getBalanceUnits.
	 */
	public final String getDisplayUOM()
	{
		return balanceUnits;
	}

	/**
	 * @param productID the productID to set
	 */
	public final void setProductID(final String idproductID)
	{
		productID = idproductID;
	}

	/**
	 * @return the productID
	 */
	public final String getProductID()
	{
		return productID;
	}

	/**
	 * Lists all seven fields with labels, including productID and allowanceUOM, which equals
	 * ignores, and null fields print as the text null.
	 */
	public final String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append(" productID: ");
		buf.append(productID);
		buf.append(" allowanceType: ");
		buf.append(allowanceType);
		buf.append(" allowanceAmount: ");
		buf.append(allowanceAmount);
		buf.append(" uomCode: ");
		buf.append(uomCode);
		buf.append(" balanceUnits: ");
		buf.append(balanceUnits);
		buf.append(" conversionFactor: ");
		buf.append(conversionFactor);
		buf.append(" allowanceUOM: ");
		buf.append(allowanceUOM);
		return buf.toString();

	}
	
}
