/*
 * Exercises BasketAPI create, key lookup and delete against Mockito mocks of the servlet session,
 * the request, the online utilities and the session context. setUp stubs the utilities so the
 * caller appears authenticated and the basket cookie exists and can be deleted. testCreateBasket
 * stores the key it gets in the static basketKey, which the other two tests reuse.
 * testGetBasketKey rebuilds the cookie value the API reads: the key is encrypted and put into a
 * "key1=…&key2=…&key3=…" string whose last part is an HMAC of the first two. That string is
 * hex-encoded and returned from the stubbed getCookieValue. The static helpers assemble the cookie
 * and load the HMAC key through ResourceLoaderSingleton.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.decrypt.HmacHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.encrypt.EncryptionUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.HexUtility;
import com.ixvoza.online.eserv.framework.utility.encrypt.constants.EncryptionConstants;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.RandomStringUtils;
import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Basket Management API Test cases
 *
 */
public class BasketInjectionAPITest {
	

	/**
	 * Static because JUnit builds a new instance for each test method. It is set by
	 * testCreateBasket and read by testGetBasketKey and testDeleteBasket. JUnit 4 fixes no method
	 * order, so the later tests run testCreateBasket first when the key is still null.
	 */
	static String basketKey = null;

	/**
	 * The stubbed getApplicationHTTPSession returns this mock. It has no stubs of its own, so its
	 * methods return Mockito defaults such as null, false and 0.
	 */
	private HttpSession httpSession = Mockito.mock(HttpSession.class);
	
	private HttpServletRequest httpRequest = Mockito.mock(HttpServletRequest.class);
	
	/**
	 * This mock is passed into createBasket, getBasketKey and deleteBasket, and every stub in this
	 * class is set on it.
	 */
	private IOnlineUtilities onlineUtilities = Mockito.mock(IOnlineUtilities.class);
	
	/**
	 * Returned when resolveExpression is called with the session-context expression value. It has
	 * no stubs itself.
	 */
	private SessionContext sessionContext = PowerMockito
			.mock(SessionContext.class);

	@Before
	public void setUp() throws Exception {
		
		// Each test runs on a new instance with new mocks, so these stubs must be set again before
		// every test.
		PowerMockito.when(onlineUtilities.getApplicationHTTPSession())
				.thenReturn(httpSession);
		
		PowerMockito.when(onlineUtilities.getApplicationHTTPRequest())
		.thenReturn(httpRequest);
		
		PowerMockito.when(
				onlineUtilities
						.resolveExpression(AuthNStatus.SESSIONCONTEXT
								.getValue())).thenReturn(sessionContext);
		
		PowerMockito.when(onlineUtilities.isAuthenticated()).thenReturn(Boolean.TRUE);
		
		// The stub matches only this exact cookie name. Any other name gets Mockito's default of
		// false.
		PowerMockito.when(onlineUtilities.isCookieExists("VFBASKET")).thenReturn(Boolean.TRUE);
		
		// deleteBasket sees true from deleteCookie for the same cookie name.
		Mockito.when(onlineUtilities.deleteCookie("VFBASKET")).thenReturn(Boolean.TRUE);
		

		
	}

