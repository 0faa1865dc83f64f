/*
 * Runs LoggerEncrypt.main with every log4j logger feeding an in-memory appender, then takes the
 * token from the last message holding the marker text. The token is URL-decoded and decrypted with
 * the wrap service, and must give a time taken during the run and the local environment prefix,
 * separated by a colon.
 */
package com.ixvoza.online.eserv.framework.utility.decrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

/**
 * LoggerEncrypt logs a wrap token of the time and the environment prefix of Environment.properties.
 */
public class LoggerEncryptTest {

	@Test
	public void logsAWrapTokenOfTimeAndEnvironment() throws Exception {
		final List<String> messages = new ArrayList<String>();
		AppenderSkeleton appender = new AppenderSkeleton() {
			@Override
			protected void append(LoggingEvent event) {
				messages.add(event.getRenderedMessage());
			}

			public void close() {
			}

			public boolean requiresLayout() {
				return false;
			}
		};
		// Called before attaching the appender, so the appender reaches the loggers that exist
		// once this has run.
		VodafoneLogger.getInstance();
		LogManager.getRootLogger().addAppender(appender);
		// The appender is also added to each current logger, because a logger with additivity off
		// would not pass its events up to the root.
		for (Object logger : Collections.list(LogManager.getCurrentLoggers())) {
			((Logger) logger).addAppender(appender);
		}
		long before = System.currentTimeMillis();
		LoggerEncrypt.main(new String[0]);

		String token = null;
		for (String message : messages) {
			if (message.contains("Encrypted String is")) {
				// The token is the last space-separated word of the message, and a later match
				// replaces an earlier one.
				token = message.substring(message.lastIndexOf(' ') + 1);
			}
		}
		// The logged token is URL-encoded, so it is decoded before the Base64 wrap decryption.
		String[] clear = Des3DecryptionHelper.decrypt(URLDecoder.decode(token, "UTF-8"), "wrap").split(":");
		assertTrue(Long.parseLong(clear[0]) >= before);
		assertEquals("local", clear[1]);
	}
}
