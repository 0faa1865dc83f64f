/*
 * Tests session building and package compatibility evaluation against mocked servlet and utility
 * objects. Before each test, setUp stubs static mocks of the HTTP session, request and response,
 * the utilities object and the session context. Code that reaches these through the utilities
 * object then gets fixed answers: the HTTP objects, the session context, cookie checks,
 * authentication and the user name. Each evaluation test clears two product caches and builds
 * three inputs: a new target package from createTargetPackage, a one-element stack from
 * createStack, and a basket holding one sales package. It registers that basket through BasketAPI
 * to get a key, then passes the package, stack and key to
 * CompatibilityAPI.getCompatibilityForPackage. One test expects a non-null result list, and the
 * other alters one product id and expects WrapSystemException.
 */
package test.com.vodafone.online.eserv.api.compatibility;

import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPI;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.compatibilityRule.CompatabilityRulesEvaluation;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.helper.SessionInitializationhelper;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.AuthNStatus;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

/**
 * The static mock fields are the only state shared between tests and across the JVM, so stubs set
 * in setUp stay in force for every test. Everything else is built inside each test or by the two
 * list builders.
 */
public class CompatibilityAPITest
{

    /** The Constant HTTP_SESSION. */
    private static final HttpSession HTTP_SESSION = PowerMockito
            .mock(HttpSession.class);
    /** The Constant HTTP_REQUEST. */
    private static final HttpServletRequest HTTP_REQUEST = PowerMockito
            .mock(HttpServletRequest.class);
    /** The Constant HTTP_RESPONSE. */
    private static final HttpServletResponse HTTP_RESPONSE = PowerMockito
            .mock(HttpServletResponse.class);
    /** The Constant ONLINE_UTILITIES. */
    private static final IOnlineUtilities ONLINE_UTILITIES = PowerMockito
            .mock(IOnlineUtilities.class);
    /** The Constant SESSION_CONTEXT. */
    private static final SessionContext SESSION_CONTEXT = PowerMockito
            .mock(SessionContext.class);
    /** The Constant DELETE_COOKIE_STRING. */
    private static final String DELETE_COOKIE_STRING = null;
    /** The Constant VODAFONEUSER. */
    private static final String VODAFONEUSER = "vodafoneuser";
    /**
     * Ids and names below are opaque strings passed to the setters unchanged. Two products that
     * use the same constant share that id, name or class.
     */
    private static final String ONE_LAKH="100000";
    private static final String ONE_TWO_THREE="123";
    private static final String MOBILE_PHONE_SERVICE="Mobile phone service";
    private static final String FOUR_FIVE_SIX="456";
    private static final String ONE_LAKH_FOUR_THOUSAND_FOURTEEN="104014";
    private static final String SEVEN_EIGHT_NINE="789";
    private static final String HUNDRED_MINUTES="Extra - 100 minutes";
    private static final String ONE_OFF="ONE-OFF";
    /**
     * Failure message for the user-name assertions in testBuildSession.
     */
    private static final String IS_VODAFONEUSER = "is vodafoneuser";
    private static final String MOBILE_SERVICE="Mobile Service";
    private static final String ADD="ADD";
    private static final String BARRING_SET="Barring Set";
    private static final String SUP_SER_BAR="Supplementary Services Bar";
    private static final String FIXED_TARIFF_PLAN="Fixed Tariff Plan";
    private static final String THREE_FOUR_FIVE="345";
    private static final String ONE_NET_TARIFF_PLAN="One Net Tariff Plan";
    private static final String TWO_FOUR_BAND_HUNDRED_ULD="24mth Band O 100min UltdSMS 100MB";
    private static final String ONE_ZERO_SEVEN_ZERO_SIX_FOUR="107064";
    private static final String ONE_ZERO_SIX_TWO_ZERO_TWO="106202";
    private static final String ONE_ZERO_SEVEN_THREE_ZERO_EIGHT="107308";
    private static final String ONE_ZERO_FIVE_NINE_THREE_SEVEN="105937";
    private static final String THREE_FOUR_ONE_FIVE="3415";
    private static final String THREE_FOUR_NINE="349";
    private static final String SEVEN_FIVE_FIVE_ZERO_NINE="75509";
    private static final String ONE_ZERO_FOUR_NINE_SEVEN_FOUR="104974";
    private static final String POST_PAY_BB_IN_SER="Post-pay Blackberry Internet Service";
    private static final String REMOVE="REMOVE";
    /**
     * Package type, account, offer and category values for the two PackageContext objects that
     * each evaluation test builds.
     */
    private static final String ABC="abc";
    private static final String ACC1="ACC1";
    private static final String OFF1="OFF1";
    private static final String PAC1="pac1";
    private static final String XYZ="xyz";
    private static final String ACC2="ACC2";
    private static final String AC2="AC2";
    private static final String OFF2="OFF2";
    private static final String PAC2="pac2";
    /**
     * Names passed to ProductSchemaCacheClient.clear at the start of each evaluation test.
     */
    private static final String FILTERED_COMPATIBILITY_CACHE="FilteredCompatibilityCache";
    private static final String PRODUCT_CLASS_AND_LINE_LOOK_UP_CACHE="ProductClassAndLineLookupCache";
    /**
     * Return URL and source values set on the SystemInfo of every basket built here.
     */
    private static final String RETURN_URL_AMEND="ReturnURLAmend";
    private static final String RETURN_URL_FAIL="ReturnURLFail";
    private static final String RETURN_URL_SUCCESS="ReturnURLSuccess";
    private static final String URL="URL";
    /**
     * Message attached to the assertNotNull on the evaluation result.
     */
    private static final String RESULT="result";
   