	@Test
	public void testCreateBasket() throws BasketAPIException {


		Basket basket = new Basket();
		BasketContents basketContents = new BasketContents();
		String packageLineID1 = "prodline";
		
		List<SalesPackage> salesPackageList = null;
		SalesPackage salesPackageSC2 = null;
		
		List<OptionalProduct> optionalProductListSC2 = new ArrayList<OptionalProduct>();
		
		// Two of the three products are flagged as hardware and one is not, so the basket created
		// holds both kinds in one acquisition package that depends on "Account".
		OptionalProduct optionalProductSC1 = new OptionalProduct();
		OptionalProduct optionalProductSC2 = new OptionalProduct();
		OptionalProduct optionalProductSC3 = new OptionalProduct();
		
		PackageContext packageContextSC2 = new PackageContext();
		List<String> dependentOnSC2 = new ArrayList<String>();
		
		TargetPackage targetPackageSC2 = null;
		
		
		dependentOnSC2.add("Account");	
		packageContextSC2.setDependentOn(dependentOnSC2);
		
		packageContextSC2.setPackageType("Acquisition");
		
		salesPackageSC2 = new SalesPackage();
		targetPackageSC2 = new TargetPackage();
		targetPackageSC2.setPromotionId("102216");
		
		optionalProductSC1.setProductId("75509");
		optionalProductSC1.setIsHardware(true);
		
		optionalProductSC2.setProductId("79917");
		optionalProductSC2.setIsHardware(true);
		
		optionalProductSC3.setIsHardware(false);
		optionalProductSC3.setProductId("100092");
		
		optionalProductListSC2.add(optionalProductSC1);
		optionalProductListSC2.add(optionalProductSC2);
		optionalProductListSC2.add(optionalProductSC3);		
		targetPackageSC2.setOptionalProducts(optionalProductListSC2);		
		salesPackageSC2.setPackageContext(packageContextSC2);		
		salesPackageSC2.setTargetPackage(targetPackageSC2);		
		salesPackageSC2.setPackageLineId(packageLineID1);
		salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackageSC2);		
		basketContents.setSalesPackages(salesPackageList);	
		basket.setBasketContents(basketContents);
		
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("");
		systemInfo.setReturnURLAmend("");
		systemInfo.setReturnURLFail("");
		systemInfo.setReturnURLSuccess("");
		basket.setSystemInfo(systemInfo);		
	    // The key goes into the static field so that the other tests can use it. createBasket is
	    // given the stubbed utilities, so any session, request or cookie call it makes reaches the
	    // mocks above.
	    basketKey = BasketAPI.createBasket(basket, onlineUtilities);
	    
