/*
 * Runs the SIM swap API calls and session-building helpers against the configured service files,
 * with setUp pointing two system properties at those files before each test. The sales order and
 * SMS tests call the API directly and still pass when a wrapped exception comes back. The
 * held-products tests stub the shared static IOnlineUtilities mock and then build either an
 * authenticated session or an anonymous SIM swap session. The authenticated path also reads its
 * class filter from a data file: getRelationNameConfigData turns the rows that
 * getDocumentListValues loads into a class-to-subclasses map for ProductSchemaService.
 */
package test.com.vodafone.online.eserv.simswap;

import com.ixvoza.online.eserv.api.simswapv2.SIMSwapV2API;
import com.ixvoza.online.eserv.callForward.SMSMessage;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessor;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessorInterface;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContextBuilder;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.schemas.datafile.ElementType;
import com.ixvoza.online.eserv.schemas.datafile.ListRowType;
import com.ixvoza.online.eserv.schemas.datafile.ListType;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import junit.framework.Assert;
import junit.framework.TestCase;

import org.apache.xmlbeans.XmlObject;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

import test.com.vodafone.online.eserv.util.GeneralServicesJunitHelper;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
*
*
*<br><b>Purpose:</b>
*test  API for Transactional and non-transactional services..
*<br>
*</p>
*/


public class SimSwapAPITest extends TestCase{

	
	/**
	 * Fixture values: ctn is the number on the sales order, the SMS source and the anonymous
	 * session number, while destinationCtn is the SMS recipient.
	 */
	private static String ctn = "07700900101";
	private static String oldPrdId = "12345";
	private static String newPrdId = "09876";
	private static String simNum = "01234567890987654321";
	private static String smsBodyMessage = "Hi How are you.....";
	private static String destinationCtn = "07700900202";
	
	/**
	 * The instance mocks are created anew for each test instance, but ONLINE_UTILITIES is static,
	 * so its stubs carry over between tests and each test re-stubs the calls it needs.
	 */
	private transient HttpServletRequest httpRequest = PowerMockito.mock(HttpServletRequest.class);
	private transient HttpServletResponse httpResponse = PowerMockito.mock(HttpServletResponse.class);
	private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito.mock(IOnlineUtilities.class);
	private transient SessionContext sessionContext = PowerMockito.mock(SessionContext.class);
	private transient HttpSession httpSession = PowerMockito.mock(HttpSession.class);
	/**
	 * Online Session cookie name.
	 */
	private static final String VFSESSION = "VFSESSION";
	/**
	 * A variable to hold user name.
	 */
	private static final String VODAFONEUSER = "sampleuser";

	
	@Before
    public final void setUp() throws Exception {
		// The services and properties file locations are set as system properties before each
		// test, so they are in place before any API call in the test runs.
		GeneralServicesJunitHelper.getInstance();
        System.setProperty("jtc.services.file",GeneralServicesJunitHelper.getAllServicesFileLocation());
		GeneralServicesJunitHelper.getInstance();
        System.setProperty("jtc.properties.file",GeneralServicesJunitHelper.getPropsFileLocation());
	}

    @Test
	public final void testCsoApi() {
    	// Only the two wrapped exceptions are caught, so a null response makes the check on the
    	// next line throw NullPointerException, which fails the test.
    	CreateSalesOrderResponseDTO createSalesOrder = null;
		try {
			createSalesOrder = SIMSwapV2API.createSalesOrder(ctn, oldPrdId, simNum, newPrdId);
			// The assertions run only when the response has a result status with a code; otherwise
			// the test ends without asserting anything.
			if(null != createSalesOrder.getResultStatusDTO() && null != createSalesOrder.getResultStatusDTO().getCode()){
				VodafoneLogger.log("DEBUG", "Response:" + createSalesOrder.getResultStatusDTO().getCode());
				assertNotNull("createSalesOrder Response is not NULL!! ", createSalesOrder);
				Assert.assertNotNull("createSalesOrder Response is not NULL ",createSalesOrder);
			}
		} catch (WrapSystemException e) {
			VodafoneLogger.log("DEBUG", "System Exception");
			Assert.assertNotNull("WrapSystemException in createSalesOrder ",e.getMessage());
		} catch (WrapBusinessException e) {
			VodafoneLogger.log("DEBUG", "Bussiness Exception");
			Assert.assertNotNull("WrapBusinessException in createSalesOrder ",e.getMessage());
		}

	}
    
    
    
