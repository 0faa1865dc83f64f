package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * This class consists of the all getters and setters of variables required to
 * create a commitment class and also all the mandatory methods required to
 * create a commitment class.
 * 
 */
public class Commitment implements PortableObjectFormate, IeCareCloneable {
	/**
	 * Final int declaration for number 3.
	 */
	private static final int THREE = 3;
	
	/**
	 * Final int declaration for number 4.
	 */
	private static final int FOUR = 4;
	
	/**
	 * Final int declaration for number 5.
	 */
	private static final int FIVE = 5;
	
	/**
	 * Commitment period.
	 */
	private String commitmentPeriod;
	
	/**
	 * Private variable. Boolean var to check penalty.
	 */
	private Boolean penaltyForCancellation;
	
	/**
	 * Private variable. BigDecimal for rental amount.
	 */
	private BigDecimal lineRentalAmount;
	
	/**
	 * Local var to set currency type.
	 */
	private String lineRentalCurrency;
	
	/**
	 * Local var to set schedule.
	 */
	private String lineRentalSchedule;
	
	/**
	 * Constructor for Commitment class.
	 */
	public Commitment() {
	}

	/**
	 * Constructor for Commitment class.
	 * 
	 * @param period
	 *            (String)
	 * @param penalty
	 *            (Boolean)
	 * @param amount
	 *            (BigDecimal)
	 * @param currency
	 *            (String)
	 * @param schedule
	 *            (String)
	 */
	public Commitment(final String period, final Boolean penalty,
			final BigDecimal amount, final String currency, final String schedule) {
		// The arguments are in the order period, penalty, amount, currency, schedule.
		this.commitmentPeriod = period;
		this.penaltyForCancellation = penalty;
		this.lineRentalAmount = amount;
		this.lineRentalCurrency = currency;
		this.lineRentalSchedule = schedule;
	}
	
	/**
	 * Sets the commitment period.
	 * 
	 * @param period
	 *            (String)
	 */
	public final void setCommitmentPeriod(final String period) {
		commitmentPeriod = period;
	}
	
	/**
	 * Returns the commitment period.
	 * 
	 * @return (String)
	 */
	public final String getCommitmentPeriod() {
		return commitmentPeriod;
	}
	
	/**
	 * Returns the commitment period.
	 * 
	 * @return (String)
	 */
	public final String getPeriod() {
		// This returns the same field as getCommitmentPeriod.
		return commitmentPeriod;
	}
	
	/**
	 * Sets the cancellation penalty flag.
	 * 
	 * @param penalty
	 *            (Boolean)
	 */
	public final void setPenaltyForCancellation(final Boolean penalty) {
		penaltyForCancellation = penalty;
	}
	
	/**
	 * Returns the cancellation penalty flag.
	 * 
	 * @return (Boolean)
	 */
	public final Boolean getPenaltyForCancellation() {
		return penaltyForCancellation;
	}
	
	/**
	 * Returns the cancellation penalty flag.
	 * 
	 * @return (Boolean)
	 */
	public final Boolean getPenalty() {
		// This returns the same field as getPenaltyForCancellation.
		return penaltyForCancellation;
	}
	
	/**
	 * Sets the line rental currency.
	 * 
	 * @param currency
	 *            (String)
	 */
	public final void setLineRentalCurrency(final String currency) {
		lineRentalCurrency = currency;
	}
	
	/**
	 * Returns the line rental currency.
	 * 
	 * @return (String)
	 */
	public final String getLineRentalCurrency() {
		return lineRentalCurrency;
	}
	
	/**
	 * Sets the line rental schedule.
	 * 
	 * @param schedule
	 *            (String)
	 */
	public final void setLineRentalSchedule(final String schedule) {
		lineRentalSchedule = schedule;
	}
	
	/**
	 * Returns the line rental schedule.
	 * 
	 * @return (String)
	 */
	public final String getLineRentalSchedule() {
		return lineRentalSchedule;
	}
	
	/**
	 * Sets the line rental amount.
	 * 
	 * @param amount
	 *            (BigDecimal)
	 */
	public final void setLineRentalAmount(final BigDecimal amount) {
		lineRentalAmount = amount;
	}
	
	/**
	 * Returns the line rental amount.
	 * 
	 * @return (BigDecimal)
	 */
	public final BigDecimal getLineRentalAmount() {
		return lineRentalAmount;
	}
	
