/*
 * Stand-in for the sites server's registry of page contexts (COM.FutureTense.Servlet.IPSRegistry).
 * Not the vendor's code: written from what this project calls. No sites server request runs in
 * this JVM, so no page context is ever registered and callers fall back to
 * COM.FutureTense.CS.Factory.newCS().
 */
package COM.FutureTense.Servlet;

import COM.FutureTense.Interfaces.IPS;

public final class IPSRegistry {

	private static final IPSRegistry INSTANCE = new IPSRegistry();

	private IPSRegistry() {
	}

	public static IPSRegistry getInstance() {
		return INSTANCE;
	}

	/** The page context of the current sites server request: none here. */
	public IPS get() {
		return null;
	}
}
