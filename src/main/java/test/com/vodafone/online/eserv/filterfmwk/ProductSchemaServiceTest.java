/*
 * Tests the product schema service by calling its held-product, available-product and
 * product-dependency lookups against a session built from mocked servlet and utility objects. For
 * each test, setUp stubs the shared static mocks and fills two configuration maps, then builds a
 * session whose active subscription is handed back by a partly mocked static subscription API. The
 * held-product tests pass configMap and the other tests pass configurationMap. Each map holds a
 * product-class filter map and a possible-action map under keys from ProductSchemaConstants. Most
 * tests only log a ProductSchemaException, so they fail only on their assertions or on an
 * exception they don't catch.
 */
package test.com.vodafone.online.eserv.filterfmwk;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.constants.ProductSchemaConstants;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.OnlineUtilityImplException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.helper.sessioncontextapi.OnlineUtilitiesFactory;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import junit.framework.TestCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PowerMockIgnore;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

import test.com.vodafone.online.eserv.UnitTestFixture;

/*
 * Activates PowerMock with Mockito
 */
@RunWith(PowerMockRunner.class)
/*
 * Prepares the class for test whose behavior needs to be modified.
 */
@PrepareForTest({SessionContextSubscriptionAPI.class,OnlineUtilitiesFactory.class})
/*
 * Classes ignored by the PowerMock class loader.
 */
@PowerMockIgnore({"javax.management.*"})
public class ProductSchemaServiceTest extends TestCase {

	// Set up before and torn down after each test; a new test instance, and so a new fixture, is
	// made for every test method.
	private UnitTestFixture fixture1 = new UnitTestFixture();
	
	// Filled by prepareProductClassSubclassMap with a small two-entry filter map and action map;
	// only the two held-product tests pass it to the service.
	private Map<String, Map<String, List<String>>> configMap =
 new HashMap<String, Map<String, List<String>>>();
	
	// Filled by getProductClassSubclassMap with the full filter and action maps; every
	// available-product and dependency test passes it to the service.
	private Map<String, Map<String, List<String>>> configurationMap =
		 new HashMap<String, Map<String, List<String>>>();
	
	// Stays null unless buildSession finds an active subscription; setUp also makes the static
	// subscription API return this object.
	private Subscription activeSubscription = null;

	// These mocks are static, so every test instance shares them, and setUp stubs them again
	// before each test.
	private static final HttpSession HTTP_SESSION = PowerMockito.mock(HttpSession.class);
	private static final HttpServletRequest HTTP_REQUEST = PowerMockito.mock(HttpServletRequest.class);
	private static final HttpServletResponse HTTP_RESPONSE = PowerMockito.mock(HttpServletResponse.class);
	private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito.mock(IOnlineUtilities.class);
	private static final SessionContext SESSION_CONTEXT = PowerMockito.mock(SessionContext.class);

	// Being null, it makes the deleteCookie stub in setUp match only a call with a null argument.
	private static final String DELETE_COOKIE_STRING = null;
	private static final String VODAFONEUSER = "vodafoneuser";
	
	private static final String CALLS_AND_MIN = "CALLS AND MINUTES";
	private static final String GOING_ABROAD = "GOING ABROAD";
	private static final String CALLS_AND_MIN_SALES_EXPIRED = "CALLS AND MINUTES SALES EXPIRED";
	private static final String FIXED_LINE_CALL_FEATURE = "FIXED LINE CALL FEATURE";
	private static final String ADD= "ADD";
	private static final String REMOVE= "REMOVE";
	
	private static final String CUSTOM= "CUSTOM";
		private static final String MOBILE_PHONE_SERVICE_IBUNDLE ="MOBILE PHONE SERVICE.INTERNATIONAL BUNDLE.*";
	private static final String ENTERPRISE_MINUTES_VIEW= "ENTERPRISE MINUTES VIEW";
	private static final String PRODUCT_ID ="105801";
	// Passed as the second argument of getProductDependencies in both dependency tests.
	private static final int THREE =3;
	// Index into the available-product list, so those tests need at least seven entries or get an
	// IndexOutOfBoundsException, which neither catch block handles.
	private static final int SIX =6;
	
	private static final OnlineUtilitiesFactory ONLINE_FACTORY = PowerMockito.mock(OnlineUtilitiesFactory.class);

