/*
 * Tests tariff migration behaviour against service configuration. setUp points the framework at
 * the services and properties files. It stubs a shared static IOnlineUtilities mock to return
 * mocked request, response, session and SessionContext objects and to report an authenticated
 * user, then builds a session from that mock. Three tests call
 * ProductSchemaService.compareProducts with product-class filter maps read from the tariff
 * migration data file: once with both maps, and once with each map set to null. A fourth test
 * builds two asset bundle products and calls createSalesOrderTariff. getRelationNameConfigData
 * builds each filter map by reshaping the per-list rows that getDocumentListValues parses from the
 * data file into class-to-subclass lists.
 */
package test.com.vodafone.online.eserv.tariffmigration;

import com.ixvoza.online.eserv.api.tariffmigration.TariffMigrationAPI;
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
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.schemas.datafile.ElementType;
import com.ixvoza.online.eserv.schemas.datafile.ListRowType;
import com.ixvoza.online.eserv.schemas.datafile.ListType;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;
import com.ixvoza.online.eserv.services.response.createSalesOrder.CreateSalesOrderResponseDTO;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.math.BigInteger;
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
 * This class used to test the below scenario's
 * a) TariffMig API.
 * b) productSchemaService (CompareProducts()).
 * c) CreateSalesOrder (CSO).
 * 
 * 
 */
public class TariffMigrationAPITest extends TestCase {

	/**
	 * Customer, promotion and account identifiers, passed only to createSalesOrderTariff in
	 * testCsoApi.
	 */
	private static String ctn = "07700900101";
	private static String newPromotionID = "00-Q200B";
	private static String accountID = "7000161039";
	/**
	 * offerID test data and product elements for relation.
	 */
	private static final int PRODUCT_ID_ONE = 105471;
	/**
	 * Together with PRODUCT_ID_ONE, these become the BigInteger product IDs of the two products
	 * placed in testCsoApi's removal list.
	 */
	private static final int PRODUCT_ID_TWO = 104935;
	/**
	 * Names of lists in the tariff migration data file; getRelationNameConfigData looks each one
	 * up as a key of the parsed list map.
	 */
	private static final String NOT_REQUIRED_PRODUCT_CLASSES = "NOT_REQUIRED_PRODUCT_CLASSES";
	private static final String OPTIONAL_PRODUCT_CLASSES = "OPTIONAL_PRODUCT_CLASSES";
	/**
	 * These mocks are fields, so each test instance gets fresh ones. ONLINE_UTILITIES is static
	 * and shared, and each setUp re-stubs it to return the current instance's mocks.
	 */
	private transient HttpServletRequest httpRequest = PowerMockito.mock(HttpServletRequest.class);
	private transient HttpServletResponse httpResponse = PowerMockito.mock(HttpServletResponse.class);
	private transient SessionContext sessionContext = PowerMockito.mock(SessionContext.class);
	private transient HttpSession httpSession = PowerMockito.mock(HttpSession.class);
	private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito
			.mock(IOnlineUtilities.class);
	/**
	 * Cookie name that setUp stubs as absent.
	 */
	private static final String VFSESSION = "VFSESSION";
	/**
	 * User name the mock returns; setUp checks that it comes back before building the session.
	 */
	private static final String VODAFONEUSER = "vodafoneuser";
	/**
	 * Target bundle ID and order attribute are passed unchanged to every compareProducts call.
	 */
	private static final String TARGET_BUNDLEID = "";
	private static final String ORDER_ATTRIBUTE = "10000";
	
