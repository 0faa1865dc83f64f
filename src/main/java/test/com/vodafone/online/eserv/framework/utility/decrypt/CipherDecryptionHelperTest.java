/*
 * Checks a round trip through CipherDecryptionHelper: the fixed input is encrypted, the result is
 * decrypted, and the test passes only when the decrypted text equals the original. Any
 * CipherDecryptionException is logged and turned into a test failure.
 */
package test.com.vodafone.online.eserv.framework.utility.decrypt;

import com.ixvoza.online.eserv.framework.utility.decrypt.CipherDecryptionHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.CipherDecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import org.junit.Assert;
import org.junit.Test;

public class CipherDecryptionHelperTest {

	/**
	 * Test Input.
	 */
	private static final String TESTINPUT = "vodafone";

	
	/**
	 * Test for configuration.
	 */
	@Test
	public final void testConfigure() {
		VodafoneLogger.log("INFO", "Inside testConfigure");
		String encryptedValue=null;
		try {
			encryptedValue= CipherDecryptionHelper.encrypt(TESTINPUT);
			VodafoneLogger.log("DEBUG", "Encrypted value is::"+encryptedValue);
			VodafoneLogger.log("DEBUG", "decrypted value is::"+CipherDecryptionHelper.decrypt(encryptedValue));
			// decrypt is called a second time here instead of reusing the logged result, so the
			// check also relies on decrypt giving the same output on repeated calls.
			Assert.assertEquals("Expected value is ::", CipherDecryptionHelper.decrypt(encryptedValue), TESTINPUT);
		} catch (CipherDecryptionException e) {
			// Logging before failing keeps the stack trace, because the failure message carries
			// only the exception text.
			VodafoneLogger.log("ERROR", "Exception occured", e);
			Assert.fail("Exception occured: " + e.getMessage());
		}
		
	}

	

}
