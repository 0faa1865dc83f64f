/*
 * Lets the chain go on only for a signed-in user. The online utility is resolved through
 * SessionContextAPIHelper from the context's iOnlineUtilities value; if it is missing or
 * unauthenticated, error is set to "true" and true ends the chain. Otherwise false passes control
 * to the next command with the context left unchanged.
 */
package com.ixvoza.online.eserv.api.compatibility.filter;

import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * The Class LoggedInFilter.
 */
public class LoggedInFilter implements Filter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.commons.chain.Filter#postprocess(org.apache.commons.chain.Context
	 * , java.lang.Exception)
	 */
	@Override
	public final boolean postprocess(final Context context,
			final Exception exception) {
		// DO NOT USE
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.commons.chain.Filter#execute(org.apache.commons.chain.
	 * Context)
	 */
	@Override
	public final boolean execute(final Context context) {
		// Ends the chain with error=true when no online utility is resolved or the user is
		// not authenticated.
		VodafoneLogger.log("DEBUG", "LoggedInFilter execute method starts");

		IOnlineUtilities iOnlineUtilities = null;
		if (null != context.get("iOnlineUtilities")) {
			iOnlineUtilities = (IOnlineUtilities) context.get("iOnlineUtilities");
		}
		
		// The context value is passed on even when absent, leaving the helper to decide what a
		// null argument resolves to.
		IOnlineUtilities onlineUtility = SessionContextAPIHelper.getOnlineUtility(iOnlineUtilities);

		if (null == onlineUtility) {
			VodafoneLogger.log("DEBUG",
					"Setting Error value to true in context as no online utility is resolved");
			context.put("error", "true");
			return true;
		}

		if (null != onlineUtility) {
			VodafoneLogger.log("DEBUG",
					"LoggedIn status::" + onlineUtility.isAuthenticated());
			if (!onlineUtility.isAuthenticated()) {
				VodafoneLogger
						.log("DEBUG",
								"Setting Error value to true in context as user is not loggedin");
				context.put("error", "true");
				return true;
			}
		}
		VodafoneLogger.log("DEBUG", "LoggedInFilter execute method ends");
		// Returning false is the only way this filter lets later commands run.
		return false;
	}

}