	/**
	 * @throws java.lang.Exception
	 */
	@Before
	public final void setUp() throws Exception {

		GeneralServicesJunitHelper.getInstance();
		// Set before buildSession and every API call so the framework can locate its service
		// definitions and settings.
		System.setProperty("jtc.services.file",GeneralServicesJunitHelper.getAllServicesFileLocation());
		GeneralServicesJunitHelper.getInstance();
		System.setProperty("jtc.properties.file",GeneralServicesJunitHelper.getPropsFileLocation());
		SessionContext sessionContext1=null;
		// These stubs must be in place before buildSession reads the mock; each getter hands back
		// this test instance's mocks.
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession()).thenReturn(httpSession);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest()).thenReturn(httpRequest);
		PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse()).thenReturn(httpResponse);
		PowerMockito.when(ONLINE_UTILITIES.resolveExpression(
				AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(
				sessionContext);
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
		// buildSession sees no VFSESSION cookie and an authenticated user with the stubbed name.
		Mockito.when(ONLINE_UTILITIES.isCookieExists(VFSESSION))
				.thenReturn(Boolean.FALSE);
		Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);
		Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(
				Boolean.TRUE);
		// Confirms the user-name stub is active before the session is built.
		Assert.assertEquals("Username is VodafoneUser", VODAFONEUSER,
                ONLINE_UTILITIES.getUserName());

		// setUp fails if the built session or its contact or account map is null, so every test
		// starts from a built session.
		sessionContext1=SessionInitializationhelper.buildSession(ONLINE_UTILITIES);
		Assert.assertNotNull("The SessionContext Object is not Null.", sessionContext1);
		Assert.assertNotNull("The Contact Map is not Empty..", sessionContext1.getContactMap());
		Assert.assertNotNull("The Contact Map is not Empty.", sessionContext1.getAccountMap());
	
	}

	/**
	 * Verify that the compareProducts for tariff migReq.
	 */
	@Test
	public final void testTariffMigAPI() {
		// Each filter map is the value stored under PRODUCT_CLASSES_FILTER_MAP. If the list is
		// missing from the data file, or reading the file threw, this get returns null.
		Map<String, List<String>> nReqConfig  = getRelationNameConfigData(NOT_REQUIRED_PRODUCT_CLASSES)
				.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());

		Map<String, List<String>> oPtConfig = getRelationNameConfigData(OPTIONAL_PRODUCT_CLASSES)
				.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
		Map<String, List<AssetBundleProduct>> finalMAp = null;
		VodafoneLogger.log("DEBUG", "nReqConfig :: " + nReqConfig);
		VodafoneLogger.log("DEBUG", "oPtConfig :: " + oPtConfig);
		// A ProductSchemaException is only logged and leaves finalMAp null, so the assertion below
		// then fails the test.
		try {
			finalMAp = ProductSchemaService.compareProducts(nReqConfig, oPtConfig, TARGET_BUNDLEID, ORDER_ATTRIBUTE,ONLINE_UTILITIES);
			VodafoneLogger.log("DEBUG", "finalMAp :: " + finalMAp);
		} catch (ProductSchemaException exp) {
			VodafoneLogger.log("ERROR", "getMessage :: " + exp.getMessage());
		}
		 assertNotNull("We got Response from compareProducts", finalMAp);
	}

	/**
	 * Verify that the compareProducts no LongReqMap null.
	 */
	@Test
	public final void testNoLongReqMapNull() {
		// A null not-required map checks that compareProducts still returns a result when only the
		// optional filter is given.
		Map<String, List<String>> nReqConfig  = null;
		Map<String, List<String>> oPtConfig = getRelationNameConfigData(OPTIONAL_PRODUCT_CLASSES)
				.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());
		Map<String, List<AssetBundleProduct>> finalMAp = null;
		
		VodafoneLogger.log("DEBUG", "nReqConfig: :: " + nReqConfig);
		VodafoneLogger.log("DEBUG", "oPtConfig: :: " + oPtConfig);
		try {
			finalMAp = ProductSchemaService.compareProducts(nReqConfig, oPtConfig, TARGET_BUNDLEID, ORDER_ATTRIBUTE,ONLINE_UTILITIES);
			VodafoneLogger.log("DEBUG", "finalMAp: :: " + finalMAp);
		} catch (ProductSchemaException exp) {
			VodafoneLogger.log("ERROR", "getMessage: :: " + exp.getMessage());
		}
		 assertNotNull("We got Response from compareProducts:", finalMAp);
	}
	
	/**
	 * Verify that the compareProducts optional ConfigMap null.
	 */
	@Test
	public final void testOptionalConfgMapNull() {
		Map<String, List<String>> nReqConfig  = getRelationNameConfigData(NOT_REQUIRED_PRODUCT_CLASSES)
				.get(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue());

		// The mirror case: only the not-required filter is given and the optional map is null.
		Map<String, List<String>> oPtConfig = null;
		
		Map<String, List<AssetBundleProduct>> finalMAp = null;
		VodafoneLogger.log("DEBUG", "nReqConfig:: :: " + nReqConfig);
		VodafoneLogger.log("DEBUG", "oPtConfig:: :: " + oPtConfig);
		try {
			finalMAp = ProductSchemaService.compareProducts(nReqConfig, oPtConfig, TARGET_BUNDLEID, ORDER_ATTRIBUTE,ONLINE_UTILITIES);
			VodafoneLogger.log("DEBUG", "finalMAp:: :: " + finalMAp);
		} catch (ProductSchemaException exp) {
			VodafoneLogger.log("ERROR", "getMessage:: :: " + exp.getMessage());
		}
		 assertNotNull("We got Response from compareProducts::", finalMAp);
	}
		
	/**
	 * Verify that the CreateSalesOrder is called and responds.
	 * 
	 */
	@Test
	public final void testCsoApi(){
		CreateSalesOrderResponseDTO createSalesOrder = null;
		try {
			// Repeats the session context stub that setUp already applied, for this test alone.
			PowerMockito.when(ONLINE_UTILITIES.resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue())).thenReturn(sessionContext);
			List<AssetBundleProduct> optionalProductsToBeRemoved = new ArrayList<AssetBundleProduct>();
			AssetBundleProduct productOne = new AssetBundleProduct();
			// Each new AssetBundleProduct's bundle product gets one of the two IDs, and both
			// products go into the list handed to the sales order API.
			productOne.getBundleProduct().setProductID(BigInteger.valueOf(PRODUCT_ID_ONE));
			AssetBundleProduct productTwo = new AssetBundleProduct();
			productTwo.getBundleProduct().setProductID(BigInteger.valueOf(PRODUCT_ID_TWO));
			optionalProductsToBeRemoved.add(productOne);
			optionalProductsToBeRemoved.add(productTwo);
		
			// invoke create sales order api
			createSalesOrder = TariffMigrationAPI
					.createSalesOrderTariff(ctn, newPromotionID,
							optionalProductsToBeRemoved, accountID);
			
			// The not-null assertion inside these checks runs only when the response carries a
			// result status with a code.
			if(createSalesOrder.getResultStatusDTO() != null){
				if(createSalesOrder.getResultStatusDTO().getCode() != null){	
			
				VodafoneLogger.log("DEBUG",
						"Response:" + createSalesOrder.getResultStatusDTO().getCode());
				Assert.assertNotNull("createSalesOrder Response is not NULL ",
						createSalesOrder);
				}
			}
			} catch (WrapSystemException e) {
				VodafoneLogger.log("DEBUG", "System Exception");
			    Assert.assertNotNull("WrapSystemException in createSalesOrder ",e.getMessage());
		} catch (WrapBusinessException e) {
			VodafoneLogger.log("DEBUG", "Bussiness Exception");
			Assert.assertNotNull("WrapBusinessException in createSalesOrder ",e.getMessage());
		}
		
		// This check decides the outcome: the test fails whenever no response object came back,
		// including after a caught exception.
		assertNotNull("CSO Triggered : ", createSalesOrder);
	}
	
	/**
	 * method for getting data from the data files.
	 * 
	 * @param listName
	 *            : Name of the list to be read
	 * @return : Returns a map holding the class to sub class filter map of the list
	 */
	private final Map<String, Map<String, List<String>>> getRelationNameConfigData(final String listName) {
		VodafoneLogger.log("DEBUG", "Hello Start of getDataRowsList :: ");
		// Holds at most one entry, keyed by PRODUCT_CLASSES_FILTER_MAP, whose value is the
		// class-to-subclass map for listName.
		Map<String, Map<String, List<String>>> configMap = new HashMap<String, Map<String, List<String>>>();
		try {

			StringTokenizer strToken = null;
			String className = "";
			String subClassName = "";
			List<String> subclassList = null;
			// Every call re-reads and re-parses this data file through getDocumentListValues.
			String datafile = "df_newco_tariff_migration_config";
			VodafoneLogger.log("DEBUG", "Data File Name Retrieved" + datafile);
			Map<String, List<Map<String, String>>> documentListValues = getDocumentListValues(datafile);
			Map<String, List<String>> productSubClassMap = null;
			// When the named list is absent, productSubClassMap stays null, and null is stored
			// under the filter key.
			if (null != documentListValues && documentListValues.containsKey(listName)) {
				productSubClassMap = new HashMap<String, List<String>>();
				// Initalise to empty string
				String classSubClassName = "";
				String possibleActions = "";
				
				for (Map<String, String> classNameMapList : documentListValues.get(listName)) {
					// Each row's className.subClassName value is upper-cased with the UK locale. A
					// row lacking that element makes get return null, and the toUpperCase call
					// throws. The catch below logs that and returns configMap without the filter
					// entry.
					classSubClassName = classNameMapList.get("className.subClassName").toUpperCase(Locale.UK);
					VodafoneLogger.log("DEBUG", "classSubClassName" + classSubClassName);
					VodafoneLogger.log("DEBUG", "possibleActions = " + possibleActions);
					// A value such as A#B adds B to class A's list, and rows sharing a class
					// append to one list: A#B then A#C gives A -> [B, C]. Tokens after the second
					// are ignored. A value with nothing on one side of the # makes the second
					// nextToken throw, ending parsing through the catch.
					if (classSubClassName.contains("#")) {
						strToken = new StringTokenizer(classSubClassName,"#");
						className = strToken.nextToken().toUpperCase(Locale.UK);
						subClassName = strToken.nextToken().toUpperCase(Locale.UK);
						if (productSubClassMap.containsKey(className) && null != productSubClassMap.get(className)) {
							productSubClassMap.get(className).add(subClassName);
						} else {
							subclassList = new ArrayList<String>();
							subclassList.add(subClassName);
							productSubClassMap.put(className, subclassList);
						}
					} else {
						// A value without # maps the class to null, meaning no subclass list. This
						// replaces any list built by earlier rows for that class, and a later A#B
						// row starts a new list because the null check fails.
						className = classSubClassName;
						productSubClassMap.put(classSubClassName, null);
					}

				}
			}
		
			VodafoneLogger.log("DEBUG", "productSubClassMap ==> " + productSubClassMap);
			// Runs even when the list was absent, so callers find the key unless an exception
			// escaped the loop first.
			configMap.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(),productSubClassMap);

		} catch (Exception ex) {
			VodafoneLogger.log("ERROR", "error " + ex.getMessage());
		}
		VodafoneLogger.log("DEBUG", "End of getDataRowsList method :: ");
		return configMap;
	}

	/**
	 * This method returns data from the data files.
	 * 
	 * @param documentId
	 *            :- Name of the document (for data files the name is of data
	 *            file)
	 * @return : Returns the fetched resource as map of list of map having the
	 *         values of elements
	 */
	private final Map<String, List<Map<String, String>>> getDocumentListValues(final String documentId) {

		VodafoneLogger.log("DEBUG", "Starts getDocumentListValues()::::::::::::::::::::::::");
		XmlObject xmlObject = null;
		ListRowType[] rows = null;
		ElementType[] elements = null;
		String key = null;
		// Keyed by list name; each value holds one map per row, from element name to that
		// element's string value.
		Map<String, List<Map<String, String>>> cacheMap = new HashMap<String, List<Map<String, String>>>();
		RootDocument soDoc = null;
		InputStream inputStream = null;
		XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();

		try {

			// 1 selects the data file resource type
			xmlObject = (XmlObject) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE, "LOCAL", documentId);
			// The loaded XmlObject is serialised to text and re-parsed from UTF-8 bytes, so the
			// processor can return it as the data file RootDocument.
			inputStream = new ByteArrayInputStream(xmlObject.toString().getBytes(Charset.forName("UTF-8")));
			soDoc = (RootDocument) xmpInterface.getDocument(inputStream);
			
			// Each list becomes one map entry; when two lists share a name, only the last one's
			// rows are kept.
			for (ListType listType : soDoc.getRoot().getListArray()) {
				key = listType.getName();
				VodafoneLogger.log("DEBUG", "Processing list with name [" + key + "]");
				rows = listType.getRowArray();
				List<Map<String, String>> allRowsList = new ArrayList<Map<String, String>>();
				VodafoneLogger.log("DEBUG", "Found rows with size [" + rows.length + "]");

				for (ListRowType listRowType : rows) {
					Map<String, String> myRowMap = new HashMap<String, String>();
					elements = listRowType.getElementArray();
					VodafoneLogger.log("DEBUG", "Found elements with size [" + elements.length + "]");
					for (ElementType elementType : elements) {
						
					// If a row repeats an element name, the last value wins.
					myRowMap.put(elementType.getName(), elementType.getStringValue());
					}
					allRowsList.add(myRowMap);
				}

				cacheMap.put(key, allRowsList);
			}
		} catch (VFXmlException exp) {
			VodafoneLogger.log("DEBUG", "VFXmlException Exception occured ::::" + exp);
		} catch (ResourceLoadException resExp) {
			VodafoneLogger.log("DEBUG", "ResourceLoadException Exception occured ::::" + resExp);
		}
		VodafoneLogger.log("DEBUG", "Ends getDocumentListValues ():::::::::::::::::::::::::::");
		return cacheMap;
	}
}
