/*
 * Stand-in for the content server client's user context (oracle.stellent.ridc.IdcContext).
 * Not the vendor's code: written from what this project calls. The local folder asks for no
 * sign-in, so the credentials are only held.
 */
package oracle.stellent.ridc;

public class IdcContext {

	private final String user;

	private final String password;

	public IdcContext() {
		this(null, null);
	}

	public IdcContext(String user, String password) {
		this.user = user;
		this.password = password;
	}

	@Override
	public String toString() {
		return "IdcContext[user=" + user + (password == null ? "" : ", password set") + "]";
	}
}