	/**
	 * This method reads the object from PofReader Format.
	 * 
	 * @param reader
	 *            (PofReader)
	 */
	public final void readExternal(final PofReader reader) {
		// An IOException is logged and rethrown unchecked. Fields read before the failure keep the
		// new values and the rest keep their old ones.
		try {
			// POF index 2 is unused; the indices run 0, 1, THREE, FOUR, FIVE and must match
			// writeExternal. readBoolean returns a primitive, so penaltyForCancellation is never
			// null after a read, even when the writer skipped index 1.
			this.commitmentPeriod = reader.readString(0);
			this.penaltyForCancellation = reader.readBoolean(1);
			this.lineRentalAmount = reader.readBigDecimal(THREE);
			this.lineRentalCurrency = reader.readString(FOUR);
			this.lineRentalSchedule = reader.readString(FIVE);
		} catch (final IOException ioe) {
			VodafoneLogger
					.log(
							"ERROR",
							" : Unable to push the POFobjects into the cache. "
									+ "Check log for more details  ::"
									+ ioe.getMessage());
			throw new IllegalStateException(ioe);
		}

	}
	
	/**
	 * This method stores the object in PofWriter Format.
	 * 
	 * @param writer
	 *            (PofWriter)
	 */
	public final void writeExternal(final PofWriter writer) {
		try {
			// A null field is skipped, which leaves its index absent in the stream. The reader
			// then gets its default for that index.
			if (null != commitmentPeriod) {
				writer.writeString(0, commitmentPeriod);
			}
			if (null != penaltyForCancellation) {
				writer.writeBoolean(1, penaltyForCancellation);
			}
			if (null != lineRentalAmount) {
				writer.writeBigDecimal(THREE, lineRentalAmount);
			}
			if (null != lineRentalCurrency) {
				writer.writeString(FOUR, lineRentalCurrency);

			}
			if (null != lineRentalSchedule) {
				writer.writeString(FIVE, lineRentalSchedule);
			}
		} catch (IOException ioe) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into cache. "
							+ "Check log for more details  ::"
							+ ioe.getMessage());
			throw new IllegalStateException(ioe);
		}
	}

	/**
	 * this method used to compare two objects.
	 * 
	 * @param object
	 *            (Object)
	 */
	public final boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof Commitment)) {
			return false;
		}
		Commitment other = (Commitment) object;
		if (this.commitmentPeriod == null ? other.commitmentPeriod != null
				: !this.commitmentPeriod.equals(other.commitmentPeriod)) {
			return false;
		}
		// Boolean is compared by value, not by reference.
		if (this.penaltyForCancellation == null ? other.penaltyForCancellation != null
				: !this.penaltyForCancellation
						.equals(other.penaltyForCancellation)) {
			return false;
		}
		// BigDecimal.equals also compares scale, so 10.0 and 10.00 are not equal here and usually
		// hash differently.
		if (this.lineRentalAmount == null ? other.lineRentalAmount != null
				: !this.lineRentalAmount.equals(other.lineRentalAmount)) {
			return false;
		}
		if (this.lineRentalCurrency == null ? other.lineRentalCurrency != null
				: !this.lineRentalCurrency.equals(other.lineRentalCurrency)) {
			return false;
		}
		if (this.lineRentalSchedule == null ? other.lineRentalSchedule != null
				: !this.lineRentalSchedule.equals(other.lineRentalSchedule)) {
			return false;
		}
		return true;
	}

	/**
	 * this method computes the hash code of the object.
	 * 
	 * @return (int)
	 */
	public final int hashCode() {
		// This uses the same five fields as equals, and a null field adds 0. With every field null
		// the result is 37^5 = 69343957.
		int PRIME = 37;
		int result = 1;
		if (this.commitmentPeriod == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.commitmentPeriod.hashCode();
		}
		if (this.penaltyForCancellation == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.penaltyForCancellation.hashCode();
		}
		if (this.lineRentalAmount == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.lineRentalAmount.hashCode();
		}
		if (this.lineRentalCurrency == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.lineRentalCurrency.hashCode();
		}
		if (this.lineRentalSchedule == null) {
			result = PRIME * result + 0;
		} else {
			result = PRIME * result + this.lineRentalSchedule.hashCode();
		}
		return result;
	}
	
	/**
	 * This method used to clone the object.
	 * 
	 * @return (Object)
	 * @throws CloneNotSupportedException
	 *             (CloneNotSupportedException)
	 */
	public final Object clone() throws CloneNotSupportedException {
		// A shallow copy is enough because String, Boolean and BigDecimal are immutable.
		Commitment commit = (Commitment) super.clone();
		return commit;
	}
}
