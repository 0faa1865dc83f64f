/*
 * Stand-in for the commonj work API's exception (commonj.work.WorkException).
 * Not the vendor's code: written from what this project calls.
 */
package commonj.work;

public class WorkException extends Exception {

	private static final long serialVersionUID = 1L;

	public WorkException(String message) {
		super(message);
	}

	public WorkException(String message, Throwable cause) {
		super(message, cause);
	}
}
