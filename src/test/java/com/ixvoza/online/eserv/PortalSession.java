package com.ixvoza.online.eserv;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.helper.sessioncontextapi.OnlineUtilitiesFactory;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * Does the portal's part: a mocked IOnlineUtilities whose HTTP session is a map holding the
 * session context under "#{sessioncontext}", and which OnlineUtilitiesFactory hands to the code
 * that asks for the portal's utilities without being given them.
 */
public final class PortalSession {

	private PortalSession() {
	}

	/** Starts a portal session holding the given session context (may be null). */
	public static IOnlineUtilities open(SessionContext sessionContext) throws Exception {
		final Map<String, Object> session = new HashMap<String, Object>();
		session.put("#{sessioncontext}", sessionContext);
		IOnlineUtilities utilities = mock(IOnlineUtilities.class);
		when(utilities.resolveExpression(anyString())).thenAnswer(i -> session.get(i.getArgument(0)));
		when(utilities.getFromApplicationSession(anyString())).thenAnswer(i -> session.get(i.getArgument(0)));
		doAnswer(i -> session.put(i.getArgument(0), i.getArgument(1))).when(utilities).storeOnHTTPSession(anyString(), any());
		doAnswer(i -> session.put(i.getArgument(0), i.getArgument(1))).when(utilities).setExpressionValue(anyString(), any());
		Field field = OnlineUtilitiesFactory.class.getDeclaredField("onlineUtility");
		field.setAccessible(true);
		field.set(null, utilities);
		return utilities;
	}
}
