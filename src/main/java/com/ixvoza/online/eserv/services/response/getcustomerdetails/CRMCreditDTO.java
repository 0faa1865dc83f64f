package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Calendar;

/**
 * Counts are held in two forms. noICBWoD, totNoAICB and tNASubs are int and read 0 when unset.
 * noICBWithDeposit, nRSubs, noSubsWD and noSubsWoD are BigInteger and read null when unset.
 * Callers must handle both.
 */
public class CRMCreditDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String creditClass;
	private String creditVettingInd;
	private String dAInfo;
	/**
	 * decisionDate and vExpDate are kept by reference, so changing a returned Calendar changes
	 * this object.
	 */
	private Calendar decisionDate;
	private String iCBCreditStatus;
	/**
	 * Reads false until it is set, so an unset flag looks the same as "not requested".
	 */
	private boolean iCBRequested;
	private BigInteger noICBWithDeposit;
	/**
	 * An int count holds at most 2147483647. The BigInteger counts have no such limit.
	 */
	private int noICBWoD;
	private BigInteger nRSubs;
	private BigInteger noSubsWD;
	private BigInteger noSubsWoD;
	private String reference;
	private String sCStatus;
	private int totNoAICB;
	private int tNASubs;
	private Calendar vExpDate;

	/**
	 * @return the creditClass
	 */
	public final String getCreditClass() {
		return this.creditClass;
	}

	/**
	 * @param pCreditClass
	 *            the creditClass to set
	 */
	public final void setCreditClass(String pCreditClass) {
		this.creditClass = pCreditClass;
	}

	/**
	 * @return the creditVettingInd
	 */
	public final String getCreditVettingInd() {
		return this.creditVettingInd;
	}

	/**
	 * @param pCreditVettingInd
	 *            the creditVettingInd to set
	 */
	public final void setCreditVettingInd(String pCreditVettingInd) {
		this.creditVettingInd = pCreditVettingInd;
	}

	/**
	 * @return the dAInfo
	 */
	public final String getDecisionAdditionalInformation() {
		// dAInfo is read through getDecisionAdditionalInformation and written through setDInfo.
		// Tools that pair accessors by JavaBeans naming see two separate properties, and renaming
		// either method breaks callers that use that name.
		return this.dAInfo;
	}

	/**
	 * @param pDAlInfo
	 *            the dAInfo to set
	 */
	public final void setDInfo(String pDAlInfo) {
		// Sets the same field that getDecisionAdditionalInformation reads.
		this.dAInfo = pDAlInfo;
	}

	/**
	 * @return the decisionDate
	 */
	public final Calendar getDecisionDate() {
		return this.decisionDate;
	}

	/**
	 * @param pDecisionDate
	 *            the decisionDate to set
	 */
	public final void setDecisionDate(Calendar pDecisionDate) {
		this.decisionDate = pDecisionDate;
	}

	/**
	 * @return the iCBCreditStatus
	 */
	public final String getICBCreditStatus() {
		return this.iCBCreditStatus;
	}

	/**
	 * @param pCreditStatus
	 *            the iCBCreditStatus to set
	 */
	public final void setICBCreditStatus(String pCreditStatus) {
		this.iCBCreditStatus = pCreditStatus;
	}

	/**
	 * @return the iCBRequested
	 */
	public final boolean isICBRequested() {
		return this.iCBRequested;
	}

	/**
	 * @param pIsICBRequested
	 *            the iCBRequested to set
	 */
	public final void setICBRequested(boolean pIsICBRequested) {
		this.iCBRequested = pIsICBRequested;
	}

	/**
	 * @return the noICBWithDeposit
	 */
	public final BigInteger getNoICBWithDeposit() {
		return this.noICBWithDeposit;
	}

	/**
	 * @param pNoICBWithDeposit
	 *            the noICBWithDeposit to set
	 */
	public final void setNoICBWithDeposit(BigInteger pNoICBWithDeposit) {
		this.noICBWithDeposit = pNoICBWithDeposit;
	}

	/**
	 * @return the noICBWoD
	 */
	public final int getNoICBWoD() {
		return this.noICBWoD;
	}

	/**
	 * @param pNoICBWoD
	 *            the noICBWoD to set
	 */
	public final void setNoICBWoD(int pNoICBWoD) {
		// Negative values are stored as given, with no range check.
		this.noICBWoD = pNoICBWoD;
	}

	/**
	 * @return the nRSubs
	 */
	public final BigInteger getNRSubs() {
		return this.nRSubs;
	}

	/**
	 * @param pNRSubs
	 *            the nRSubs to set
	 */
	public final void setNRSubs(BigInteger pNRSubs) {
		this.nRSubs = pNRSubs;
	}

	/**
	 * @return the noSubsWD
	 */
	public final BigInteger getNoSubsWD() {
		return this.noSubsWD;
	}

	/**
	 * @param pNoSubsWD
	 *            the noSubsWD to set
	 */
	public final void setNoSubsWD(BigInteger pNoSubsWD) {
		this.noSubsWD = pNoSubsWD;
	}

	/**
	 * @return the noSubsWoD
	 */
	public final BigInteger getNoSubsWoD() {
		return this.noSubsWoD;
	}

	/**
	 * @param pNoSubsWoD
	 *            the noSubsWoD to set
	 */
	public final void setNoSubsWoD(BigInteger pNoSubsWoD) {
		this.noSubsWoD = pNoSubsWoD;
	}

	/**
	 * @return the reference
	 */
	public final String getReference() {
		return this.reference;
	}

	/**
	 * @param pReference
	 *            the reference to set
	 */
	public final void setReference(String pReference) {
		this.reference = pReference;
	}

	/**
	 * @return the sCStatus
	 */
	public final String getSCStatus() {
		return this.sCStatus;
	}

	/**
	 * @param pSCStatus
	 *            the sCStatus to set
	 */
	public final void setSCStatus(String pSCStatus) {
		this.sCStatus = pSCStatus;
	}

	/**
	 * @return the totNoAICB
	 */
	public final int getTotNoAICB() {
		return this.totNoAICB;
	}

	/**
	 * @param pTotNoAICB
	 *            the totNoAICB to set
	 */
	public final void setTotNoAICB(int pTotNoAICB) {
		this.totNoAICB = pTotNoAICB;
	}

	/**
	 * @return the tNASubs
	 */
	public final int getTNASubs() {
		return this.tNASubs;
	}

	/**
	 * @param pTNASubs
	 *            the tNASubs to set
	 */
	public final void setTNASubs(int pTNASubs) {
		this.tNASubs = pTNASubs;
	}

	/**
	 * @return the vExpDate
	 */
	public final Calendar getVExpDate() {
		return this.vExpDate;
	}

	/**
	 * @param pVExpDate
	 *            the vExpDate to set
	 */
	public final void setVExpDate(Calendar pVExpDate) {
		this.vExpDate = pVExpDate;
	}

}
