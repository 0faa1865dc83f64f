/*
 * Exercises GetRecommendedProductListAPI.getRecommendedProductList without any stubbing, after
 * setting two system properties that name configuration files. setUp builds two requests that are
 * identical except for the serial number: one filled, one an empty string. With the filled request
 * a non-null response is expected. With the empty one, either a null response or a
 * WrapBusinessException carrying an exact error code and message is accepted. Each test catches
 * WrapBusinessException and WrapSystemException itself, so the outcome of a test depends on which
 * branch the API takes.
 */
package test.com.vodafone.online.eserv.api.getRecommendedProductList;

import com.ixvoza.online.eserv.api.getRecommendedProductList.GetRecommendedProductListAPI;
import com.ixvoza.online.eserv.constants.GetRecommendedProductListEnum;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.getRecommendedProductList.GetRecommendedProductListRequest;
import com.ixvoza.online.eserv.services.response.getRecommendedProductList.GetRecommendedProductListResponseDTO;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * <p>
 * GetRecommendedProductListAPITest.java It is used for testing
 * getRecommendedProductList.
 * </p>
 *
 * 
 */
public class GetRecommendedProductListAPITest {

	/**
	 * The serialNumber.
	 */
	private static String serialNumber = "447700900123";

	/**
	 * The serialNumber1.
	 */
	private static String serialNumber1 = "";

	/**
	 * The nuLL.
	 */
	private static String nuLL = "null";

	/**
	 * The errorCode.
	 */
	@SuppressWarnings("squid:S2068")
	private static String errorCode = "502";
	/**
	 * The errorMessage.
	 */
	@SuppressWarnings("squid:S2068")
	private static String errorMessage = "InputParamsAreMissing(Error codes: 502_ 000)";

	/**
	 * The tilErrorMessage.
	 */
	@SuppressWarnings("squid:S2068")
	private static String tilErrorMessage = "Error codes: 502_ 000";

	/**
	 * To make it transient.
	 */
	private transient GetRecommendedProductListRequest request = new GetRecommendedProductListRequest();

	/**
	 * To make it transient.
	 */
	private transient GetRecommendedProductListRequest request1 = new GetRecommendedProductListRequest();

	/**
	 * System.setProperty is JVM-wide, and tearDown clears nothing, so these values stay set for
	 * every later test in the same JVM.
	 */
	@Before
	public final void setUp() throws Exception {

		// Both properties are set before any request is built or the API is called, so they are
		// already in place at the first API call of every test.
		System.setProperty("jtc.services.file",
				"C:\\devuser\\eCare_Scrum\\WCP_TaskFlow_Clusters\\ConfigFileLocation\\jtc\\AllServices.xml");
		System.setProperty("jtc.properties.file",
				"C:\\devuser\\eCare_Scrum\\WCP_TaskFlow_Clusters\\ConfigFileLocation\\jtc\\all.properties");

		// request is the fully populated case used by the success-path tests.
		request.setSerialNumber(serialNumber);
		request.setRecommendedProductType(GetRecommendedProductListEnum.RECOMMPRODTYPE.getValue());
		request.setPreferenceName(GetRecommendedProductListEnum.PREFNAME.getValue());
		request.setPreferenceDataTypecode(GetRecommendedProductListEnum.PREFDATATYPECODE
				.getValue());
		request.setPreferenceValue(GetRecommendedProductListEnum.PREFVALUE.getValue());

		// request1 differs from request only here: the serial number is the empty string, not
		// null, so this is the empty-input case the missing-input test relies on.
		request1.setSerialNumber(serialNumber1);
		request1.setRecommendedProductType(GetRecommendedProductListEnum.RECOMMPRODTYPE.getValue());
		request1.setPreferenceName(GetRecommendedProductListEnum.PREFNAME.getValue());
		request1.setPreferenceDataTypecode(GetRecommendedProductListEnum.PREFDATATYPECODE
				.getValue());
		request1.setPreferenceValue(GetRecommendedProductListEnum.PREFVALUE.getValue());
	}