    /**
     * JUnit runs this before each test. The mocks are static and shared, so each run stubs the
     * same calls with the same answers again and ends with identical behaviour.
     */
    @Before
    public final void setUp() throws Exception
    {
        // System properties are global to the JVM, so every later test and any code that reads
        // jtc.services.file or jtc.properties.file sees these values.
        System.setProperty("jtc.services.file", "C:\\Users\\devuser\\EcareUKWCPTrunk\\ConfigFileLocation\\jtc\\AllServices.xml");
        System.setProperty("jtc.properties.file", "C:\\Users\\devuser\\EcareUKWCPTrunk\\ConfigFileLocation\\jtc\\all.properties");
        /* Mocking the methods. */
        PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPSession()).thenReturn(
                HTTP_SESSION);
        // Along with the session stub above, code that asks the utilities object for the current
        // request, response or session gets the shared mocks instead of container objects.
        PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPRequest()).thenReturn(
                HTTP_REQUEST);
        PowerMockito.when(ONLINE_UTILITIES.getApplicationHTTPResponse()).thenReturn(
                HTTP_RESPONSE);
        // Only the exact expression from AuthNStatus.SESSIONCONTEXT resolves to SESSION_CONTEXT.
        // Any other argument gets Mockito's default answer, which is null for object return types.
        PowerMockito.when(
                ONLINE_UTILITIES
                        .resolveExpression(AuthNStatus.SESSIONCONTEXT.getValue()))
                .thenReturn(SESSION_CONTEXT);
        // DELETE_COOKIE_STRING is null, so this stub matches only deleteCookie calls whose
        // argument is null. Calls with any other name get Mockito's default answer.
        Mockito.when(ONLINE_UTILITIES.deleteCookie(DELETE_COOKIE_STRING)).thenReturn(
                Boolean.TRUE);
        // Code under test that checks authentication through the utilities object sees a logged-in
        // user.
        Mockito.when(ONLINE_UTILITIES.isAuthenticated()).thenReturn(Boolean.TRUE);
        // Only the cookie name "VFSESSION" is stubbed, and it is reported as absent.
        Mockito.when(ONLINE_UTILITIES.isCookieExists("VFSESSION")).thenReturn(
                Boolean.FALSE);
        // Fixes the user name that testBuildSession asserts and that code under test can read from
        // the utilities object.
        Mockito.when(ONLINE_UTILITIES.getUserName()).thenReturn(VODAFONEUSER);
    }
 
   
    /**
     * Checks that buildSession, given the stubbed utilities object, returns a session context
     * whose contact and account maps are not null.
     */
    @Test
    public final void testBuildSession()
    {
        // These first two assertions check only the stub from setUp. If they fail, the mock wiring
        // is broken rather than buildSession.
        Assert.assertEquals(IS_VODAFONEUSER, VODAFONEUSER, ONLINE_UTILITIES.getUserName());
        String userName = null;
        userName = ONLINE_UTILITIES.getUserName();
        Assert.assertEquals(IS_VODAFONEUSER, VODAFONEUSER, userName);
        // buildSession receives the mocked utilities object, so any HTTP object, session context,
        // authentication flag or user name it asks for comes from the stubs in setUp.
        SessionContext sessionContext = SessionInitializationhelper
                .buildSession(ONLINE_UTILITIES);
        Assert.assertNotNull(sessionContext);
        Assert.assertNotNull(sessionContext.getContactMap());
        Assert.assertNotNull(sessionContext.getAccountMap());
        // Both counts are read from the SESSION_CONTEXT mock, which is what resolveExpression was
        // stubbed to return, not from the sessionContext local returned by buildSession.
        VodafoneLogger.log("DEBUG", "Number of Contacts : " + SESSION_CONTEXT.getContactMap().size());
        VodafoneLogger.log("DEBUG", "Number of Accounts : " + SESSION_CONTEXT.getAccountMap().size());
    }
    
    
    
    
    
    /**
     * This test builds the same basket and packages as testEvaluation, except that the first
     * product of the new package has an id that no catalogue holds, and it passes only if
     * WrapSystemException escapes; if the evaluation returns normally, the test fails after its
     * closing assertion.
     */
    @Test(expected = WrapSystemException.class)
    public final void testEvaluationError() throws WrapSystemException,
            WrapBusinessException
    {
        // The rest of this method matches testEvaluation step for step. The only change is the
        // product id set on the new package's first element.
        VodafoneLogger.log("DEBUG","Start of  testEvaluation method");
        List<CompatabilityRulesEvaluation> ruleEvaluatonResult = null;
        // Both caches are emptied before evaluating, so lookups start without entries that an
        // earlier test in the same JVM may have left in them.
        ProductSchemaCacheClient.clear(FILTERED_COMPATIBILITY_CACHE);
        ProductSchemaCacheClient.clear(PRODUCT_CLASS_AND_LINE_LOOK_UP_CACHE);
        List<OptionalProduct> newOptionalProductList = null;
        // createTargetPackage returns a new list on every call. The id change on the next line
        // therefore stays inside this test.
        newOptionalProductList=createTargetPackage();
        newOptionalProductList.get(0).setProductId("0");
      // This new package carries the same payment type and promotion id as the stack entry and the
      // basket package built below.
      TargetPackage newTargetPackage= new TargetPackage();
      newTargetPackage.setPaymentType(ONE_OFF);
      newTargetPackage.setPromotionId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      newTargetPackage.setOptionalProducts(newOptionalProductList);
      
      List<OptionalProduct> optionalProductListst1 = null;
       // The stack list holds exactly one TargetPackage, wrapping the eight products from
       // createStack.
       optionalProductListst1 = createStack();
      TargetPackage targetPackagest2 = new TargetPackage();
       targetPackagest2.setPaymentType(ONE_OFF);
       targetPackagest2.setPromotionId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
       targetPackagest2.setOptionalProducts(optionalProductListst1);
       List<TargetPackage> stackList= new ArrayList<TargetPackage>();
       stackList.add(targetPackagest2);
      
      OptionalProduct optionalProduct101= new OptionalProduct();
      optionalProduct101.setProductId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      optionalProduct101.setProductClass(MOBILE_SERVICE);
      optionalProduct101.setProductLineId(ONE_TWO_THREE);
      optionalProduct101.setAction(ADD);
      optionalProduct101.setName(MOBILE_PHONE_SERVICE);
      
        OptionalProduct optionalProduct21= new OptionalProduct();
      optionalProduct21.setProductId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      optionalProduct21.setProductClass(BARRING_SET);
      optionalProduct21.setProductLineId(FOUR_FIVE_SIX);
      optionalProduct21.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct21.setAction(ADD);
      optionalProduct21.setName(SUP_SER_BAR);
      
      // This entry shares its product id with the two before it but sits on its own line, 789. It
      // is the only REMOVE among the three barring-set entries.
      OptionalProduct optionalProduct301= new OptionalProduct();
      optionalProduct301.setProductId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      optionalProduct301.setProductClass(BARRING_SET);
      optionalProduct301.setProductLineId(SEVEN_EIGHT_NINE);
      optionalProduct301.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct301.setAction(REMOVE);
      optionalProduct301.setName(HUNDRED_MINUTES);
      
      // This product and the next both use line id 3415, one marked ADD and the other REMOVE, with
      // different product ids and classes.
      OptionalProduct optionalProduct401= new OptionalProduct();
      optionalProduct401.setProductId(ONE_ZERO_FOUR_NINE_SEVEN_FOUR);
      optionalProduct401.setProductClass(FIXED_TARIFF_PLAN);
      optionalProduct401.setProductLineId(THREE_FOUR_ONE_FIVE);
      optionalProduct401.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct401.setAction(ADD);
      optionalProduct401.setName(ONE_NET_TARIFF_PLAN);
      
      OptionalProduct optionalProduct501= new OptionalProduct();
      optionalProduct501.setProductId(ONE_ZERO_SEVEN_THREE_ZERO_EIGHT);
      optionalProduct501.setProductClass(ONE_NET_TARIFF_PLAN);
      optionalProduct501.setProductLineId(THREE_FOUR_ONE_FIVE);
      optionalProduct501.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct501.setAction(REMOVE);
      optionalProduct501.setName(TWO_FOUR_BAND_HUNDRED_ULD);
      
      // The basket list keeps creation order: 101, 21, 301, 401, 501.
      List<OptionalProduct> basketOptionalProductList= new ArrayList<OptionalProduct>();
         basketOptionalProductList.add(optionalProduct101);
         basketOptionalProductList.add(optionalProduct21);
         basketOptionalProductList.add(optionalProduct301);
         basketOptionalProductList.add(optionalProduct401);
         basketOptionalProductList.add(optionalProduct501);
      
        // The basket package takes the promotion id 107064 from its constant, which is also the
        // product id of the first three basket products.
        TargetPackage basketTargetPackage= new TargetPackage();
      basketTargetPackage.setPaymentType(ONE_OFF);
      basketTargetPackage.setPromotionId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      basketTargetPackage.setOptionalProducts(basketOptionalProductList);
      
         
        // Only this context is attached to the sales package below.
        PackageContext packageContext =new PackageContext();
        packageContext.setPackageType(ABC);
        packageContext.setAccountId(ACC1);
        packageContext.setAccountCategory("AC");
        packageContext.setOfferId(OFF1);
        packageContext.setAccountCategory(PAC1);
      
        PackageContext packageContext1 =new PackageContext();
        packageContext1.setPackageType(XYZ);
        packageContext1.setAccountId(ACC2);
        packageContext1.setAccountCategory(AC2);
        packageContext1.setOfferId(OFF2);
        packageContext1.setAccountCategory(PAC2);
        
        // The package line id is 123, the same value as the root product line inside the basket
        // package. The sequence is 1 for the single sales package.
        SalesPackage salesPackageObj = new SalesPackage();
        salesPackageObj.setPackageLineId(ONE_TWO_THREE);
        salesPackageObj.setSequence(1);
        salesPackageObj.setPackageContext(packageContext);
        salesPackageObj.setTargetPackage(basketTargetPackage);
      
        List<SalesPackage> salesPackages = new ArrayList<SalesPackage>();
        salesPackages.add(salesPackageObj);
       
        // BasketContents holds the one-element sales package list, and the Basket wraps it with
        // the SystemInfo.
        BasketContents basketContentsObj = new BasketContents();
        basketContentsObj.setSalesPackages(salesPackages);
       
        List<String> dependentOnPackageLineRef = new ArrayList<String>();
        dependentOnPackageLineRef.add(ABC);
        dependentOnPackageLineRef.add(XYZ);
       
        SystemInfo systemInfo = new SystemInfo();
        systemInfo.setReturnURLAmend(RETURN_URL_AMEND);
        systemInfo.setReturnURLFail(RETURN_URL_FAIL);
        systemInfo.setReturnURLSuccess(RETURN_URL_SUCCESS);
        systemInfo.setSource(URL);
       
        // This basket object goes to createBasket. Only the returned key, not the object, reaches
        // the compatibility call.
        Basket basket = new Basket();
        basket.setBasketContents(basketContentsObj);
        basket.setSystemInfo(systemInfo);
        String basketKey =null;
       
    // If createBasket throws BasketAPIException, the test fails here and the evaluation below
    // does not run with a null basket key.
    try
    {
      basketKey = BasketAPI.createBasket(basket,ONLINE_UTILITIES);
  
    }
    catch(BasketAPIException e)
    {
        VodafoneLogger.log("ERROR", "Basket Exception::");
        // The exception is thrown before the assignment completes, so basketKey is still null here
        // and this assertion holds on every path into the catch.
        Assert.assertNull(basketKey);
        Assert.fail("Basket Exception: " + e.getMessage());
    }
        // Here the call is expected to throw, so the assignment never happens and the lines after
        // it run only if no exception escapes.
        ruleEvaluatonResult = CompatibilityAPI.getCompatibilityForPackage(
                newTargetPackage, stackList, basketKey,
                ONLINE_UTILITIES);
      
      VodafoneLogger.log("DEBUG", " End of testEvaluation method" + ruleEvaluatonResult);
        Assert.assertNotNull(RESULT, ruleEvaluatonResult);
       
   
    }

    
    /**
     * Builds the same basket, stack and new package as testEvaluationError with
     * createTargetPackage's products unchanged. It passes when getCompatibilityForPackage returns
     * a non-null list. A WrapSystemException or WrapBusinessException leaves through the throws
     * clause and is reported as a test error.
     */
    @Test
    public final void testEvaluation() throws WrapSystemException,
            WrapBusinessException
    {
        VodafoneLogger.log("DEBUG", "Start of testEvaluation method");
        List<CompatabilityRulesEvaluation> ruleEvaluatonResult = null;
        // Clearing the same two caches as the error test keeps the two tests' results independent
        // of the order JUnit runs them in.
        ProductSchemaCacheClient.clear(FILTERED_COMPATIBILITY_CACHE);
        ProductSchemaCacheClient.clear(PRODUCT_CLASS_AND_LINE_LOOK_UP_CACHE);
        List<OptionalProduct> newOptionalProductList = null;
        // The new package's seven products keep the ids set by createTargetPackage, including
        // ONE_LAKH on element 0.
        newOptionalProductList=createTargetPackage();
      TargetPackage newTargetPackage= new TargetPackage();
      newTargetPackage.setPaymentType(ONE_OFF);
      newTargetPackage.setPromotionId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      newTargetPackage.setOptionalProducts(newOptionalProductList);
      
      List<OptionalProduct> optionalProductListst1 = null;
       // The stack list again holds a single TargetPackage with createStack's eight products, the
       // same payment type and promotion id as the new package.
       optionalProductListst1 = createStack();
      TargetPackage targetPackagest2 = new TargetPackage();
       targetPackagest2.setPaymentType(ONE_OFF);
       targetPackagest2.setPromotionId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
       targetPackagest2.setOptionalProducts(optionalProductListst1);
       List<TargetPackage> stackList= new ArrayList<TargetPackage>();
       stackList.add(targetPackagest2);
      
      // These five basket products repeat the error test's basket exactly: same ids, classes, line
      // ids, parent refs, actions and names.
      OptionalProduct optionalProduct101= new OptionalProduct();
      optionalProduct101.setProductId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      optionalProduct101.setProductClass(MOBILE_SERVICE);
      optionalProduct101.setProductLineId(ONE_TWO_THREE);
      optionalProduct101.setAction(ADD);
      optionalProduct101.setName(MOBILE_PHONE_SERVICE);
      
        OptionalProduct optionalProduct21= new OptionalProduct();
      optionalProduct21.setProductId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      optionalProduct21.setProductClass(BARRING_SET);
      optionalProduct21.setProductLineId(FOUR_FIVE_SIX);
      optionalProduct21.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct21.setAction(ADD);
      optionalProduct21.setName(SUP_SER_BAR);
      
      OptionalProduct optionalProduct301= new OptionalProduct();
      optionalProduct301.setProductId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      optionalProduct301.setProductClass(BARRING_SET);
      optionalProduct301.setProductLineId(SEVEN_EIGHT_NINE);
      optionalProduct301.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct301.setAction(REMOVE);
      optionalProduct301.setName(HUNDRED_MINUTES);
      
      OptionalProduct optionalProduct401= new OptionalProduct();
      optionalProduct401.setProductId(ONE_ZERO_FOUR_NINE_SEVEN_FOUR);
      optionalProduct401.setProductClass(FIXED_TARIFF_PLAN);
      optionalProduct401.setProductLineId(THREE_FOUR_ONE_FIVE);
      optionalProduct401.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct401.setAction(ADD);
      optionalProduct401.setName(ONE_NET_TARIFF_PLAN);
      
      OptionalProduct optionalProduct501= new OptionalProduct();
      optionalProduct501.setProductId(ONE_ZERO_SEVEN_THREE_ZERO_EIGHT);
      optionalProduct501.setProductClass(ONE_NET_TARIFF_PLAN);
      optionalProduct501.setProductLineId(THREE_FOUR_ONE_FIVE);
      optionalProduct501.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct501.setAction(REMOVE);
      optionalProduct501.setName(TWO_FOUR_BAND_HUNDRED_ULD);
      
      List<OptionalProduct> basketOptionalProductList= new ArrayList<OptionalProduct>();
         basketOptionalProductList.add(optionalProduct101);
         basketOptionalProductList.add(optionalProduct21);
         basketOptionalProductList.add(optionalProduct301);
         basketOptionalProductList.add(optionalProduct401);
         basketOptionalProductList.add(optionalProduct501);
      
        TargetPackage basketTargetPackage= new TargetPackage();
      basketTargetPackage.setPaymentType(ONE_OFF);
      basketTargetPackage.setPromotionId(ONE_ZERO_SEVEN_ZERO_SIX_FOUR);
      basketTargetPackage.setOptionalProducts(basketOptionalProductList);
      
         
        PackageContext packageContext =new PackageContext();
        packageContext.setPackageType(ABC);
        packageContext.setAccountId(ACC1);
        packageContext.setAccountCategory("AC");
        packageContext.setOfferId(OFF1);
        packageContext.setAccountCategory(PAC1);
      
        PackageContext packageContext1 =new PackageContext();
        packageContext1.setPackageType(XYZ);
        packageContext1.setAccountId(ACC2);
        packageContext1.setAccountCategory(AC2);
        packageContext1.setOfferId(OFF2);
        packageContext1.setAccountCategory(PAC2);
        
        SalesPackage salesPackageObj = new SalesPackage();
        salesPackageObj.setPackageLineId(ONE_TWO_THREE);
        salesPackageObj.setSequence(1);
        salesPackageObj.setPackageContext(packageContext);
        salesPackageObj.setTargetPackage(basketTargetPackage);
      
        List<SalesPackage> salesPackages = new ArrayList<SalesPackage>();
        salesPackages.add(salesPackageObj);
       
        BasketContents basketContentsObj = new BasketContents();
        basketContentsObj.setSalesPackages(salesPackages);
       
        List<String> dependentOnPackageLineRef = new ArrayList<String>();
        dependentOnPackageLineRef.add("ABC");
        dependentOnPackageLineRef.add("XYZ");
       
        SystemInfo systemInfo = new SystemInfo();
        systemInfo.setReturnURLAmend(RETURN_URL_AMEND);
        systemInfo.setReturnURLFail(RETURN_URL_FAIL);
        systemInfo.setReturnURLSuccess(RETURN_URL_SUCCESS);
        systemInfo.setSource(URL);
       
        Basket basket = new Basket();
        basket.setBasketContents(basketContentsObj);
        basket.setSystemInfo(systemInfo);
        String basketKey =null;
       
    // A BasketAPIException is logged and fails the test, so getCompatibilityForPackage is not
    // called with a null basketKey.
    try
    {
       // The key returned here is the only link between this basket and the compatibility call
       // below.
       basketKey = BasketAPI.createBasket(basket,ONLINE_UTILITIES);
 
    }
    catch(BasketAPIException e)
    {
        VodafoneLogger.log("ERROR", "Basket Exception");
        Assert.assertNull(basketKey);
        Assert.fail("Basket Exception: " + e.getMessage());
    }
        // The call takes the new package, the one-element stack, the basket key and the stubbed
        // utilities object. Whatever it reaches through that object comes from the answers stubbed
        // in setUp.
        ruleEvaluatonResult = CompatibilityAPI.getCompatibilityForPackage(
                newTargetPackage, stackList, basketKey,
                ONLINE_UTILITIES);
      
      VodafoneLogger.log("DEBUG", "End of testEvaluation method" + ruleEvaluatonResult);
        // Only non-null is checked. An empty list also passes, and the list's contents are logged
        // on the line above but not asserted.
        Assert.assertNotNull(RESULT, ruleEvaluatonResult);
    }
    
    
    public final List<OptionalProduct>  createTargetPackage()
    {
         OptionalProduct optionalProduct11= new OptionalProduct();
      optionalProduct11.setProductId(ONE_LAKH);
      optionalProduct11.setProductClass(MOBILE_SERVICE);
      optionalProduct11.setProductLineId(ONE_TWO_THREE);
      optionalProduct11.setAction(ADD);
      optionalProduct11.setName(MOBILE_PHONE_SERVICE);
      
        OptionalProduct optionalProduct12= new OptionalProduct();
      optionalProduct12.setProductId("103085");
      optionalProduct12.setProductClass(BARRING_SET);
      optionalProduct12.setProductLineId(FOUR_FIVE_SIX);
      optionalProduct12.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct12.setAction(ADD);
      optionalProduct12.setName(SUP_SER_BAR);
    
      // This product has no parent ref, so it starts a second line tree, 789, beside the one
      // rooted at 123.
      OptionalProduct optionalProduct13= new OptionalProduct();
      optionalProduct13.setProductId("106108");
      optionalProduct13.setProductClass("Fixed Service");
      optionalProduct13.setProductLineId(SEVEN_EIGHT_NINE);
      optionalProduct13.setAction(ADD);
      optionalProduct13.setName(HUNDRED_MINUTES);
      
      OptionalProduct optionalProduct14= new OptionalProduct();
      optionalProduct14.setProductId(ONE_LAKH_FOUR_THOUSAND_FOURTEEN);
      optionalProduct14.setProductClass(FIXED_TARIFF_PLAN);
      optionalProduct14.setProductLineId(THREE_FOUR_FIVE);
      optionalProduct14.setParentProductLineRef(SEVEN_EIGHT_NINE);
      optionalProduct14.setAction(ADD);
      optionalProduct14.setName(ONE_NET_TARIFF_PLAN);
    
    
      // This entry and the next two share line id 349 under parent 123, each with a different
      // product id.
      OptionalProduct optionalProduct15= new OptionalProduct();
      optionalProduct15.setProductId("103086");
      optionalProduct15.setProductClass(BARRING_SET);
      optionalProduct15.setProductLineId(THREE_FOUR_NINE);
      optionalProduct15.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct15.setAction(ADD);
      optionalProduct15.setName(ONE_NET_TARIFF_PLAN);
    
    
      OptionalProduct optionalProduct16= new OptionalProduct();
      optionalProduct16.setProductId("106109");
      optionalProduct16.setProductClass(BARRING_SET);
      optionalProduct16.setProductLineId(THREE_FOUR_NINE);
      optionalProduct16.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct16.setAction(ADD);
      optionalProduct16.setName(TWO_FOUR_BAND_HUNDRED_ULD);
      
      
      OptionalProduct optionalProduct17= new OptionalProduct();
      optionalProduct17.setProductId("107056");
      optionalProduct17.setProductClass(ONE_NET_TARIFF_PLAN);
      optionalProduct17.setProductLineId(THREE_FOUR_NINE);
      optionalProduct17.setParentProductLineRef(ONE_TWO_THREE);
      optionalProduct17.setAction(ADD);
      optionalProduct17.setName("Nano SIM White");
      
      
      
      // Index 0 is optionalProduct11, the entry that testEvaluationError renumbers after this
      // method returns.
      List<OptionalProduct> newOptionalProductList= new ArrayList<OptionalProduct>();
         newOptionalProductList.add(optionalProduct11);
         newOptionalProductList.add(optionalProduct12);
         newOptionalProductList.add(optionalProduct13);
         newOptionalProductList.add(optionalProduct14);
         newOptionalProductList.add(optionalProduct15);
         newOptionalProductList.add(optionalProduct16);
         newOptionalProductList.add(optionalProduct17);
         
         return newOptionalProductList;
    }
    
    public final List<OptionalProduct>  createStack()
    {
    // Built first but inserted fifth, so the returned order is st1, st2, st4, st5, st1234, st6,
    // st7, st8.
    OptionalProduct optionalProductst1234= new OptionalProduct();
    optionalProductst1234.setProductId(ONE_ZERO_SEVEN_THREE_ZERO_EIGHT);
    optionalProductst1234.setProductClass(MOBILE_SERVICE);
    optionalProductst1234.setProductLineId(ONE_TWO_THREE);
    optionalProductst1234.setAction(ADD);
    optionalProductst1234.setName(MOBILE_PHONE_SERVICE);
    
    
         OptionalProduct optionalProductst1= new OptionalProduct();
      optionalProductst1.setProductId(ONE_LAKH);
      optionalProductst1.setProductClass(MOBILE_SERVICE);
      optionalProductst1.setProductLineId(ONE_TWO_THREE);
      optionalProductst1.setAction(ADD);
      optionalProductst1.setName(MOBILE_PHONE_SERVICE);
      
        OptionalProduct optionalProductst2= new OptionalProduct();
      optionalProductst2.setProductId("100060");
      optionalProductst2.setProductClass(BARRING_SET);
      optionalProductst2.setProductLineId(FOUR_FIVE_SIX);
      optionalProductst2.setParentProductLineRef(ONE_TWO_THREE);
      optionalProductst2.setAction(ADD);
      optionalProductst2.setName(SUP_SER_BAR);
      
      OptionalProduct optionalProductst4= new OptionalProduct();
      optionalProductst4.setProductId(SEVEN_FIVE_FIVE_ZERO_NINE);
      optionalProductst4.setProductClass(FIXED_TARIFF_PLAN);
      optionalProductst4.setProductLineId(THREE_FOUR_FIVE);
      optionalProductst4.setParentProductLineRef(ONE_TWO_THREE);
      optionalProductst4.setAction(ADD);
      optionalProductst4.setName(ONE_NET_TARIFF_PLAN);
      
    
      // From here on, all four entries use line id 349 under parent 123.
      OptionalProduct optionalProductst5= new OptionalProduct();
      optionalProductst5.setProductId(ONE_ZERO_SIX_TWO_ZERO_TWO);
      optionalProductst5.setProductClass(BARRING_SET);
      optionalProductst5.setProductLineId(THREE_FOUR_NINE);
      optionalProductst5.setParentProductLineRef(ONE_TWO_THREE);
      optionalProductst5.setAction(ADD);
      optionalProductst5.setName(ONE_NET_TARIFF_PLAN);
      
      OptionalProduct optionalProductst6= new OptionalProduct();
      optionalProductst6.setProductId(ONE_ZERO_FIVE_NINE_THREE_SEVEN);
      optionalProductst6.setProductClass(POST_PAY_BB_IN_SER);
      optionalProductst6.setProductLineId(THREE_FOUR_NINE);
      optionalProductst6.setParentProductLineRef(ONE_TWO_THREE);
      optionalProductst6.setAction(ADD);
      optionalProductst6.setName("Anytime BlackBerry service");
      
      // Reuses the product id of optionalProductst5 under a different class and name on the same
      // line.
      OptionalProduct optionalProductst7= new OptionalProduct();
      optionalProductst7.setProductId(ONE_ZERO_SIX_TWO_ZERO_TWO);
      optionalProductst7.setProductClass(POST_PAY_BB_IN_SER);
      optionalProductst7.setProductLineId(THREE_FOUR_NINE);
      optionalProductst7.setParentProductLineRef(ONE_TWO_THREE);
      optionalProductst7.setAction(ADD);
      optionalProductst7.setName("Vodafone Mobile insurance (6 month minimum)");
      
      OptionalProduct optionalProductst8= new OptionalProduct();
      optionalProductst8.setProductId(ONE_ZERO_FOUR_NINE_SEVEN_FOUR);
      optionalProductst8.setProductClass(ONE_NET_TARIFF_PLAN);
      optionalProductst8.setProductLineId(THREE_FOUR_NINE);
      optionalProductst8.setParentProductLineRef(ONE_TWO_THREE);
      optionalProductst8.setAction(ADD);
      optionalProductst8.setName(TWO_FOUR_BAND_HUNDRED_ULD);
         
          // The add order below, not the creation order above, fixes each product's index in the
          // returned list.
          List<OptionalProduct> optionalProductListst1= new ArrayList<OptionalProduct>();
         optionalProductListst1.add(optionalProductst1);
         optionalProductListst1.add(optionalProductst2);
         optionalProductListst1.add(optionalProductst4);
         optionalProductListst1.add(optionalProductst5);
         optionalProductListst1.add(optionalProductst1234);
         optionalProductListst1.add(optionalProductst6);
         optionalProductListst1.add(optionalProductst7);
         optionalProductListst1.add(optionalProductst8);
         
         
         return optionalProductListst1;
    }
    
    public static void main(String[] args) 
    {
        new JUnitCore().run(CompatibilityAPITest.class);
    }
}
