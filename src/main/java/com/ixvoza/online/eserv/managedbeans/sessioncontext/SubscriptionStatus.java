package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Subscription status enumeration.
 *
 */
public enum SubscriptionStatus implements PortableObjectFormate {

	/**
	 * Each constant carries the text returned by getValue. Some constants name account roles, not
	 * subscription states.
	 */
	ACTIVE ("Active"),
	SUSPENDED("Suspended"),
	OWNS("owns"),
	USES("uses"),
	PAYS("pays");

	private String value;

	private SubscriptionStatus(String subscriptionStatusValue){
		this.value = subscriptionStatusValue;
	}

	public String getValue() {
		return value;
	}
	public final void readExternal(PofReader pofReader) {

		try {

			// The value text is read and discarded. An enum constant is a single instance
			// shared across the JVM, so its value is never changed here.
			pofReader.readString(0);

		} catch (IOException ioException) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache.Check log for more details  ::"
									+ ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
	}

	public final void writeExternal(PofWriter pofWriter) {

		try {

			// Only the value text is written at index 0. The constant's name is not written.
			pofWriter.writeString(0, value);

		} catch (IOException ioException) {
			VodafoneLogger
					.log("ERROR",
							" : Unable to push the POFobjects into the cache. Check log for more details  ::"
									+ ioException.getMessage());
			throw new IllegalStateException(ioException);
		}

	}
}
