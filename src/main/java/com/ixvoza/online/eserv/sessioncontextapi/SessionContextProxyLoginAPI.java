/*
 * Reads whether the current session is a proxy login and records a proxy-login interaction id on
 * the session context; when no session context exists, the read gives false and the write does
 * nothing.
 */
package com.ixvoza.online.eserv.sessioncontextapi;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.sessioncontextapi.SessionContextAPIHelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

public final class SessionContextProxyLoginAPI {

	private SessionContextProxyLoginAPI() {}

	/**
	 * Method to identify if the current session is a proxy login
	 * @return true/false
	 */
	public static Boolean isProxyLogin() {

		VodafoneLogger.log("DEBUG", "Inside isProxyLogin");
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		// False is returned when there is no session context.
		Boolean isProxyLogin = false;

		if(sessionContext!=null) {

			// The boolean from the session context is autoboxed into the Boolean result.
			isProxyLogin = sessionContext.isProxyLogin();
			VodafoneLogger.log("DEBUG","Returning isProxyLogin as : " +sessionContext.isProxyLogin());
		}

		return isProxyLogin;
	}

	public static void setProxyLoginInteractionId(String interactionID) {

		VodafoneLogger.log("DEBUG","interactionID : " +interactionID);
		SessionContext sessionContext = SessionContextAPIHelper.getsessionContext();
		// Without a session context, the interaction id is dropped and nothing is reported.
		if(sessionContext!=null)
			sessionContext.setProxyLoginInteractionID(interactionID);

	}
}
