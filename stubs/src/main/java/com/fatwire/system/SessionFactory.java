/*
 * Stand-in for the sites server's asset API session factory (com.fatwire.system.SessionFactory).
 * Not the vendor's code: written from what this project calls.
 */
package com.fatwire.system;

import COM.FutureTense.Interfaces.ICS;

public final class SessionFactory {

	private SessionFactory() {
	}

	public static Session getSession(ICS ics) {
		return new Session(ics.getAssetFolder());
	}
}
