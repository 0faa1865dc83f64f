package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Implemented POF for inserting the values in to the cache.
 */
public class CardDetails implements PortableObjectFormate {
    


	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = -6841950226880942021L;
	/** The billing profile id. */
	private String billingProfileID;
	/** The formated toxen. */
	private  String  formatedToxen;
	/** The card token. */
	private String  cardToken;
	/** The card expiration month. */
	private String  cardExpirationMonth;
	/** The card expiration year. */
	private  String   cardExpirationYear ;
	/** The card postal code. */
	private String  cardPostalCode;
	/** The card postal line three. */
	private  String     cardPostalLineThree;	
	
	/**
	 * Sets the billing profile id.
	 *
	 * @param billingProfileID the new billing profile id
	 */
	public final void setBillingProfileID(String billingProfileID) {
		this.billingProfileID = billingProfileID;
	}
	
	/**
	 * Gets the billing profile id.
	 *
	 * @return the billing profile id
	 */
	public final String getBillingProfileID() {
		return billingProfileID;
	}
	
	/**
	 * Sets the card token.
	 *
	 * @param cardToken the new card token
	 */
	public final void setCardToken(String cardToken) {
		this.cardToken = cardToken;
	}

	/**
	 * Gets the card token.
	 *
	 * @return the card token
	 */
	public final String getCardToken() {
		return cardToken;
	}

	/**
	 * Sets the card expiration month.
	 *
	 * @param cardExpirationMonth the new card expiration month
	 */
	public final void setCardExpirationMonth(String cardExpirationMonth) {
		// Month and year are held as strings, and nothing here checks their format or range.
		this.cardExpirationMonth = cardExpirationMonth;
	}

	/**
	 * Gets the card expiration month.
	 *
	 * @return the card expiration month
	 */
	public final String getCardExpirationMonth() {
		return cardExpirationMonth;
	}

	/**
	 * Sets the card expiration year.
	 *
	 * @param cardExpirationYear the new card expiration year
	 */
	public final void setCardExpirationYear(String cardExpirationYear) {
		this.cardExpirationYear = cardExpirationYear;
	}

	/**
	 * Gets the card expiration year.
	 *
	 * @return the card expiration year
	 */
	public final String getCardExpirationYear() {
		return cardExpirationYear;
	}

	/**
	 * Sets the card postal code.
	 *
	 * @param cardPostalCode the new card postal code
	 */
	public final void setCardPostalCode(String cardPostalCode) {
		this.cardPostalCode = cardPostalCode;
	}

	/**
	 * Gets the card postal code.
	 *
	 * @return the card postal code
	 */
	public final String getCardPostalCode() {
		return cardPostalCode;
	}

	/**
	 * Sets the card postal line three.
	 *
	 * @param cardPostalLineThree the new card postal line three
	 */
	public final void setCardPostalLineThree(String cardPostalLineThree) {
		this.cardPostalLineThree = cardPostalLineThree;
	}

	/**
	 * Gets the card postal line three.
	 *
	 * @return the card postal line three
	 */
	public final String getCardPostalLineThree() {
		return cardPostalLineThree;
	}

	/**
	 * Sets the formated toxen.
	 *
	 * @param formatedToxen the new formated toxen
	 */
	public final void setFormatedToxen(String formatedToxen) {
		// formatedToxen is kept separately from cardToken, and neither setter derives one from the
		// other.
		this.formatedToxen = formatedToxen;
	}

	/**
	 * Gets the formated toxen.
	 *
	 * @return the formated toxen
	 */
	public final String getFormatedToxen() {
		return formatedToxen;
	}
	
	/**
	 * Read external.
	 *
	 * @param pofReader the pof reader
	 */
	public final void readExternal(PofReader pofReader) {
		// Indexes 0 to 6 must match writeExternal, with formatedToxen at 1 before cardToken at 2.
		// Swapping them would read each value into the other field without any error, since both
		// are strings. An IOException is logged and rethrown unchecked, and the fields read before
		// it stay updated.
		try {
			this.billingProfileID = pofReader.readString(0);		
			this.formatedToxen = pofReader.readString(1);
			this.cardToken =pofReader.readString(2);
			this.cardExpirationMonth = pofReader.readString(3);
			this.cardExpirationYear = pofReader.readString(4);
			// Postal code and line three sit at 5 and 6. A new field belongs at 7 or above so
			// existing cache entries still read.
			this.cardPostalCode = pofReader.readString(5);
			this.cardPostalLineThree = pofReader.readString(6);
		} catch (IOException e) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Write external.
	 *
	 * @param pofWriter the pof writer
	 */
	public final void writeExternal(PofWriter pofWriter) {
		// Writes in ascending index order, as POF requires, and null values are written as they
		// are. Errors are logged and rethrown unchecked.
		try {
			pofWriter.writeString(0, this.billingProfileID);
			pofWriter.writeString(1, this.formatedToxen);
			pofWriter.writeString(2, this.cardToken);
			pofWriter.writeString(3, this.cardExpirationMonth);
			pofWriter.writeString(4, this.cardExpirationYear);
			pofWriter.writeString(5, this.cardPostalCode);
			pofWriter.writeString(6, this.cardPostalLineThree);
		} catch (IOException e) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	
}