    @Test
	public final void testSendSMSApi() {
    	SMSMessage smsMessage = new SMSMessage();
    	smsMessage.setDestinationMSISDN(destinationCtn);
    	smsMessage.setMessage(smsBodyMessage);
    	smsMessage.setSourceMSISDN(ctn);
    	// The flag becomes true only after invokeSendSms returns, so it is still false in both
    	// catch blocks and their assertFalse checks hold, meaning a thrown wrapped exception also
    	// lets the test pass.
    	boolean  sendSMS = false;
    	try {
			SIMSwapV2API.invokeSendSms(smsMessage);
			sendSMS = true;
			assertTrue("SMS sent:::", sendSMS);
			Assert.assertTrue("SMS sent :::::", sendSMS);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("DEBUG", "System Exception:" );
			Assert.assertFalse("WrapSystemException in Send SMS ::", sendSMS);
		} catch (WrapBusinessException e) {
			VodafoneLogger.log("DEBUG", "Bussiness Exception:" );
			Assert.assertFalse("WrapBusinessException in Send SMS:::", sendSMS);
		}
		
	}
    
    
    /**
	 * Builds an authenticated session and loads the held products list.
	 */
	@Test
    public final void authGetHeldProductlistTest() {
		// The stubs hand back the mocked request, response and session, and return the mocked
		// SessionContext for the session-context expression. They report the user as
		// authenticated, the VFSESSION cookie as absent, and a fixed user name.
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession()).thenReturn(httpSession);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest()).thenReturn(httpRequest);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse()).thenReturn(httpResponse);
		PowerMockito.when(ONLINE_UTILITIES.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(sessionContext);
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
		Mockito.when(ONLINE_UTILITIES.isCookieExists(VFSESSION)).thenReturn(Boolean.FALSE);
		Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
			SessionContext builtSession = null;
			builtSession = SessionInitializationhelper.buildSession(ONLINE_UTILITIES);
			List<InstalledProduct> ipllist = null;
			Map<String, Map<String, List<String>>> productConfigurationMap = null;
			// The list name picks which rows of the SIM swap data file become the class filter.
			productConfigurationMap =  getRelationNameConfigData("PRODUCT_CLASSES_SECOND_GHPL");
			List<IAssetRelationship> relationList = null;
			String bundleID = "107069";
			ipllist = builtSession.getActiveAccount().getInstalledProductList();
			try {
				relationList = ProductSchemaService.getHeldProductsList(ipllist, bundleID, productConfigurationMap);
				if (null != relationList && !relationList.isEmpty()) {
					VodafoneLogger.log("DEBUG", "relationList size"+ relationList.size());
				}
			} catch (ProductSchemaException e) {
				VodafoneLogger.log("ERROR", "ProductSchemaException:::");
			}
			Assert.assertNotNull("We got Account level products", relationList);
			
	}
	/**
	 * Runs the authenticated held products list test under the JUnit 3 runner.
	 */
	public final void testAuthGetHeldProductlist() {
		authGetHeldProductlistTest();
	}
	/**
	 * Builds an anonymous SIM swap session for the test CTN.
	 */
	 @Test
    public final void anonGetHeldProductlistTest() {
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession()).thenReturn(httpSession);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest()).thenReturn(httpRequest);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse()).thenReturn(httpResponse);
		PowerMockito.when(ONLINE_UTILITIES.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(sessionContext);
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
		Mockito.when(ONLINE_UTILITIES.isCookieExists(VFSESSION)).thenReturn(Boolean.FALSE);
		Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
		boolean anonsession = false;
		try {
			// The flag stays false whenever any of the three exceptions is caught, so the
			// assertion then fails.
			anonsession = SessionContextBuilder.sessionBuildAnonSubscriptionSIMSwap(ctn, ONLINE_UTILITIES);
		} catch (WrapSystemException e) {
			VodafoneLogger.log("ERROR", "WrapSystemException:");
		} catch (WrapBusinessException e) {
			VodafoneLogger.log("ERROR", "WrapBusinessException:");
		} catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", "ProductSchemaException:");
		}
		Assert.assertTrue("Building Anon Session is ", anonsession);
	}
	/**
	 * Runs the anonymous held products list test under the JUnit 3 runner.
	 */
	public final void testAnonGetHeldProductlist() {
		anonGetHeldProductlistTest();
	}
	 
	 /**
	 	 * Method name: getRelationNameConfigData <br>
	 	 * Description: reads the class/subclass filter configuration of the given list
	 	 * from the SIM swap data file.<br>
	 	 *  @param listName name of the list in the data file
	 	 *  @return map holding the class to subclasses filter map
	 	 */
		private final Map<String, Map<String, List<String>>> getRelationNameConfigData(
				String listName) {
			VodafoneLogger.log("DEBUG","Hello Start of getDataRowsList :: ");
			//create response map
			Map<String, Map<String, List<String>>> configMap = new HashMap<String, Map<String, List<String>>>();
			try {
				StringTokenizer strToken = null;
				String className = "";
				String subClassName = "";
				List<String> subclassList = null;
				Map<String, List<String>> productSubClassMap = null;
				// The data file id is fixed; only the list name varies between callers.
				String datafile = "DF_NEWCO_SIM_SWAP_CONFIG_V2";
				VodafoneLogger.log("DEBUG", "Data File Name Retrieved"+datafile);
				Map<String, List<Map<String, String>>> documentListValues = getDocumentListValues(datafile);
				//if it contains the list name then get its values
				if(null != documentListValues && documentListValues.containsKey(listName)){
					//create inner map's object
					productSubClassMap = new HashMap<String, List<String>>();
					String classSubClassName = "";
					String possibleActions = "";
					for (Map<String, String> classNameMapList : documentListValues.get(listName)) {
						// Each row must have a className.subClassName element; a missing one
						// throws NullPointerException, which the catch below swallows, leaving
						// configMap empty.
						classSubClassName = classNameMapList.get("className.subClassName").toUpperCase(Locale.UK);
						VodafoneLogger.log("DEBUG", "classSubClassName"+classSubClassName);
						VodafoneLogger.log("DEBUG", "possibleActions = "+possibleActions);
						// A value with "#" appends its subclass, so "handset#sim" then
						// "handset#esim" gives HANDSET -> [SIM, ESIM]. A value without "#" maps
						// the class to null, which replaces any list gathered so far for that
						// class.
						if(classSubClassName.contains("#")){
							//now tokenize this
							strToken = new StringTokenizer(classSubClassName, "#");
							className = strToken.nextToken().toUpperCase(Locale.UK);
							subClassName = strToken.nextToken().toUpperCase(Locale.UK);
							// A class already mapped to null fails this check and gets a fresh
							// list, so "A" followed by "A#X" gives A -> [X].
							if(productSubClassMap.containsKey(className) && null != productSubClassMap.get(className)){
								productSubClassMap.get(className).add(subClassName);
							}else{
								subclassList = new ArrayList<String>();
								subclassList.add(subClassName);
								productSubClassMap.put(className, subclassList);
							}
						}else{
							className = classSubClassName;
							productSubClassMap.put(classSubClassName, null);
						}
					}
				}
				VodafoneLogger.log("DEBUG", "productSubClassMap ==> "+productSubClassMap);
				// The filter map sits under a single key so the result has the nested shape that
				// getHeldProductsList takes.
				configMap.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(), productSubClassMap);
			}catch(Exception ex){
				VodafoneLogger.log("ERROR", "error "+ex.getMessage());
			}
			VodafoneLogger.log("DEBUG","End of getDataRowsList method :: ");
			return configMap;
		}

		/**
	 	 * Method name: getDocumentListValues <br>
	 	 * Description: loads the data file and maps each list name to its rows of
	 	 * element name/value pairs.<br>
	 	 *  @param documentId id of the data file resource
	 	 *  @return map of list name to its rows
	 	 */
		private final Map<String, List<Map<String, String>>> getDocumentListValues(
				String documentId ){
			VodafoneLogger.log("DEBUG","Starts getDocumentListValues()::::::::::::::::::::::::");
			
			XmlObject xmlObject = null;
			String key = null;
			// This map holds list name -> rows and is built afresh on each call.
			Map<String,List<Map<String,String>>> cacheMap = new HashMap<String, List<Map<String,String>>>();
			RootDocument soDoc = null;
			InputStream inputStream = null;
			 final XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
			try{
				// The data file is fetched as an XML resource from the "LOCAL" source and cast to
				// XmlObject. A null result throws NullPointerException on the next line, which
				// this method does not catch.
				xmlObject = (XmlObject) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE,"LOCAL", documentId);				
				// The XmlObject is serialised to text, encoded as UTF-8 and re-parsed so it can be
				// cast to the generated RootDocument type. A different document type throws
				// ClassCastException, which is not caught here.
				inputStream =  new ByteArrayInputStream(xmlObject.toString().getBytes(Charset.forName("UTF-8")));
				soDoc=  RootDocument.class.cast(xmpInterface.getDocument(inputStream));
				

				// A list name that appears twice keeps only the rows of its last occurrence.
				for(ListType listType : soDoc.getRoot().getListArray()){
					key = listType.getName();
					VodafoneLogger.log("DEBUG",  "Processing list with name [" + key + "]");

					ListRowType[] rows = listType.getRowArray();
					List<Map<String,String>> allRowsList = new ArrayList<Map<String,String>>();
					VodafoneLogger.log("DEBUG",  "Found rows with size [" + rows.length + "]");
					for (ListRowType listRowType : rows) {
						// Each row becomes a map of element name to string value; a repeated
						// element name within a row keeps the last value.
						Map<String,String> myRowMap = new HashMap<String, String>();
						ElementType[] elements = listRowType.getElementArray();
						VodafoneLogger.log("DEBUG",  "Found elements with size [" + elements.length + "]");
						for (ElementType elementType : elements) {
							myRowMap.put(elementType.getName(), elementType.getStringValue());
						}
						allRowsList.add(myRowMap);
					}
					cacheMap.put(key,allRowsList);
			   }
			}catch(VFXmlException exp){
				VodafoneLogger.log("DEBUG",  "VFXmlException Exception occured ::::" + exp);
			}catch(ResourceLoadException resExp){
				VodafoneLogger.log("DEBUG",  "ResourceLoadException Exception occured ::::" + resExp);
			}
			VodafoneLogger.log("DEBUG","Ends getDocumentListValues ():::::::::::::::::::::::::::");
			return cacheMap;
		}
    
	
    

}