	    Assert.assertNotNull("created basket object and baskey key generated", basketKey);
	    VodafoneLogger.log("INFO", "basketKey generated : "+ basketKey);
	    
	}

	@Test
	public void testGetBasketKey() throws BasketAPIException {
		// When this test runs before testCreateBasket, it creates the basket first so that it has
		// a key to work with.
		if (basketKey == null) {
			testCreateBasket();
		}
		VodafoneLogger.log("DEBUG", " calling the getBaskeyKey method :" + basketKey);	
		String enc = null;
		try {
			// The stubbed cookie holds hex(cookie(encrypt(basketKey))), and
			// prepareP1ValueForCookie encrypts that value again. To pass the equality assertion
			// below, getBasketKey has to undo the hex, parse the parts and decrypt back to the
			// plain key.
			enc = EncryptionUtility.encrypt(basketKey);
			PowerMockito.when(onlineUtilities.getCookieValue("VFBASKET")).thenReturn(
					HexUtility.stringToHex(prepareCookieValues(enc)));
		} catch (WrapBusinessException exception) {
			// If encryption fails, getCookieValue stays unstubbed, so the test fails here.
			VodafoneLogger.log("ERROR", "Exception occured : "	+ exception.getMessage());
			Assert.fail("Encryption of the basket key failed : " + exception.getMessage());
		} catch (UnsupportedEncodingException exception) {
			// If this exception is thrown, the stub is skipped and getCookieValue returns
			// Mockito's default of null.
			VodafoneLogger.log("ERROR", "Exception occured : "	+ exception.getMessage());
		}
		
		VodafoneLogger.log("DEBUG", " getBasketKey method called...  : ");		
		// This value is compared with the plain basketKey below, so the test expects the decrypted
		// key here, not an encrypted one.
		String encryptedKey = BasketAPI.getBasketKey(onlineUtilities);
		VodafoneLogger.log("DEBUG", "encryptedKey Values ...  : "+ encryptedKey);
		// The basket read here is only logged and is never asserted.
		Basket read = BasketAPI.readBasket(encryptedKey);	
		
		Assert.assertNotNull("Junit for testGetBaskeyKey overloaded method :", encryptedKey);
		Assert.assertEquals(basketKey, encryptedKey);
		
		VodafoneLogger.log("DEBUG", "encryptedKey Values ...  : "+ encryptedKey+ " read basket Object data : "+read);
	}
	
	@Test
	public void testDeleteBasket() throws BasketAPIException{
		
		if (basketKey == null) {
			testCreateBasket();
		}
		VodafoneLogger.log("INFO", "deleteBasket method Called : ");
		// After the delete, readBasket with the same key must return null, which is the only thing
		// this test checks.
		BasketAPI.deleteBasket(basketKey, onlineUtilities);
		VodafoneLogger.log("INFO", " basketKey deleted  : ");	
		Basket basket = BasketAPI.readBasket(basketKey);
		VodafoneLogger.log("INFO", "if baskeyKey deleted prints basket object as   : "+basket);
		
		Assert.assertNull("Junit for deleteBasket overloaded method :" , basket);
		
	}

	/**
	 * Builds "key1=<time>&key2=<encrypted><salt>&key3=<hmac>". The HMAC is taken over the
	 * builder's contents so far, including the trailing "&", so changing the order of the appends
	 * changes the hash.
	 */
	public static String prepareCookieValues(String valueToBeEncrypted)
			throws WrapBusinessException {
		StringBuilder cookieEncrypted = new StringBuilder();
		VodafoneLogger.log("DEBUG", "Username passed to prepareCookieValues " + valueToBeEncrypted);

		/* Preparing the first part of the cookie [key1=Expiry Date] */
		cookieEncrypted.append(prepareExpDateValueForCookie());
		cookieEncrypted.append("&");

		/* Preparing the second part of the cookie [key2=Encrypted value] */
		cookieEncrypted.append(prepareP1ValueForCookie(valueToBeEncrypted));
		cookieEncrypted.append("&");

		/* Preparing the third part of the cookie [key3=HMAC value] */
		cookieEncrypted.append(prepareP3ValueForCookie(cookieEncrypted
				.toString()));

		VodafoneLogger.log("DEBUG", "Value for the Cookie to be prepared:: "
				+ cookieEncrypted.toString());
		return cookieEncrypted.toString();
	}
	
	/**
	 * Gives "key1=" followed by 14 digits in yyyyMMddHHmmss form, using the UK locale, for the
	 * current local time to the second.
	 */
	public static String prepareExpDateValueForCookie() {

		StringBuilder finalCookieVal = new StringBuilder();
		finalCookieVal.append("key1=");

		Calendar todaysDatePlus30Days = Calendar.getInstance();

		String strExpiryTime = "0";
        
		VodafoneLogger.log("DEBUG", "Cookie Max Age in prepareExpDateValueForCookie():: "  + strExpiryTime);

		// Parsing "0" adds zero days, so the calendar stays at the current moment despite the
		// variable's name.
		todaysDatePlus30Days.add(Calendar.DAY_OF_YEAR,
				Integer.parseInt(strExpiryTime));
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.UK);
		String dateValue = formatter.format(todaysDatePlus30Days.getTime());
		finalCookieVal.append(dateValue);

		return finalCookieVal.toString();
	}
	
	public static String prepareP1ValueForCookie(String valueToBeEncrypted)
			throws WrapBusinessException {

		StringBuilder finalCookieVal = new StringBuilder();
		finalCookieVal.append(valueToBeEncrypted);
		finalCookieVal.append(",");
		// This is the same time stamp as in prepareExpDateValueForCookie, taken from a separate
		// Calendar call, so the two stamps can differ if a second passes between them.
		Calendar todaysDatePlus30Days = Calendar.getInstance();

		String strExpiryTime = "0";
        VodafoneLogger.log("DEBUG", "Cookie Max Age in prepareP1ValueForCookie():: "+strExpiryTime);

		todaysDatePlus30Days
				.add(Calendar.DAY_OF_YEAR, Integer.parseInt(strExpiryTime));
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.UK);
		String dateValue = formatter.format(todaysDatePlus30Days.getTime());

		finalCookieVal.append(dateValue);

		VodafoneLogger.log("DEBUG", "Value of P1 before encryption: "
				+ finalCookieVal.toString());
		try {
			// The plaintext is the given value, a comma, then the 14-digit time. The random salt
			// is appended straight after the ciphertext with no separator, so a reader must know
			// the salt length to strip it.
			String encryptedP1 = EncryptionUtility.encrypt(finalCookieVal.toString());
			finalCookieVal = new StringBuilder();
			String randomSalt = generateRandomNubmer();
			finalCookieVal.append("key2=");
			finalCookieVal.append(encryptedP1);
			finalCookieVal.append(randomSalt);
			VodafoneLogger.log("DEBUG", "Value of P1 after encryption: "
					+ finalCookieVal.toString());
		} catch (Exception exception) {
			VodafoneLogger.log("ERROR", "Encryption: Failed "
					+ exception.getMessage());
		}

		return finalCookieVal.toString();
	}
	
	public static String generateRandomNubmer() {
		// Returns RANDOM_SALT characters chosen at random from the printable ASCII range, space
		// through tilde, so each cookie differs even for the same key.
		return RandomStringUtils.randomAscii(EncryptionConstants.RANDOM_SALT);
	}
	
	/**
	 * Returns "key3=" followed by the HMAC of the given text. The hash is left empty when the
	 * properties cannot be loaded or the HMAC call fails.
	 */
	public static String prepareP3ValueForCookie(String resEncrypted) {

		VodafoneLogger.log("DEBUG", "Value of P3 before :: " + resEncrypted);
		HmacHelper hmacHelper = new HmacHelper();
		String hashP3Value = "";

		ResourceBundle propertyRB = null;

		try {
			// 2 selects the property-file resource type
			propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance()
					.getResource(ResourceConstants.PROPERTIES_TYPE, "LOCAL",
							"Environment.properties");
		} catch (ResourceLoadException resourceException) {
			VodafoneLogger
					.log("ERROR",
							("Inside Resource loader Exception Block of PUT method..."),
							resourceException);
		}

		// Without the bundle, hashP3Value stays empty and this part becomes just "key3=".
		if (null != propertyRB) {
			String keyString = propertyRB.getString("decryptionkeySoftLogin");
			VodafoneLogger.log("DEBUG",
					"Value for key for decryption loaded.");

			// Each char is cast to a byte, which keeps only its low 8 bits, and the bytes are then
			// decoded as UTF-8. For an ASCII key this round trip gives back the same text.
			byte[] keyValue = new byte[keyString.length()];
			char charToByte = ' ';
			for (int index = 0; index < keyString.length(); index++) {
				charToByte = keyString.charAt(index);
				keyValue[index] = (byte) charToByte;
			}

			try {
				hashP3Value = hmacHelper.createHMAC(new String(keyValue, "UTF-8"),
						resEncrypted);
			} catch (HmacDecryptionException hmacException) {
				VodafoneLogger
						.log("ERROR",
								"Exception occured during HMAC encryption :"
										+ hmacException.getMessage());
			} catch (UnsupportedEncodingException unsupExc) {
				VodafoneLogger.log("ERROR",
						"Unsupported Encoding Exception :: ::"
								+ unsupExc.getMessage());
			}
		}

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("key3=");
		stringBuilder.append(hashP3Value);

		VodafoneLogger.log("DEBUG", "Value of P3 after :: "
				+ stringBuilder.toString());
		return stringBuilder.toString();
	}


	@After
	public void tearDown() throws Exception {
		
	}
	
	/**
	 * Runs all tests of this class through JUnitCore. The returned Result is not examined.
	 */
	public static void main(String[] args) {
		new JUnitCore().run(BasketInjectionAPITest.class);
	}

}
