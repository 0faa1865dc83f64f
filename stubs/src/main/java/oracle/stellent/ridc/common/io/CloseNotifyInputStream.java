/*
 * Stand-in for the content server client's response stream
 * (oracle.stellent.ridc.common.io.CloseNotifyInputStream).
 * Not the vendor's code: written from what this project calls.
 */
package oracle.stellent.ridc.common.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A stream that tells its close method when it is closed. */
public class CloseNotifyInputStream extends FilterInputStream {

	/** Told when the stream is closed, e.g. to release the connection behind it. */
	public interface CloseMethod {
		void close();
	}

	private final CloseMethod closeMethod;

	public CloseNotifyInputStream(InputStream in, CloseMethod closeMethod) {
		super(in);
		this.closeMethod = closeMethod;
	}

	@Override
	public void close() throws IOException {
		try {
			super.close();
		} finally {
			if (closeMethod != null) {
				closeMethod.close();
			}
		}
	}
}
