package com.ixvoza.online.eserv.framework.utility.exception;

/**
 * This class defines a set of utility methods that may be used by all
 * exceptions.
 * 
 */
public final class VFExceptionUtils {

	/**
	 * Maximum number of stack trace elements included in the result
	 */
	private static final int UNWANT_STACK_SIZE = 5;

	/**
	 * This method is used for recording the tracing the exceptions occurred at
	 * runtime.
	 * 
	 * @param exception
	 * @return - the stack trace as <b> String </b>
	 */
	public static String getExceptionDetailsAsString(Throwable exception) {
		// Get the actual call stack
		String stackTrace = "";
		int ctr = 0;
		// exception must not be null. The result is its toString, then at most five frames, each
		// in brackets, e.g. "[java.io.IOException: x][A.b(A.java:1)]". Causes are not included.
		StackTraceElement[] ste = exception.getStackTrace();
		stackTrace = stackTrace.concat("[" + exception.toString() + "]");
		ctr = ste.length;
		// Caps the frame count at UNWANT_STACK_SIZE. Shorter traces are printed whole, and an
		// empty trace yields only the exception part.
		if (ctr > UNWANT_STACK_SIZE) {
			ctr = UNWANT_STACK_SIZE;

		} else {
			ctr = ste.length;

		}
		for (int i = 0; i < ctr; i++) {
			stackTrace = stackTrace.concat("[" + ste[i].toString() + "]");

		}
		return stackTrace;
	}

	/**
	 * Private Constructor.Thus this class cannot be instantiated directly.
	 */
	private VFExceptionUtils() {

	}
}
