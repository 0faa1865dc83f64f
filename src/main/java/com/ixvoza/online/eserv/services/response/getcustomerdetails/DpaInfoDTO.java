package com.ixvoza.online.eserv.services.response.getcustomerdetails;

import java.io.Serializable;

/**
 * Serializable holder for the dpa values. Every field is a String that starts null and is set and
 * read without checks, so empty, null or untrimmed values pass through unchanged.
 */
public class DpaInfoDTO implements Serializable {
	/**The default serializable class ID.*/
	private static final long serialVersionUID = 1L;
	/**
	 * Default serialization matches fields by name. Reordering them is harmless, but renaming one
	 * drops its value when reading forms written before the rename.
	 */
	private String dpaCompanyName;
	private String dpaBen;
	private String dpaBan;
	private String dpaInvoiceNo;
	private String dpaNoCtn;
	private String dpaPostcode;

	/**
	 * @return the dpaBen
	 */
	public final String getDpaBen() {
		return dpaBen;
	}

	/**
	 * @param pDpaBen
	 *           the dpaBen to set
	 */
	public final void setDpaBen(final String pDpaBen) {
		this.dpaBen = pDpaBen;
	}

	/**
	 * @return the dpaBan
	 */
	public final String getDpaBan() {
		return dpaBan;
	}

	/**
	 * @param pDpaBan
	 *           the dpaBan to set
	 */
	public final void setDpaBan(final String pDpaBan) {
		this.dpaBan = pDpaBan;
	}

	/**
	 * @return the dpaInvoiceNo
	 */
	public final String getDpaInvoiceNo() {
		return dpaInvoiceNo;
	}

	/**
	 * @param pDpaInvoiceNo
	 *           the dpaInvoiceNo to set
	 */
	public final void setDpaInvoiceNo(final String pDpaInvoiceNo) {
		this.dpaInvoiceNo = pDpaInvoiceNo;
	}

	/**
	 * @return the dpaNoCtn
	 */
	public final String getDpaNoCtn() {
		return dpaNoCtn;
	}

	/**
	 * @param pDpaNoCtn
	 *           the dpaNoCtn to set
	 */
	public final void setDpaNoCtn(final String pDpaNoCtn) {
		this.dpaNoCtn = pDpaNoCtn;
	}

	/**
	 * @return the dpaPostcode
	 */
	public final String getDpaPostcode() {
		return dpaPostcode;
	}

	/**
	 * @param pDpaPostcode
	 *           the dpaPostcode to set
	 */
	public final void setDpaPostcode(final String pDpaPostcode) {
		this.dpaPostcode = pDpaPostcode;
	}

	/**
	 * @return the dpaCompanyName
	 */
	public final String getDpaCompanyName() {
		return dpaCompanyName;
	}

	/**
	 * @param pDpaCompanyName
	 *           the dpaCompanyName to set
	 */
	public final void setDpaCompanyName(final String pDpaCompanyName) {
		this.dpaCompanyName = pDpaCompanyName;
	}

}
