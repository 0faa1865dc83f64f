package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Class Declaration - This class stores the CustomerInfo: the contact and the accounts he owns.
 * 
 */
public class CustomerInfo implements PortableObjectFormate, IBasketDataModel {

	/** the contactId */
	private String contactId;
	/** the ownedAccounts */
	private List<String> ownedAccounts;

	/**
	 * Sets the contact id.
	 * 
	 * @param contactId
	 *            the contactId to set
	 */
	public final void setContactId(final String contactId) {
		this.contactId = contactId;
	}

	/**
	 * Gets the contact id.
	 * 
	 * @return the contactId
	 */
	public final String getContactId() {
		return contactId;
	}

	/**
	 * Sets the owned accounts.
	 * 
	 * @param ownedAccounts
	 *            the ownedAccounts to set
	 */
	public final void setOwnedAccounts(final List<String> ownedAccounts) {
		this.ownedAccounts = ownedAccounts;
	}

	/**
	 * Gets the owned accounts.
	 * 
	 * @return the ownedAccounts
	 */
	public final List<String> getOwnedAccounts() {
		return ownedAccounts;
	}

	/**
	 * Reads the CustomerInfo object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			contactId = pofReader.readString(0);
			ownedAccounts = (List<String>) pofReader.readCollection(1, new ArrayList());
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new RuntimeException(ie);
		}
	}

	/**
	 * Writes the CustomerInfo object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			pofWriter.writeString(0, contactId);
			pofWriter.writeCollection(1, ownedAccounts);
		} catch (IOException ie) {
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new RuntimeException(ie);
		}
	}

	/**
	 * No field is mandatory: an acquisition basket starts with an empty CustomerInfo.
	 */
	@Override
	public final boolean validate() {
		// No field is checked, so every instance passes.
		return true;
	}

}