	/**
	 * @see junit.framework.TestCase#setUp()
	 */
	@Before
    public final void setUp() throws Exception {
      // Runs before any stubbing, so the fixture's own setup comes first for every test.
      fixture1.setUp();
      /*
	  * Mock Behavior defined
	  * Returns the Application HTTP Session when Application HTTP Session
	  * method is called 
	  */
	  PowerMockito.when(ONLINE_UTILITIES
						.getApplicationHTTPSession()).thenReturn(HTTP_SESSION);
	  /*
	   * Returns the Application HTTP Request when Application HTTP Request
	   *  method is Called 
	   */
	  PowerMockito.when(ONLINE_UTILITIES
			  					.getApplicationHTTPRequest()).thenReturn(HTTP_REQUEST);
	  /*
	   * Returns the Application HTTP Response when Application
	   * HTTP Response method is Called 
	   */
	  PowerMockito.when(ONLINE_UTILITIES
							.getApplicationHTTPResponse()).thenReturn(HTTP_RESPONSE);
	  /*
	   * Returns the sessioncontext when resolveExpression method is called 
	   */
	  PowerMockito.when(ONLINE_UTILITIES
						.resolveExpression(AuthNStatus.SESSIONCONTEXT
												.getValue())).thenReturn(SESSION_CONTEXT);
	  /*
	   * Returns TRUE (Boolean Value) when DeleteCookie method is 
	   * called with the same String parameter Deletecookiestring
	   */
	  Mockito.when(ONLINE_UTILITIES
			  				.deleteCookie(DELETE_COOKIE_STRING)).thenReturn (Boolean.TRUE);	
	  /*
	   * Returns TRUE (Boolean Value) when isAuthenticated method is Called
	   */
	  Mockito.when(ONLINE_UTILITIES
						.isAuthenticated()).thenReturn(Boolean.TRUE);
	  // Stubs the cookie check to report that the cookie with this exact name is absent.
	  Mockito.when(ONLINE_UTILITIES
					    .isCookieExists("VFSESSION")).thenReturn(Boolean.FALSE);
	  /*
	   * Returns the User Name when getUserName method is Called
	   */
	  Mockito.when(ONLINE_UTILITIES
						.getUserName()).thenReturn(VODAFONEUSER);
	
    /*
     * Returns TRUE (Boolean Value) when isAuthenticated method is Called 
     */
    Mockito.when(ONLINE_UTILITIES
					 .isAuthenticated()).thenReturn(Boolean.TRUE);
    // Both maps are filled before buildSession runs, though neither depends on the session.
    prepareProductClassSubclassMap();
    getProductClassSubclassMap(); 
    /*Activesubscription for TESTING purpose*/
    buildSession();
    /*
     * Activate the static mocking; real methods are called unless stubbed.
     */
    PowerMockito.mockStatic(SessionContextSubscriptionAPI.class, Mockito.CALLS_REAL_METHODS);
    try {
    	// Stubs the static method by name; the empty argument array selects the no-argument
    	// getActiveSubscription, while other methods of the class keep their real behaviour. A
    	// failure here is only logged and setup carries on.
    	PowerMockito.doReturn(activeSubscription).when(SessionContextSubscriptionAPI.class, "getActiveSubscription", new Object[] {});
		} catch (Exception e) {
	    VodafoneLogger.log("DEBUG", " exception occured while getting Subscription from context "+ e.getLocalizedMessage());
	
	}
    }
	
	private final void buildSession(){
		// The utility stubs from setUp are already in place, so whatever the helper calls on
		// ONLINE_UTILITIES returns the stubbed request, session, user name and session context.
		SessionContext sessionContext = SessionInitializationhelper.buildSession(ONLINE_UTILITIES);
		// When the helper returns no session or no active subscription, activeSubscription stays
		// null and nothing is logged.
		if(null != sessionContext  && null != sessionContext.getActiveSubscription()){		
		activeSubscription = sessionContext.getActiveSubscription();
		//initialising bundle id to 105331 to test GAPL method
		activeSubscription.setBundleId("105331");
		// Only logs the installed products so the test output shows what the service will work on.
		printInstalledProductDetails(activeSubscription);
		VodafoneLogger.log("DEBUG", " active subscription is "+ activeSubscription.getSerialNumber()); 
		}	
    }
	
