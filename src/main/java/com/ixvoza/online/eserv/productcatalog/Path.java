package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Promotion path held in the cache in POF form. Only the fields at indexes 0 to 5 are serialized.
 * originalBundleId is neither written nor read, so it is null after a cache round trip.
 */
public class Path implements PortableObjectFormate {

	/**
	 * Starts at zero rather than null, but the setter can still store null.
	 */
	private BigInteger promotionID = BigInteger.ZERO;

	private String promotionProductLine;

	private String commitmentStart;

	private String duration;

	/**
	 * Defaults to zero like promotionID, and the setter accepts null without a check.
	 */
	private BigDecimal penalty = BigDecimal.ZERO;

	private String proratePlan;
	private String originalBundleId;

	// constants Start
	private static final int ZERO = 0;
	/**
	 * These constants and ZERO are the POF indexes of the six serialized fields. Each must keep
	 * the same value in readExternal and writeExternal.
	 */
	private static final int ONE = 1;
	private static final int TWO = 2;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int FIVE = 5;
	// constants End

	// all the Deserializer method
	/**
	 * This method is used to transfer or push data into POF objects.
	 */
	public final void readExternal(PofReader reader) {
		// Reads the indexes in ascending order, the order POF expects. A failure is logged and
		// rethrown unchecked, leaving earlier fields updated and later ones unchanged.
		try {
			promotionID = reader.readBigInteger(ZERO);
			promotionProductLine = reader.readString(ONE);
			commitmentStart = reader.readString(TWO);
			duration = reader.readString(THREE);
			penalty = reader.readBigDecimal(FOUR);
			proratePlan = reader.readString(FIVE);

		} catch (IOException e) {
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into the cache. Check log for more details "
							+ " ::" + e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This method is used to transfer or push data from POF objects.
	 */
	public final void writeExternal(PofWriter writer) {

		// Writes the same indexes that readExternal reads. A failure is logged and rethrown
		// unchecked.
		try {
			writer.writeBigInteger(ZERO, promotionID);
			writer.writeString(ONE, promotionProductLine);
			writer.writeString(TWO, commitmentStart);
			writer.writeString(THREE, duration);
			writer.writeBigDecimal(FOUR, penalty);
			writer.writeString(FIVE, proratePlan);
		} catch (IOException e) {

			VodafoneLogger.log(
					"ERROR",
					" : Unable to push the POFobjects into the cache. Check log for more details "
							+ " :" + e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This method is used to set the promotionID attribute.
	 * 
	 * @param promotionID
	 *            promotionID variable to be set.
	 */
	public final void setPromotionID(BigInteger promotionID) {
		this.promotionID = promotionID;
	}

	/**
	 * This method is used to get the promotionID attribute.
	 * 
	 * @return BigInteger promotionID
	 */
	public final BigInteger getPromotionID() {
		return this.promotionID;
	}

	/**
	 * This method is used to set the promotionProductLine attribute.
	 * 
	 * @param promotionProductLine
	 *            promotionProductLine variable to be set.
	 */
	public final void setPromotionProductLine(String promotionProductLine) {
		this.promotionProductLine = promotionProductLine;
	}

	/**
	 * This method is used to get the promotionProductLine attribute.
	 * 
	 * @return String promotionProductLine
	 */
	public final String getPromotionProductLine() {
		return this.promotionProductLine;
	}

	/**
	 * This method is used to set the commitmentStart attribute.
	 * 
	 * @param commitmentStart
	 *            commitmentStart variable to be set.
	 */
	public final void setCommitmentStart(String commitmentStart) {
		this.commitmentStart = commitmentStart;
	}

	/**
	 * This method is used to get the commitmentStart attribute.
	 * 
	 * @return String commitmentStart
	 */
	public final String getCommitmentStart() {
		return this.commitmentStart;
	}

	/**
	 * This method is used to set the duration attribute.
	 * 
	 * @param duration
	 *            duration variable to be set.
	 */
	public final void setDuration(String duration) {
		this.duration = duration;
	}

	/**
	 * This method is used to get the duration attribute.
	 * 
	 * @return String duration
	 */
	public final String getDuration() {
		return this.duration;
	}

	/**
	 * This method is used to set the penalty attribute.
	 * 
	 * @param penalty
	 *            penalty variable to be set.
	 */
	public final void setPenalty(BigDecimal penalty) {
		this.penalty = penalty;
	}

	/**
	 * This method is used to get the penalty attribute.
	 * 
	 * @return BigDecimal penalty
	 */
	public final BigDecimal getPenalty() {
		return this.penalty;
	}

	/**
	 * This method is used to set the proratePlan attribute.
	 * 
	 * @param proratePlan
	 *            proratePlan variable to be set.
	 */
	public final void setProratePlan(String proratePlan) {
		this.proratePlan = proratePlan;
	}

	/**
	 * This method is used to get the proratePlan attribute.
	 * 
	 * @return String proratePlan
	 */
	public final String getProratePlan() {
		return this.proratePlan;
	}

	
	 /**
	 * This method is used to set the originalBundleId.
	 * @param bundleID originalBundleId variable to be set.
	 */
	public final void setOriginalBundleId(String bundleID){
	    	this.originalBundleId =bundleID;
	    }

	    /**
	     * This method is used to get the originalBundleId.
	     * @return String originalBundleId
	     */
	 public final String getOriginalBundleId(){
	    	return originalBundleId;
	    }
	 
	/**
	 * This method is used to concatenate all the details for Path
	 * 
	 * @return String
	 */
	@Override
	public final String toString() {
		// Lists the serialized fields only; originalBundleId is not shown.
		return " promotionID: " + promotionID + " promotionProductLine: "
				+ promotionProductLine + " commitmentStart: " + commitmentStart
				+ " duration: " + duration + " penalty: " + penalty
				+ " proratePlan: " + proratePlan;
	}
}
