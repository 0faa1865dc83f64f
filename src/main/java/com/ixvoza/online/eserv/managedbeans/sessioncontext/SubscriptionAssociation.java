package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Association between an account and a subscription.
 *
 *
 */
public class SubscriptionAssociation implements PortableObjectFormate{

	/**
	 * owns, pays and uses record which roles accountID holds for the subscription. They are
	 * independent flags, and the constructor accepts any combination.
	 */
	private String accountID;
	private Subscription subscription;
	private boolean owns;
	private boolean pays;
	private boolean uses;

	public SubscriptionAssociation() {

	}

	public SubscriptionAssociation(String accountID,
			Subscription subscription, boolean owns, boolean pays, boolean uses) {
		super();
		this.accountID = accountID;
		// The Subscription is stored as given, not copied. Changes to it show through this
		// association.
		this.subscription = subscription;
		this.owns = owns;
		this.pays = pays;
		this.uses = uses;
	}

	/**
	 *
	 * @param accountID
	 *            the accountID to set
	 */
	public final void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	/**
	 * Gets accountID .
	 * @return Instance of String
	 */
	public final String getAccountID() {
		return accountID;
	}

	/**
	 *
	 * @param owns
	 *            the owns to set
	 */
	public final void setOwns(boolean owns) {
		this.owns = owns;
	}

	/**
	 *
	 * @return the owns
	 */
	public final boolean isOwns() {
		return owns;
	}

	/**
	 *
	 * @param pays
	 *            the pays to set
	 */
	public final void setPays(boolean pays) {
		this.pays = pays;
	}


	public final boolean isPays() {
		return pays;
	}

	/**
	 *
	 * @param uses
	 *            the uses to set
	 */
	public final void setUses(boolean uses) {
		this.uses = uses;
	}

	/**
	 * @return the uses
	 */
	public final boolean isUses() {
		return uses;
	}

	/**
	 * @param subscription
	 *            the subscription to set
	 */
	public final void setSubscription(Subscription subscription) {
		this.subscription = subscription;
	}

	/**
	 * Gets Subscription.
	 *
	 * @return Instance of Subscription
	 */
	public final Subscription getSubscription() {
		return subscription;
	}

	/**
	 * Indices 0 to 4 must match writeExternal. The nested Subscription at index 1 is read with its
	 * own readExternal. On an IOException the error is logged and rethrown unchecked, and fields
	 * not yet read keep their previous values.
	 */
	public final void readExternal(PofReader pofReader) {

		try {
			accountID = pofReader.readString(0);
			subscription = (Subscription) pofReader.readObject(1);
			owns = pofReader.readBoolean(2);
			pays = pofReader.readBoolean(3);
			uses = pofReader.readBoolean(4);

		} catch (IOException ioException) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache.Check log for more details  ::"
									+ ioException.getMessage());
			throw new IllegalStateException(ioException);
		}

	}

	/**
	 * Written in increasing index order, as POF needs. Any new field must use an index after 4 and
	 * be added to readExternal at the same index.
	 */
	public final void writeExternal(PofWriter pofwriter) {

		try {

			pofwriter.writeString(0, accountID);
			pofwriter.writeObject(1, subscription);
			pofwriter.writeBoolean(2, owns);
			pofwriter.writeBoolean(3, pays);
			pofwriter.writeBoolean(4, uses);

		} catch (IOException ioexception) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ ioexception.getMessage());
			throw new IllegalStateException(ioexception);
		}

	}

}