	// Builds the small configuration used by the held-product tests and stores both maps in
	// configMap under the filter-map and possible-action-map keys.
	private final void prepareProductClassSubclassMap() {
		
	    List<String> subclass       = null;
	    List<String> possibleAction = null;
	    Map <String, List<String>> productClassSubclassMap  = new HashMap<String, List<String>>();
	    Map <String, List<String>> possibleActionMap        = new HashMap<String, List<String>>();
		
		subclass        = new ArrayList<String>();
		
		subclass.add("CALLS AND MINUTES");
		
		// A filter-map key is a dotted product-class pattern, and its value is the list of
		// category names for that pattern.
		productClassSubclassMap.put("MOBILE PHONE SERVICE.SINGLE BARS.*", subclass);


		subclass        = new ArrayList<String>();
		
		subclass.add("CORE");
		
		// With this entry the filter map has two patterns: one for single bars and a wider one
		// with two wildcard parts.
		productClassSubclassMap.put("MOBILE PHONE SERVICE.*.*", subclass);
	    	    
	    possibleAction= new ArrayList<String>();
	    possibleAction.add(REMOVE);
	    // Possible-action keys join a product-class pattern and a category with '#', and map to
	    // the actions allowed for that pair.
	    possibleActionMap.put("MOBILE BROADBAND SERVICE.SINGLE BARS.*#CALLS AND MINUTES",possibleAction);
	    
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.*.*#CORE",possibleAction);
	    
	    // The maps are stored under the string values of the constants, so the service looks them
	    // up by those strings.
	    configMap.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(),productClassSubclassMap);
	    configMap.put(ProductSchemaConstants.POSSIBLE_ACTION_MAP.getValue(),possibleActionMap);
	}



	/**
	 * @see junit.framework.TestCase#tearDown()
	 * @throws Exception
	 */
	@After
	public final void tearDown() throws Exception {		
		// Runs after each test so the fixture can release what setUp acquired.
		fixture1.tearDown();		
	}
	
	// Calls the overload that takes a whole subscription and asserts only that the returned list
	// is not null; a ProductSchemaException is logged instead of failing the test.
	@Test
	public final void testGetHeldProductList () {
		double startTime=0 ;
		try{
		// The times are in milliseconds, held as doubles; their difference is logged as the run
		// time of the service call.
		startTime =System.currentTimeMillis();
		List<IAssetRelationship> productsInstalled = ProductSchemaService.getHeldProductsList(activeSubscription,configMap);
		double endTime=System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList." + (endTime-startTime));
		
		assertNotNull("availableproduct is not null:",productsInstalled);
		
		VodafoneLogger.log("DEBUG", "Returned ProductList from GHPL by passing subscription");
		
		// Logs each held relationship's product id; an empty list passes after the non-null
		// assertion.
		if ( null != productsInstalled && !productsInstalled.isEmpty()) {
			for(IAssetRelationship relation :productsInstalled ){
				VodafoneLogger.log("DEBUG", "Product Id.:"+relation.getRelationShip().getProductID());
			}
		}	
		}catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", " ProductSchemaException . ", e);
			
		}
		
	}
	/*
	 * Test Case For GHPL Passing Installed Products
	 */
	@Test
	public final void testGetHeldProductListwithIP () {
		double startTime=0 ;
		try{
		startTime =System.currentTimeMillis();
		// Calls the overload that takes the installed products and the bundle id separately, so
		// the bundle id set in buildSession, 105331, reaches the service directly.
		List<IAssetRelationship> productsInstalled = ProductSchemaService.getHeldProductsList
		(activeSubscription.getInstalledProducts(),activeSubscription.getBundleId(),configMap);
		double endTime=System.currentTimeMillis();
		VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList.."+ (endTime-startTime));
		
		assertNotNull("availableproduct is not null::",productsInstalled);
		
		VodafoneLogger.log("DEBUG", "Returned ProductList from GHPL by passing InstalledPtoduct List::");
		
		if ( null != productsInstalled && !productsInstalled.isEmpty()) {
			for(IAssetRelationship relation :productsInstalled ){
				VodafoneLogger.log("DEBUG", "Product Id:"+relation.getRelationShip().getProductID());
			}
		}	
		}catch (ProductSchemaException e) {
			VodafoneLogger.log("DEBUG", " ProductSchemaException :. ", e);
			
		}
		
	}
	

	// Expects a non-empty available-product list for the active subscription and logs the details
	// of every entry that is an AssetBundleProduct.
	@Test
	public final void testGetAvailableProductList () {
		
		VodafoneLogger.log("INFO", " testGetAvailableProductList:: - Start " );
		
		double startTime =0 ;
		double endTime=0 ;
		
		try{
			startTime =System.currentTimeMillis();
			// configurationMap is used here, not configMap, so the full filter and action maps
			// shape the result.
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(activeSubscription,configurationMap);
			AssetBundleProduct assetBundleProduct = null;
			endTime=System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList ..." + (endTime-startTime) );
		
			// A null list skips this assertion, so only a non-null empty list fails the test.
			if ( productsAvailable != null ){
		
				assertFalse("availableproduct list is not empty", productsAvailable.isEmpty());
		
			}
			if (null != productsAvailable && !productsAvailable.isEmpty()) {
				for(IAssetRelationship assetRelationShip :productsAvailable ){
					// The instanceof check guards the cast below, so entries of other relationship
					// types are skipped, not cast.
					if(checkIsAssetBundleProduct(assetRelationShip)){
						assetBundleProduct = (AssetBundleProduct) assetRelationShip;
						
						if(assetBundleProduct!= null){
							VodafoneLogger.log("DEBUG", "-----------" +assetBundleProduct.getBundleProduct().getProductID() +"---------------");
							VodafoneLogger.log("DEBUG", "Bundle Product Details:: " +assetBundleProduct.getBundleProduct() );
							VodafoneLogger.log("DEBUG", "Asset Installed Product Details:: " +assetBundleProduct.getAssetInstalledProduct() );
							VodafoneLogger.log("DEBUG", "Product Additional Data:: " +assetBundleProduct.getProductAdditionalData() );
							
						}	
					}
				}
			}
		}catch (ProductSchemaException e) {
			// Both catch blocks only log, so any exception thrown in the try block lets this test
			// pass.
			VodafoneLogger.log("DEBUG", " ProductSchemaException ..: ", e.getLocalizedMessage());
		} catch (Exception e){
			
			VodafoneLogger.log("DEBUG", " Generic Exception : ", e.getLocalizedMessage());
		}
			
		VodafoneLogger.log("INFO", " testGetAvailableProductList - End " );
	
	}

	/**
	 * @param  assetRelationShip
	 * @return true if the relationship is an AssetBundleProduct
	 */
	private boolean checkIsAssetBundleProduct(IAssetRelationship assetRelationShip) {		
		// instanceof gives false for a null argument, so a null relationship is reported as not
		// being a bundle product.
		return (assetRelationShip instanceof AssetBundleProduct)?true:false;
	}
	
	// Accepts either of two outcomes for a null subscription: an empty list, or a
	// ProductSchemaException whose user message equals the VALUE_COMING_AS_NULL constant.
	@Test 
	public final void testGetAvailableProductListSubIsNull() {
		
		VodafoneLogger.log("INFO"," testGetAvailableProductListSubIsNull - Start ");
		
		double startTime =0 ;
		double endTime=0 ;
		
		try{
			startTime =System.currentTimeMillis();
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(null,configurationMap);
			endTime=System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList ...." + (endTime-startTime) );
			
			VodafoneLogger.log("DEBUG", " availableproducts for GAPL:: " + productsAvailable );
		
			// Reached only when the service returns without throwing; the list must then be empty.
			assertTrue("availableproduct list is empty: ", productsAvailable.isEmpty());
				
		}catch (ProductSchemaException e) {
			
			VodafoneLogger.log("DEBUG", " ProductSchemaException ,.: "+ e.getBaseUserMessage() );
			
			// Compares the base user message, not the exception message, with the constant's
			// string value.
			assertEquals("Error message must be same: ",ProductSchemaConstants.VALUE_COMING_AS_NULL.getValue(), e.getBaseUserMessage() );

		}
		VodafoneLogger.log("INFO"," testGetAvailableProductListSubIsNull - End ");
		
	}
	
	
	// The subscription is marked as enriched and its bundle id cleared, then the test expects
	// either an empty list or a ProductSchemaException with the fixed message below.
	@Test
	public final void testGetAvailableProductListBundleIdIsNull() {
		
		VodafoneLogger.log("INFO", " testGetAvailableProductListBundleIdIsNull - Start ");
		
		double startTime =0 ;
		double endTime=0 ;
		
		try{
			startTime =System.currentTimeMillis();
			//marking subscription as enriched
			activeSubscription.setIsEnriched(true);
			// Overwrites the bundle id set in buildSession; a new test instance and a new session
			// are built for each test, so this change stays within this test.
			activeSubscription.setBundleId(null);
			
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(activeSubscription,configurationMap);
			endTime=System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList ....." + (endTime-startTime) );
			
			VodafoneLogger.log("DEBUG", " availableproducts for GAPL::: " + productsAvailable );
		
			assertTrue("availableproduct list is empty:: ", productsAvailable.isEmpty());
			
		}catch (ProductSchemaException e) {
			
			VodafoneLogger.log("DEBUG", " ProductSchemaException ,,: "+ e.getBaseUserMessage() );
			
			// assertEquals compares the whole string, so the trailing space is part of the expected
			// message.
			assertEquals("Error message must be same:: ", "A generic exception occured during the GAPL flow ", e.getBaseUserMessage() );

		}
		
		VodafoneLogger.log("INFO", " testGetAvailableProductListBundleIdIsNull - End ");
		
	}
	
	// Same steps as the null bundle id test, but the bundle id is a string that is not a known
	// bundle.
	@Test
	public final void testGetAvailableProductListInvalidBundleId() {
		
		VodafoneLogger.log("INFO", " testGetAvailableProductListInvalidBundleId - Start ");
		
		double startTime =0 ;
		double endTime=0 ;
		
		try{
			startTime =System.currentTimeMillis();
			//marking subscription as enriched
			activeSubscription.setIsEnriched(true);
			// This value replaces the 105331 set in buildSession for this test only.
			activeSubscription.setBundleId("InvalidBundleId");
			
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(activeSubscription,configurationMap);
			endTime=System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList ......" + (endTime-startTime) );
			
			VodafoneLogger.log("DEBUG", " availableproducts for GAPL :.: " + productsAvailable );
		
			assertTrue("availableproduct list is empty::: ", productsAvailable.isEmpty());
			
		}catch (ProductSchemaException e) {
			
			VodafoneLogger.log("DEBUG", " ProductSchemaException ,.,: "+ e.getBaseUserMessage() );
			
			// The expected message here ends in a single space with no colon, as in the null
			// bundle id test.
			assertEquals("Error message must be same:::: ", "A generic exception occured during the GAPL flow ", e.getBaseUserMessage() );

		}
		
		VodafoneLogger.log("INFO", " testGetAvailableProductListInvalidBundleId - End ");
		
	}
	

	// Takes the seventh available product, sets three ids on its blocked-product list and expects
	// getProductDependencies to return a non-empty map.
	@Test
	public final void testProductDependencies () {
		VodafoneLogger.log("INFO", " testProductDependencies - Start ");
		AssetBundleProduct product = null ;
		try{
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(activeSubscription,configurationMap);
			
			// The cast has no instanceof check, so a different relationship type at index 6 throws
			// ClassCastException, which is not caught.
			product = (AssetBundleProduct) productsAvailable.get(SIX);
			
			List<String> blockedProdList = new ArrayList <String>() ;
			blockedProdList.add(PRODUCT_ID);
			blockedProdList.add("104985");
			blockedProdList.add("105819");
			// The list is set on the product's own additional data, so the dependency lookup below
			// reads these three ids for this product.
			product.getProductAdditionalData().setProductRequiresBlockedProductList(blockedProdList);	
		
			/*Stubbing behavior of OnlineUtilitiesFactory */
			PowerMockito.mockStatic(OnlineUtilitiesFactory.class);
			PowerMockito.when(OnlineUtilitiesFactory.getOnlineUtilityImplClass()).thenReturn(ONLINE_UTILITIES);
			
			// The product and the level argument, 3, are what the service walks; the map it
			// returns is keyed by string.
			Map<String, AssetBundleProduct> dependencies = ProductSchemaService.getProductDependencies(product,THREE);
			
			VodafoneLogger.log("DEBUG", "Dependency Size::" +dependencies.size());
			
			// The assertFalse runs before the null check, so a null map would fail with a
			// NullPointerException, not with this message.
			assertFalse("Dependency Map is not list is not empty", dependencies.isEmpty());
			assertNotNull("Dependency Map is not null",dependencies);

			
		}catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", " ProductSchemaException ", e.getLocalizedMessage());
						
			
		}catch (OnlineUtilityImplException e) {
			VodafoneLogger.log("ERROR", " OnlineUtilityImplException : ", e.getLocalizedMessage());
		
			
		}
		VodafoneLogger.log("INFO", " testgetProductDependencies - End ");
	}
	
	
	// Same steps as testProductDependencies, but the blocked list holds only 105801, and the
	// returned map must be empty.
	@Test
	public final void testProductDependenciesReachedMaxLevel () {
		
		VodafoneLogger.log("INFO", " testProductDependenciesReachedMaxLevel - Start ");
		AssetBundleProduct product = null ;
		try{
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(activeSubscription,configurationMap);
			
			// Relies on the same ordering of the available-product list as
			// testProductDependencies: the seventh entry must be an AssetBundleProduct.
			product = (AssetBundleProduct) productsAvailable.get(SIX);
			
			List<String> blockedProdList = new ArrayList <String>() ;
			blockedProdList.add(PRODUCT_ID);
			// With only this one id in the blocked list, the test expects no dependencies, where
			// the three-id list in testProductDependencies expects some.
			product.getProductAdditionalData().setProductRequiresBlockedProductList(blockedProdList);	
		
			/*Stubbing behavior of OnlineUtilitiesFactory */
			PowerMockito.mockStatic(OnlineUtilitiesFactory.class);
			PowerMockito.when(OnlineUtilitiesFactory.getOnlineUtilityImplClass()).thenReturn(ONLINE_UTILITIES);			
			
			Map<String, AssetBundleProduct> dependencies = ProductSchemaService.getProductDependencies(product,THREE);
				
			assertTrue("Dependency Map is empty", dependencies.isEmpty());
			
			assertNotNull("Dependency Map is not null",dependencies);

			
		}catch (ProductSchemaException e) {
			VodafoneLogger.log("ERROR", " ProductSchemaException : "+e.getMessage());
						
			
		}catch (OnlineUtilityImplException e) {
			VodafoneLogger.log("ERROR", " Exception occured : "+e.getMessage());
		

		}
		VodafoneLogger.log("INFO", " testProductDependencies - End ");

	}
	
	
	// Same call as testGetAvailableProductList with the same configuration, but passes only when
	// the service returns an empty list. A ProductSchemaException is logged with its base user
	// message, so the test passes when the lookup throws one.
	@Test
	public final void testGetAvailableProductListCoherenceDown() {
		
		VodafoneLogger.log("INFO", " testGetAvailableProductListCoherenceDown - Start ");
				
		double startTime =0 ;
		double endTime=0 ;
		
		try{
			startTime =System.currentTimeMillis();
			List<IAssetRelationship> productsAvailable = ProductSchemaService.getAvailableProducts(activeSubscription,configurationMap);
			
			endTime=System.currentTimeMillis();

			VodafoneLogger.log("DEBUG", " Execution Time For getAvailableProductList ......." + (endTime-startTime) );
			assertTrue("availableproduct list is  empty", productsAvailable.isEmpty());
			
		}catch (ProductSchemaException e) {
			VodafoneLogger.log("DEBUG", e.getBaseUserMessage());
		}
		
		VodafoneLogger.log("INFO", " testGetAvailableProductListCoherenceDown - End ");
		
	}

	// Builds the full product-class filter map and possible-action map and stores both in
	// configurationMap. Despite its name, it returns nothing.
	private final void getProductClassSubclassMap() {
		
		List<String> subclass       = null;
	    List<String> possibleAction = null;
	    Map <String, List<String>> productClassSubclassMap = new HashMap<String, List<String>>();
	    Map <String, List<String>> possibleActionMap       = new HashMap<String, List<String>>();
	    
	    subclass       = new ArrayList<String>();
	    subclass.add("CALLS AND MINUTES");
	    // Each put uses a fresh list, so the entries don't share list objects.
	    productClassSubclassMap.put("MOBILE PHONE SERVICE.FREE WEEKENDS.*",subclass);
	    
	    subclass       = new ArrayList<String>();
	    subclass.add("CALLS AND MINUTES");
	    productClassSubclassMap.put("MOBILE PHONE SERVICE.IOU",subclass);
	    
	    subclass = new ArrayList<String>();
	    subclass.add(FIXED_LINE_CALL_FEATURE);
	    productClassSubclassMap.put("FIXED LINE SERVICE.FIXED LINE CALL FEATURE.*", subclass);
	    
	    subclass = new ArrayList<String>();
	    subclass.add(FIXED_LINE_CALL_FEATURE);
	    productClassSubclassMap.put("FIXED LINE SERVICE.CALL DIVERT FEATURE.*", subclass);
	    
	    subclass = new ArrayList<String>();
	    // This pattern is stored with an empty category list, as are two later patterns.
	    productClassSubclassMap.put("FIXED LINE SERVICE.ADD ON.*", subclass);
	    
	    subclass = new ArrayList<String>();
	    subclass.add("FIXED LINE VOICE MAIL");
	    productClassSubclassMap.put("FIXED LINE SERVICE.VOICE MAIL.*", subclass);
	    
	    subclass = new ArrayList<String>();
	    // This pattern lists two categories, so the action map can hold a separate key for each,
	    // joined with '#'.
	    subclass.add(CALLS_AND_MIN);
	    subclass.add(CALLS_AND_MIN_SALES_EXPIRED);
	    
	    productClassSubclassMap.put("MOBILE PHONE SERVICE.CALL ADD ONS.*", subclass);
	    
	    subclass = new ArrayList<String>();
	    subclass.add(CALLS_AND_MIN);
	    
	    productClassSubclassMap.put("MOBILE PHONE SERVICE.INTERNATIONAL OPTIONS.*", subclass);
        
        
        subclass = new ArrayList<String>();
	    subclass.add(ENTERPRISE_MINUTES_VIEW);
	    //Map International Bundle to Enterprise Minutes View
	    productClassSubclassMap.put(MOBILE_PHONE_SERVICE_IBUNDLE, subclass);

        subclass = new ArrayList<String>();
        subclass.add(GOING_ABROAD);
        productClassSubclassMap.put("MOBILE BROADBAND SERVICE.SINGLE BARS.*", subclass);
        
        subclass = new ArrayList<String>();
        subclass.add("FIXED LINE CALLS");
        productClassSubclassMap.put("FIXED LINE SERVICE.FIXED LINE CALLS.*", subclass);
        
        subclass = new ArrayList<String>();
        subclass.add(CALLS_AND_MIN);
        productClassSubclassMap.put("MOBILE PHONE SERVICE.STOP THE CLOCK OPTIONS.*", subclass);
        
        subclass = new ArrayList<String>();
        subclass.add(CALLS_AND_MIN);
        productClassSubclassMap.put("MOBILE PHONE SERVICE.VODAFONE VOICE EXTRAS.*", subclass);
        
        subclass = new ArrayList<String>();
        subclass.add(CALLS_AND_MIN);
        productClassSubclassMap.put("MOBILE PHONE SERVICE.VODAFONE FAMILY.*", subclass);
       
        
        subclass = new ArrayList<String>();
        subclass.add(CALLS_AND_MIN);
        productClassSubclassMap.put("MOBILE PHONE SERVICE.VODAFONE FAMILY OPTIONS", subclass);
        
        subclass = new ArrayList<String>();
	    subclass.add(ENTERPRISE_MINUTES_VIEW);
	    //Map International Bundle to Enterprise Minutes View
	    productClassSubclassMap.put(MOBILE_PHONE_SERVICE_IBUNDLE, subclass);
        
        subclass = new ArrayList<String>();
        subclass.add(CALLS_AND_MIN);
        productClassSubclassMap.put("MOBILE PHONE SERVICE.VF FAMILY.*", subclass);

        
        subclass = new ArrayList<String>();
        subclass.add("SUREPAY PRODUCTS");
        productClassSubclassMap.put("MOBILE PHONE SERVICE.Blackberry Postpay.*.*", subclass);
        
        subclass = new ArrayList<String>();
        productClassSubclassMap.put("MOBILE PHONE SERVICE.Secure Network.*", subclass);
        
        
        subclass = new ArrayList<String>();
        productClassSubclassMap.put("MOBILE PHONE SERVICE.Line Rental Bundle.*", subclass);
        
        //SUREPAY support
        subclass = new ArrayList<String>();
        // Pairs with the price-plan action key at the end of this method, which allows ADD and
        // REMOVE for this category.
        subclass.add("SUREPAY TECHNICAL TARIFFS");
        productClassSubclassMap.put("MOBILE PHONE SERVICE.PRICE PLANS.PRICE PLANS.*", subclass);
        
        
	    possibleAction = new ArrayList<String>();
	    possibleAction.add(REMOVE);
	    // Keys here are built by concatenation; for example this one becomes "MOBILE BROADBAND
	    // SERVICE.SINGLE BARS.*#CALLS AND MINUTES SALES EXPIRED" and maps to [REMOVE].
	    possibleActionMap.put("MOBILE BROADBAND SERVICE.SINGLE BARS.*#" +CALLS_AND_MIN_SALES_EXPIRED,possibleAction);
	    
	    possibleAction = new ArrayList<String>();
	    // CUSTOM is the third action value used besides ADD and REMOVE; this key allows only
	    // CUSTOM.
	    possibleAction.add(CUSTOM);
	    
	    possibleActionMap.put("MOBILE PHONE SERVICE.VF FAMILY.*#" + CALLS_AND_MIN,possibleAction);
	    
	    possibleAction = new ArrayList<String>();
	    possibleAction.add(CUSTOM);
	    possibleActionMap.put("MOBILE PHONE SERVICE.INTERNATIONAL BUNDLE.*#" +ENTERPRISE_MINUTES_VIEW,possibleAction);
	    
	    possibleAction = new ArrayList<String>();
	    possibleAction.add(ADD);
	    possibleActionMap.put("MOBILE PHONE SERVICE.VODAFONE VOICE EXTRAS.*#" + CALLS_AND_MIN,possibleAction);
        
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 // Gives the IOU pattern with the CALLS AND MINUTES category both ADD and REMOVE.
		 possibleActionMap.put("MOBILE PHONE SERVICE.IOU#" + CALLS_AND_MIN,possibleAction);
	     possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 // The call add-ons pattern gets one key per category it lists in the filter map, and both
		 // keys allow ADD and REMOVE.
		 possibleActionMap.put("MOBILE PHONE SERVICE.CALL ADD ONS.*#" +CALLS_AND_MIN_SALES_EXPIRED,possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("FIXED LINE SERVICE.VOICE MAIL.*#" +"FIXED LINE VOICE MAIL",possibleAction);
		
		 possibleAction= new ArrayList<String>();
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.FREE WEEKENDS.*#" + CALLS_AND_MIN,possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.CALL ADD ONS.*#" + CALLS_AND_MIN,possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.INTERNATIONAL OPTIONS.*#" + CALLS_AND_MIN,possibleAction);
		
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.SINGLE BARS.*#" +CALLS_AND_MIN_SALES_EXPIRED,possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("FIXED LINE SERVICE.FIXED LINE CALL FEATURE.*#" +FIXED_LINE_CALL_FEATURE,possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("FIXED LINE SERVICE.FIXED LINE CALLS.*#FIXED LINE CALLS",possibleAction);
		 
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(CUSTOM);
		 possibleActionMap.put("MOBILE PHONE SERVICE.VODAFONE FAMILY OPTIONS#"+CALLS_AND_MIN,possibleAction);
		 
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("FIXED LINE SERVICE.ADD ON.*#FIXED LINE CALLS",possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.STOP THE CLOCK OPTIONS.*#" + CALLS_AND_MIN,possibleAction);
		 
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(CUSTOM);
		 possibleActionMap.put("MOBILE PHONE SERVICE.VODAFONE FAMILY.*#" + CALLS_AND_MIN,possibleAction);
		 
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("FIXED LINE SERVICE.CALL DIVERT FEATURE.*#"+ FIXED_LINE_CALL_FEATURE,possibleAction);
		 
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.BLACKBERRY POSTPAY.*.*#SUREPAY PRODUCTS",possibleAction);
		 
		 possibleAction = new ArrayList<String>();
		 possibleAction.add(ADD);
		 possibleAction.add(REMOVE);
		 possibleActionMap.put("MOBILE PHONE SERVICE.PRICE PLANS.PRICE PLANS.*#SUREPAY TECHNICAL TARIFFS", possibleAction);
		 
		// Stores both maps in configurationMap under the same constant keys that
		// prepareProductClassSubclassMap uses for configMap.
		configurationMap.put(ProductSchemaConstants.PRODUCT_CLASSES_FILTER_MAP.getValue(),productClassSubclassMap);
		configurationMap.put(ProductSchemaConstants.POSSIBLE_ACTION_MAP.getValue(),possibleActionMap);
		 
	}
	

	// Replaces the map passed to the held-product tests; the new map only takes effect for a test
	// if it is set before setUp fills it.
	public final void setConfigMap(
			Map<String, Map<String, List<String>>> configMap) {
		this.configMap = configMap;
	}

	public final Map<String, Map<String, List<String>>> getConfigMap() {
		return configMap;
	}

	// Changing the subscription here does not change what the static subscription API returns,
	// since setUp stubbed that with the earlier object.
	public final void setActiveSubscription(Subscription activeSubscription) {
		this.activeSubscription = activeSubscription;
	}

	public final Subscription getActiveSubscription() {
		return activeSubscription;
	}

	public final void setFixture1(UnitTestFixture fixture1) {
		this.fixture1 = fixture1;
	}

	public final UnitTestFixture getFixture1() {
		return fixture1;
	}
	
	/**
	 * Print the product details from subscription
	 * @param  subscription
	 */
	private void printInstalledProductDetails(Subscription subscription){
		// Only logs: it walks the installed products and prints the bundle product, installed
		// product and additional data of each one that has a bundle product.
		VodafoneLogger.log("INFO", " printInstalledProductDetails - Start ");	
		List<InstalledProduct> installedProducts  = null;
		// A null subscription, a null product list or an empty one skips the loop, so only the
		// start and end lines are logged.
		if (subscription != null && subscription.getInstalledProducts() != null && !subscription.getInstalledProducts().isEmpty()){
			installedProducts  = subscription.getInstalledProducts();
			AssetBundleProduct assetBundleProduct = null;
			for (InstalledProduct installedProduct : installedProducts){			
				// Null entries and products without a bundle product are skipped, not logged.
				if(installedProduct != null && installedProduct.getAssetBundleProduct() != null){
					assetBundleProduct = installedProduct.getAssetBundleProduct();
					if(assetBundleProduct!= null){
						VodafoneLogger.log("DEBUG", " BundleProduct Details : " +assetBundleProduct.getBundleProduct() );
						VodafoneLogger.log("DEBUG", " AssetInstalledProduct Details : " +assetBundleProduct.getAssetInstalledProduct() );
						VodafoneLogger.log("DEBUG", " ProductAdditionalData Details : " +assetBundleProduct.getProductAdditionalData() );						
						VodafoneLogger.log("DEBUG", " ---------------------------- : ");						
					}			
				}	
			}
		}		
		VodafoneLogger.log("INFO", " printInstalledProductDetails - End ");
	}

	// Replaces the map passed to the available-product and dependency tests; setUp fills whatever
	// map this field holds when it runs.
	public final void setConfigurationMap(
			Map<String, Map<String, List<String>>> configurationMap) {
		this.configurationMap = configurationMap;
	}

	public final Map<String, Map<String, List<String>>> getConfigurationMap() {
		return configurationMap;
	}
	
}