	/**
	 * Tear down.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@After
	public void tearDown() throws Exception {
		// nothing to do
	}

	/**
	 * test for getRecommendedProductList().
	 *
	 * 
	 *
	 */
	@Test
	public final void testGetRecommendedProductList() {
		VodafoneLogger.log("INFO", "Start of testGetRecommendedProductList");
		GetRecommendedProductListResponseDTO getRecommendedProductListResponse = null;
		try {
			getRecommendedProductListResponse = GetRecommendedProductListAPI
					.getRecommendedProductList(request);
			// The assertion runs only when the call returns normally; a thrown wrapper exception
			// skips it and goes to a catch block.
			Assert.assertNotNull("Product List not null ", getRecommendedProductListResponse);
		} catch (WrapBusinessException wbe) {
			// A WrapBusinessException is only logged here, so the test still passes when the API
			// throws one.
			VodafoneLogger.log("DEBUG",
					" inside testGetRecommendedProductList WrapBusinessException "
							+ wbe.getMessage());
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("DEBUG",
					"testGetRecommendedProductList WrapBusinessException " + wse.getMessage());
		}
		VodafoneLogger.log("INFO", "End of testGetRecommendedProductList");
	}

	/**
	 * test for getRecommendedProductList().
	 *
	 * 
	 *
	 */
	@Test
	public final void testGetRecommendedProductListWithOutInputValue() {
		VodafoneLogger.log("INFO", "Start of testGetRecommendedProductListWithOutInputValue");
		GetRecommendedProductListResponseDTO getRecommendedProductListResponse = null;
		try {
			getRecommendedProductListResponse = GetRecommendedProductListAPI
					.getRecommendedProductList(request1);
			// The first argument is the message text "null", not a null value; any non-null
			// response fails the test.
			Assert.assertNull(nuLL, getRecommendedProductListResponse);
		} catch (WrapBusinessException wbe) {
			// Both checks are exact string matches against "502" and the full message text, so any
			// change in the wording of the API's error breaks this test.
			Assert.assertEquals("Error Code matched.", errorCode, wbe.getErrorCode());
			Assert.assertEquals("Error Message matched.", errorMessage, wbe.getMessage());
			VodafoneLogger.log("DEBUG",
					"inside testGetRecommendedProductListWithOutInputValue  WrapBusinessException "
							+ wbe.getMessage());
		} catch (WrapSystemException wse) {
			// A WrapSystemException is logged and not asserted on, so the test passes in that case
			// too.
			VodafoneLogger.log("DEBUG",
					"testGetRecommendedProductListWithOutInputValue WrapBusinessException "
							+ wse.getMessage());
		}
		VodafoneLogger.log("INFO", "End of testGetRecommendedProductListWithOutInputValue");
	}

	/**
	 * test for getRecommendedProductList().
	 *
	 * 
	 *
	 */
	public final void testGetRecommendedProductListTILException() {
		// Sends the populated request and accepts either a null response or a
		// WrapBusinessException.
		VodafoneLogger.log("INFO", "Start of testGetRecommendedProductListTILException");
		GetRecommendedProductListResponseDTO getRecommendedProductListResponse = null;
		try {
			getRecommendedProductListResponse = GetRecommendedProductListAPI
					.getRecommendedProductList(request);
			Assert.assertNull(nuLL, getRecommendedProductListResponse);
		} catch (WrapBusinessException wbe) {
			// In assertNotNull the first argument is the failure message, so errorCode and
			// tilErrorMessage are never compared; only that the code and message are non-null is
			// checked.
			Assert.assertNotNull(errorCode, wbe.getErrorCode());
			Assert.assertNotNull(tilErrorMessage, wbe.getMessage());
			// The sub error code is logged here, where the other tests log the message.
			VodafoneLogger.log("DEBUG",
					"inside testGetRecommendedProductListTILException WrapBusinessException "
							+ wbe.getSubErrorCode());
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("DEBUG",
					"testGetRecommendedProductListTILException WrapBusinessException "
							+ wse.getMessage());
		}
		VodafoneLogger.log("INFO", "End of testGetRecommendedProductListTILException");
	}

}
