/*
 * Routes log calls through the static logging facade into log4j and checks the results with one
 * in-memory appender. Before each test the appender is hung on the four named loggers, and after
 * each test it is taken off again. Each recorded entry is the level, the logger name and the
 * rendered text. Tests therefore assert on the exact prefix the facade writes: caller class,
 * method name, a thread tag, then the message. The after step also resets eServLogger to INFO,
 * clears the thread rule and removes debugKey from the MDC, because that state is process-wide and
 * would leak into the next test.
 */
package com.ixvoza.online.eserv.framework.utility.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.jtc.accessor.AbstractBaseServiceAccessor;
import com.ixvoza.online.eserv.framework.utility.logger.exception.VodafoneLoggerException;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Logging through the loggers of settings/log4j.xml and the module rules of
 * settings/CustomModuleLogging.properties.
 */
public class VodafoneLoggerTest {

	/** Keeps what a logger writes. */
	static class Recorder extends AppenderSkeleton {
		/**
		 * Entries are appended in call order, so each test reads them by index in the order it
		 * logged.
		 */
		final List<String> lines = new ArrayList<String>();
		@Override
		protected void append(LoggingEvent event) {
			// The rendered message is the final text the facade built, which is where the caller
			// and thread prefix appear.
			lines.add(event.getLevel() + " " + event.getLoggerName() + " " + event.getRenderedMessage());
		}
		public void close() {
		}
		/**
		 * Returning false lets the appender be attached without a layout, because the text is
		 * taken straight from the event.
		 */
		public boolean requiresLayout() {
			return false;
		}
	}

	private final Recorder recorder = new Recorder();
	/**
	 * Matches the tag the facade puts before each message, for example "[Thread: 1]: " on thread
	 * id 1.
	 */
	private final String thread = "[Thread: " + Thread.currentThread().getId() + "]: ";

	@Before
	public void record() throws VodafoneLoggerException {
		// getInstance runs before setDefaultLogger so the instance exists; the default then takes
		// messages of classes that no module rule routes elsewhere.
		VodafoneLogger.getInstance();
		VodafoneLogger.setDefaultLogger("eServLogger");
		// The module, thread and MDC loggers get the recorder too, because a rule can send a
		// message to any of them.
		for (String name : new String[] {"eServLogger", "jtcLogger", "performanceLogger", "MDCLogger"}) {
			Logger.getLogger(name).addAppender(recorder);
		}
	}

	@After
	public void stopRecording() {
		for (String name : new String[] {"eServLogger", "jtcLogger", "performanceLogger", "MDCLogger"}) {
			Logger.getLogger(name).removeAppender(recorder);
		}
		// Only the aspect test lowers the level to DEBUG; resetting it here keeps the
		// dropped-DEBUG expectation of the first test valid.
		Logger.getLogger("eServLogger").setLevel(Level.INFO);
		VodafoneLogger.getInstance().removeThreadToLoggerRule();
		MDC.remove("debugKey");
	}

	@Test
	public void writesAtTheLoggerLevelWithCallerAndThread() {
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_WARN, "kept");
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_DEBUG, "dropped at INFO");
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR, "failed: ", new IllegalStateException("boom"));
		// Two entries, not three: the DEBUG call is below eServLogger's INFO level and is dropped.
		assertEquals(2, recorder.lines.size());
		assertEquals("WARN eServLogger " + getClass().getName() + " writesAtTheLoggerLevelWithCallerAndThread: "
				+ thread + "kept", recorder.lines.get(0));
		// Only containment is checked, because the stack trace that follows the exception message
		// depends on the call stack.
		assertTrue(recorder.lines.get(1), recorder.lines.get(1).contains(
				thread + "failed: Exception Message=[boom], Stacktrace=[java.lang.IllegalStateException: boom"));
	}

	@Test
	public void messageWithoutAnExceptionIsKept() {
		// The null is cast to Throwable so the exception overload is chosen rather than the one
		// taking a caller class name.
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_WARN, "no reply", (Throwable) null);
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_WARN, getClass().getName(), "no stock", (Throwable) null);
		assertTrue(recorder.lines.get(0), recorder.lines.get(0).endsWith(thread + "no reply"));
		assertTrue(recorder.lines.get(1), recorder.lines.get(1).endsWith(thread + "no stock"));
	}

	@Test
	public void moduleAndThreadRulesChooseTheLogger() throws VodafoneLoggerException {
		VodafoneLogger.log("INFO", AbstractBaseServiceAccessor.class.getName(), "to the jtc module");
		// a class without @Module keeps the default logger
		VodafoneLogger.log("INFO", getClass().getName(), "to the default logger");
		// The thread rule beats the jtc module rule that routed the first message, as the third
		// entry shows.
		VodafoneLogger.getInstance().addThreadToLoggerRule("performanceLogger");
		VodafoneLogger.log("INFO", AbstractBaseServiceAccessor.class.getName(), "to this thread's logger");
		assertEquals("INFO jtcLogger " + AbstractBaseServiceAccessor.class.getName()
				+ " moduleAndThreadRulesChooseTheLogger: " + thread + "to the jtc module", recorder.lines.get(0));
		assertTrue(recorder.lines.get(1), recorder.lines.get(1).startsWith("INFO eServLogger " + getClass().getName()));
		assertTrue(recorder.lines.get(2), recorder.lines.get(2).startsWith("INFO performanceLogger "));
	}

	@Test(expected = VodafoneLoggerException.class)
	public void loggerMissingFromLog4jIsRefused() throws VodafoneLoggerException {
		// The rule names a logger that log4j does not define, so it is refused instead of being
		// stored.
		VodafoneLogger.getInstance().addModuleToLoggerRule("jtc", "noSuchLogger");
	}

	@Test
	public void debugKeySendsEverythingToMdcLoggerUntilItExpires() {
		// debugKey holds an expiry time in milliseconds; one minute ahead is still live.
		MDC.put("debugKey", String.valueOf(System.currentTimeMillis() + 60000));
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_DEBUG, "traced");
		// One millisecond in the past counts as expired, so this DEBUG call is dropped at INFO and
		// the key is cleared, as the last assertion checks.
		MDC.put("debugKey", String.valueOf(System.currentTimeMillis() - 1));
		VodafoneLogger.log(VodafoneLogger.LOGLEVEL_DEBUG, "after expiry");
		assertEquals(1, recorder.lines.size());
		// While the key is live, the DEBUG message is written at ERROR on MDCLogger, so it gets
		// through regardless of logger levels.
		assertTrue(recorder.lines.get(0), recorder.lines.get(0).startsWith("ERROR MDCLogger "));
		assertTrue(recorder.lines.get(0), recorder.lines.get(0).endsWith(thread + "traced"));
		assertNull(MDC.get("debugKey"));
	}

	@Test
	public void aspectLogsStartAndEndOfALoggableMethod() {
		// START and END are expected only once DEBUG is enabled, so the level is lowered before
		// the advice runs.
		Logger.getLogger("eServLogger").setLevel(Level.DEBUG);
		LoggingAspect aspect = new LoggingAspect();
		// as the woven advice runs around a @Loggable method
		aspect.beforeEntryCode();
		aspect.afterEntryCode();
		assertEquals(2, recorder.lines.size());
		assertTrue(recorder.lines.get(0), recorder.lines.get(0).endsWith(thread + "START"));
		assertTrue(recorder.lines.get(1), recorder.lines.get(1).endsWith(thread + "END"));
	}
}
