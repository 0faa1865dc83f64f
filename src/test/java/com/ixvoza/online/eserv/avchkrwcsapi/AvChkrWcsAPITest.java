package com.ixvoza.online.eserv.avchkrwcsapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.constants.AccountCategoryEnum;
import com.ixvoza.online.eserv.services.response.getaddresslist.QualifiedAddress;
import com.ixvoza.online.eserv.services.response.getserviceavailability2.ServiceAvailability;
import com.tibco.jtc.ems.EMSCommunication;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Service availability at an address, asked of the bus (GetServiceAvailability2) and answered from replies/basket
 * with a warning, which the warning mappings data file turns into the customer's message. On the sites server
 * (env=WCS, a JVM of its own) that data file is an asset of the sites server stand-in (src/test/resources/wcs).
 */
public class AvChkrWcsAPITest {

	@Test
	public void warningOfTheServiceIsMappedToItsMessage() throws Exception {
		BusReplies.use("basket");
		QualifiedAddress address = new QualifiedAddress();
		address.setAddressRef("A00012345678");
		address.setAddressContext("Gold");
		address.setPostCode("KW15 1AB");

		ServiceAvailability availability = AvChkrWcsAPI.getServiceAvailablity(AccountCategoryEnum.INDIVIDUAL, address, "01856 870000");

		String sent = EMSCommunication.lastSent("GetServiceAvailability");
		assertTrue(sent, sent.contains("A00012345678") && sent.contains("441856 870000"));
		assertEquals("Warning", availability.getOutcome());
		assertEquals("2101", availability.getDetailErrorCode());
		assertTrue(availability.isCannotTakeExistingLine());
		assertTrue(availability.getErrorMessage().startsWith("The line at this address can't be taken over"));
	}

	/** The sites server's JVM, that the test below starts: the job, then its outcome. */
	public static void main(String[] args) throws Exception {
		ServiceAvailability availability = AvChkrWcsAPI.getServiceAvailablity(AccountCategoryEnum.INDIVIDUAL, null, "01856 870000");
		System.out.println("OUTCOME " + availability.getOutcome() + "|" + availability.getErrorMessage() + "|"
				+ availability.isCannotTakeExistingLine());
	}

	@Test
	public void onTheSitesServerTheWarningMappingIsReadFromItsAsset() throws Exception {
		// a JVM whose settings say env=WCS from the start, so that logging is set up for the sites server too
		BusReplies.use("basket");
		Path settings = Files.createDirectories(Files.createTempDirectory("wcs").resolve("settings"));
		try (Stream<Path> files = Files.list(Paths.get("settings"))) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Files.copy(file, settings.resolve(file.getFileName()));
			}
		}
		Path environment = settings.resolve("Environment.properties");
		Files.write(environment, new String(Files.readAllBytes(environment), StandardCharsets.ISO_8859_1)
				.replace("env=WCP", "env=WCS").getBytes(StandardCharsets.ISO_8859_1));
		List<String> command = new ArrayList<String>();
		command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
		command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments());
		command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), "-Djtc.properties.file=" + System.getProperty("jtc.properties.file"),
				"-Dwcs.asset.folder=" + new File("src/test/resources/wcs").getAbsolutePath(), AvChkrWcsAPITest.class.getName()));
		Process sitesServer = new ProcessBuilder(command).directory(settings.getParent().toFile()).redirectErrorStream(true).start();
		String output = new String(sitesServer.getInputStream().readAllBytes(), StandardCharsets.UTF_8);

		assertEquals(output, 0, sitesServer.waitFor());
		assertTrue(output, output.contains("OUTCOME Warning|Sites server: the line at this address can be taken over.|false"));
		assertTrue(output, output.contains(" INFO  [eServLogger] "));
	}
}
