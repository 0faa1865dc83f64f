/*
 * Routes every https connection in the JVM to an in-memory connection, so the test can see which
 * URL was opened, read the form body that was posted and choose the JSON that comes back. The two
 * calls check that the secret and token are posted form-encoded and that the success field decides
 * the boolean result.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A reCAPTCHA token checked with the verify service, whose https answers come from this test.
 */
public class Recaptcha2UtilityTest {

	/**
	 * The last URL opened, recorded by the handler; it is static because the factory is installed
	 * once for the whole class.
	 */
	private static URL asked;
	/**
	 * Receives the posted form; it is reset on each connection, so it holds only the latest
	 * request.
	 */
	private static final ByteArrayOutputStream FORM = new ByteArrayOutputStream();
	/**
	 * The JSON body the next connection returns; each test sets it before calling the utility.
	 */
	private static String answer;

	@BeforeClass
	public static void verifyServiceAnswersFromTheTest() {
		// A URL stream handler factory can be set only once per JVM, hence @BeforeClass; returning
		// null for other protocols leaves their default handlers in place.
		URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
			@Override
			protected URLConnection openConnection(URL url) {
				asked = url;
				FORM.reset();
				return new URLConnection(url) {
					// There is nothing to open, because both streams below are in memory.
					@Override
					public void connect() {
					}

					@Override
					public OutputStream getOutputStream() {
						return FORM;
					}

					@Override
					public InputStream getInputStream() {
						return new ByteArrayInputStream(answer.getBytes(StandardCharsets.UTF_8));
					}
				};
			}
		});
	}

	@Test
	public void tokenIsSentFormEncodedAndTheServicesVerdictIsReturned() throws Exception {
		answer = "{\"success\":true}";

		assertTrue(Recaptcha2Utility.checkRecaptchaResponse("s3cret", "03AG tok&en=1"));
		assertEquals("https://www.google.com/recaptcha/api/siteverify", asked.toString());
		// Form encoding turns the space into + and escapes & and = inside the token, so the token
		// cannot add parameters to the body.
		assertEquals("secret=s3cret&response=03AG+tok%26en%3D1", FORM.toString("UTF-8"));

		answer = "{\"success\":false}";

		assertFalse(Recaptcha2Utility.checkRecaptchaResponse("s3cret", "03AG-forged"));
		assertEquals("secret=s3cret&response=03AG-forged", FORM.toString("UTF-8"));
	}
}
