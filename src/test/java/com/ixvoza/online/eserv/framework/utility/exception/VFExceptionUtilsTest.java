/*
 * Checks that getExceptionDetailsAsString writes the exception's toString in brackets, followed by
 * at most its first five stack frames, each in brackets. With seven frames, m5 and m6 are dropped;
 * with none, only the exception is written.
 */
package com.ixvoza.online.eserv.framework.utility.exception;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

public class VFExceptionUtilsTest {

	@Test
	public void keepsTheExceptionAndItsFirstFiveFrames() {
		IOException exception = new IOException("x");
		StackTraceElement[] frames = new StackTraceElement[7];
		for (int i = 0; i < frames.length; i++) {
			frames[i] = new StackTraceElement("A", "m" + i, "A.java", i);
		}
		exception.setStackTrace(frames);
		assertEquals("[java.io.IOException: x][A.m0(A.java:0)][A.m1(A.java:1)][A.m2(A.java:2)]"
				+ "[A.m3(A.java:3)][A.m4(A.java:4)]", VFExceptionUtils.getExceptionDetailsAsString(exception));
		exception.setStackTrace(new StackTraceElement[0]);
		assertEquals("[java.io.IOException: x]", VFExceptionUtils.getExceptionDetailsAsString(exception));
	}
}
