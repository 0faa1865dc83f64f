/*
 * Drives a Basket through its package-adding calls for acquisition, retention, tariff migration,
 * pre-to-post and modify, in both the id-string and the Bundle overloads, and through its
 * optional-product calls. Inputs range from a null context, to a bare PackageContext, to one with
 * its type, locks and allow-new flags set. Every test builds its own Basket, so only the static
 * constants are shared between tests. Three outcome styles recur. In the first, a flag is set in
 * the catch and asserted true afterwards, so the call must throw. In the second, assertions sit
 * inside the try and the catch passes on any Exception. In the third, the catch fails the test.
 */
package test.com.vodafone.online.eserv.component.BasketAPI.basketTest;

import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.SourcePackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The Class BasketTest.
 */
public class BasketTest {

    /**
     * Shared message for most null and not-null checks on returned values. The per-test text
     * appears instead in the catch-block messages.
     */
    private static final String JUNIT_TESTING="Junit_Testing";
    /**
     * Used as the added product id in the acquisition calls and as a Bundle commercial id. It is
     * also the second argument of a tariff-migration call and the product id of an optional
     * product, so changing it shifts several tests at once.
     */
    private static final String PRODUCT_ID="105178";
    /**
     * Package type set in the acquisition tests that expect success. The tests that leave it unset
     * expect a throw.
     */
    private static final String ACQUISITION="Acquisition";
    /**
     * Passed as the sixth argument of addOptionalProduct, as a String rather than a boolean.
     */
    private static final String TRUE="true";
    private static final String PARENTPRODUCTLINEREF="parentProductLineRef";
    private static final String SERVICEIDENTIFIER="serviceIdentifier";
    /**
     * Promotion id given to the pre-to-post and modify sources, and also the commercial id of a
     * pre-to-post source Bundle.
     */
    private static final String SOURCEPROMOTIONID="101010";
    /**
     * new BigDecimal parses this into the exact decimal 199.99 with scale 2. It goes in the last
     * argument of the retention and tariff-migration calls.
     */
    private static final String VALUE="199.99";
    /**
     * Passed positionally as a service id argument to the retention, tariff-migration and
     * optional-product calls.
     */
    private static final String SERVICE_ID="serviceId";
    /**
     * Target promotion id passed to the string-overload retention and tariff-migration calls.
     */
    private static final String TARGETPROMOTION_ID="102216";

    /**
     * @throws BasketAPIException
     */
    @Test
    public final void testAddAcquisitionPackage1()throws BasketAPIException{
        // Only a thrown Exception sets the flag. A non-null return fails assertNull first. A null
        // return leaves the flag false, so the final assertTrue fails. The net effect is that a
        // null context with a product id must make addAcquisitionPackage throw. Failed assertions
        // raise AssertionError, which is an Error, so catch(Exception) never absorbs them.
        boolean bFlag=false;
        try{

            final Basket basket=new Basket();
            final String strReturn=basket.addAcquisitionPackage(null, PRODUCT_ID, null);
            Assert.assertNull("testAddAcquisitionPackage1",strReturn);
        }catch(Exception exp){
            bFlag=true;
        }
        Assert.assertTrue("test addAcquisitionPackage ",bFlag);

    }

    /**
     * @throws BasketAPIException
     */
    @Test
    public final void testAddAcquisitionPackage2()throws BasketAPIException{
        // A thrown exception lands in the catch, which fails the test. A normal return is held to
        // the two assertions inside the try.
        try{

            final Basket basket=new Basket();
            final PackageContext packageContext= new PackageContext();
            packageContext.setPackageType(ACQUISITION);
            final String strReturn=basket.addAcquisitionPackage(packageContext, PRODUCT_ID, "Customer1");
            Assert.assertNotNull(JUNIT_TESTING,strReturn);
            Assert.assertTrue("TestValidate method",packageContext.validate());
        }catch(Exception exp){
            Assert.fail("testAddAcquisitionPackage2: " + exp);
        }


    }

    /**
     * @throws BasketAPIException
     */
    @Test
    public final void testAddAcquisitionPackage3()throws BasketAPIException{
        // The context is built outside the try with no package type set. The test passes only if
        // addAcquisitionPackage throws for it, unlike testAddAcquisitionPackage2, where the same
        // call with ACQUISITION set must succeed.
        boolean bFlag=false;
        final Basket basket=new Basket();
        final PackageContext packageContext= new PackageContext();
        try{
            basket.addAcquisitionPackage(packageContext, PRODUCT_ID, "Customer2");
        }catch(Exception exp){
            bFlag=true;
        }
        Assert.assertTrue("addAcquisitionPackage",bFlag);
    }



    /**
     * Test add acquisition package overload1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddAcquisitionPackageOverload1() throws BasketAPIException {
        // The catch asserts that the flag, autoboxed to Boolean, is not null. A boxed primitive is
        // never null, so any Exception from the Bundle overload with a null context passes. Only a
        // non-null return fails the test.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final  String strReturn=basket.addAcquisitionPackage(null, new Bundle(),null);
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            Assert.assertNotNull("testAddAcquisitionPackageOverload1",bFlag);
        }

    }

    /**
     * Test add acquisition package overload2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddAcquisitionPackageOverload2() throws BasketAPIException {
        // This uses the same catch as overload1, so a thrown Exception passes. If the call
        // returns, it must give a non-null value and leave the context valid.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            packageContext.setPackageType(ACQUISITION);
            final Bundle targetPack=new Bundle();
            // Gives the bundle the same id the string overload uses, so both overloads are tried
            // on one product.
            targetPack.setCommercialBundleID(PRODUCT_ID);
            final String strReturn=basket.addAcquisitionPackage(packageContext, targetPack, "Customer3");
            Assert.assertNotNull(JUNIT_TESTING,strReturn);
            Assert.assertTrue("Test Validatation method",packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddAcquisitionPackageOverload2",bFlag);
        }


    }

    /**
     * Test add acquisition package overload3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddAcquisitionPackageOverload3() throws BasketAPIException {
        // Expects a throw. A bare context with an empty Bundle must make the Bundle overload fail,
        // or the flag stays false and assertTrue fails.
        boolean bFlag=false;
        final Basket basket=new Basket();
        final PackageContext packageContext=new PackageContext();
        try{
            basket.addAcquisitionPackage(packageContext,new Bundle(), "Customer4");
        }catch(Exception exp){
            bFlag=true;
        }
        Assert.assertTrue("Validation got Failed",bFlag);
    }

    /**
     * Testadd retention package1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddRetentionPackage1() throws BasketAPIException{
        // Every argument is null, and the flag-based catch lets any Exception pass.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=null;
            final String sourcePromotionId = null;
            final String sourceAssetId = null;
            final String strReturn=basket.addRetentionPackage(packageContext, sourcePromotionId, sourceAssetId,null,null,null,null);
            Assert.assertNull(JUNIT_TESTING, strReturn);
            // The context here is null. A null return passes assertNull, and then validate on the
            // null reference throws NullPointerException, which the catch absorbs. A non-null
            // return fails assertNull first, so the test passes only on a null return or an
            // exception from the call.
            Assert.assertTrue("Test Validate method", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddRetentionPackage1",bFlag);
        }

    }

    /**
     * Testadd retention package2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddRetentionPackage2() throws BasketAPIException{
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            // A package type other than the acquisition one is set. If the call returns, it must
            // give non-null and leave the context valid. Any Exception passes through the catch.
            packageContext.setPackageType("Testing11");
            final String strReturn=basket.addRetentionPackage(packageContext, "105178",  "assetId11",SERVICE_ID,TARGETPROMOTION_ID, "Customer5",new BigDecimal("1000.00"));
            Assert.assertNotNull(JUNIT_TESTING, strReturn);
            Assert.assertTrue("Test validattion", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddRetentionPackage2",bFlag);
        }

    }

    /**
     * Testadd retention package3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddRetentionPackage3() throws BasketAPIException{
        // Expects a throw because no package type is set on the context. A null return leaves the
        // flag false, and a non-null return fails assertNull.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final String strReturn=basket.addRetentionPackage(packageContext, "105178", "assetId12", SERVICE_ID,TARGETPROMOTION_ID, "Customer6",new BigDecimal(VALUE));
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            bFlag=true;
        }
        Assert.assertTrue("Validation Failed for addretention package",bFlag);
    }

    /**
     * Test add retention package overloaded1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddRetentionPackageOverloaded1() throws BasketAPIException{
        // Bundle overload with empty bundles and null asset and service ids. A null return or any
        // Exception passes, and a non-null return fails.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final Bundle sourcePackage=new Bundle();
            final Bundle targetPackage=new Bundle();
            final String segment =null;
            final String strReturn = basket.addRetentionPackage(packageContext, sourcePackage, null, null,  targetPackage, segment, null);
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            Assert.assertNotNull("testAddRetentionPackageOverloaded1",bFlag);
        }

    }

    /**
     * Test add retention package overloaded2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddRetentionPackageOverloaded2() throws BasketAPIException{

        boolean bFlag=false;
        try {

            final String sourceAssetId = "source11";
            final String serviceIdentifier = SERVICE_ID;

            final Basket basket=new Basket();
            // Two owned accounts are attached through CustomerInfo. The basket receives them
            // before addRetentionPackage runs, because setCustomerInfo comes first.
            final CustomerInfo custInfo = new CustomerInfo();
            final List<String>  ownedAccounts = new ArrayList<String> ();
            ownedAccounts.add("123456");
            ownedAccounts.add("6789");
            custInfo.setOwnedAccounts(ownedAccounts);

            basket.setCustomerInfo(custInfo);
            final PackageContext packageContext=new PackageContext();
            // This context is fully populated: package type, locked account and billing profile,
            // and both allow-new flags false. It is expected to validate once the call returns
            // non-null.
            packageContext.setPackageType("Retention54");
            packageContext.setLockToAccountID("1234577");
            packageContext.setLockToBillingProfile("Testing12");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);
            final Bundle targetPackage=new Bundle();
            final Bundle sourcePackage=new Bundle();

            final String strReturn = basket.addRetentionPackage(packageContext, sourcePackage,sourceAssetId, serviceIdentifier, targetPackage, null, new BigDecimal(VALUE));
            Assert.assertNotNull(JUNIT_TESTING, strReturn);
            Assert.assertTrue("Test package validation", packageContext.validate());
        } catch (Exception e) {
            Assert.assertNotNull("testAddRetentionPackageOverloaded2",bFlag);

        }

    }

    /**
     * Test add retention package overloaded3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddRetentionPackageOverloaded3() throws BasketAPIException{
        // Expects a throw from the Bundle overload with a bare context, empty bundles and a 199.99
        // value. The flag only turns true in the catch, so a null return still fails at the final
        // assertTrue.
        boolean bFlag=false;
        try {

            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final Bundle sourcePackage=new Bundle();
            final Bundle targetPackage=new Bundle();
            final String segment =null;
            final String strReturn = basket.addRetentionPackage(packageContext,  sourcePackage,"source16", SERVICE_ID, targetPackage, segment, new BigDecimal(VALUE));
            Assert.assertNull(JUNIT_TESTING, strReturn);
        } catch (Exception e) {
            bFlag=true;

        }
        Assert.assertTrue("Validation Failed",bFlag);

    }

    /**
     * Testadd tariff migration package1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddTariffMigrationPackage1() throws BasketAPIException {
        // A null context with only a source id. A null return or any Exception passes.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=null;
            final String strReturn=basket.addTariffMigrationPackage(packageContext,"sourceId44",null,null,null,null,null);
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            Assert.assertNotNull("testaddTariffMigrationPackage1",bFlag);
        }

    }

    /**
     * Testadd tariff migration package2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddTariffMigrationPackage2() throws BasketAPIException {
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            // A populated TariffMigration context, which is expected to yield a non-null return
            // and validate afterwards. The amount literal equals VALUE, so both parse to 199.99.
            packageContext.setPackageType("TariffMigration");
            packageContext.setLockToAccountID("1234");
            packageContext.setLockToBillingProfile("testing1");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);
            final String strReturn = basket.addTariffMigrationPackage(packageContext, PRODUCT_ID,"assetId13",SERVICE_ID,"105180","source17",new BigDecimal("199.99"));
            Assert.assertNotNull(JUNIT_TESTING, strReturn);
            Assert.assertTrue("Test packagecontext validation",packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddTariffMigrationPackage2",bFlag);
        }

    }

    /**
     * Testadd tariff migration package3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddTariffMigrationPackage3() throws BasketAPIException {
        // A bare context with full ids. The call must return null and validate must then report
        // false. Any Exception is absorbed by the catch.
        boolean bFlag=false;

        final String sourceAssetId = "soryce11";
        final String serviceIdentifier = SERVICE_ID;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final String strReturn = basket.addTariffMigrationPackage(packageContext, "105178", sourceAssetId, serviceIdentifier,TARGETPROMOTION_ID,"source18",new BigDecimal("199.99"));
            Assert.assertNull(JUNIT_TESTING, strReturn);
            Assert.assertFalse("Test validation", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddTariffMigrationPackage3",bFlag);
        }

    }

    /**
     * Test addtariff migration package overloaded1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddTariffMigrationPackageOverloaded1() throws BasketAPIException {
        // Context and both bundles are null while the asset and service ids are filled. A null
        // return or any Exception passes.
        boolean bFlag=false;

        final String sourceAssetId = "source12";
        final String serviceIdentifier = SERVICE_ID;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=null;
            final Bundle sourcePackage=null;
            final Bundle targetPackage=null;

            final String segment =null;
            final String strReturn = basket.addTariffMigrationPackage(packageContext,sourcePackage, sourceAssetId, serviceIdentifier,targetPackage,segment,new BigDecimal(VALUE));
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            Assert.assertNotNull("testaddTariffMigrationPackageOverloaded1",bFlag);
        }

    }

    /**
     * Test addtariff migration package overloaded2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddTariffMigrationPackageOverloaded2() throws BasketAPIException {
        boolean bFlag=false;

        final String sourceAssetId = "soryce14";
        final String serviceIdentifier = SERVICE_ID;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            // The context is populated the same way as in the retention overload test. The Bundle
            // overload is expected to return non-null and leave it valid.
            packageContext.setPackageType("Retention");
            packageContext.setLockToAccountID("12345");
            packageContext.setLockToBillingProfile("Testing");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);
            final String segment =null;
            final Bundle sourcePackage=new Bundle();
            final  Bundle targetPackage=new Bundle();
            final String strReturn = basket.addTariffMigrationPackage(packageContext,sourcePackage, sourceAssetId, serviceIdentifier,targetPackage,segment,new BigDecimal(VALUE));
            Assert.assertNotNull(JUNIT_TESTING, strReturn);
            Assert.assertTrue("test packageContext Validation",packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddTariffMigrationPackageOverloaded2",bFlag);
        }

    }

    /**
     * Test addtariff migration package overloaded3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddTariffMigrationPackageOverloaded3() throws BasketAPIException {
        boolean bFlag=false;

        // A bare context with empty bundles and an amount of 10000.00 (scale 2). The call must
        // return null and validate must be false, and an Exception passes instead.
        final String sourceAssetId = "soryce15";
        final String serviceIdentifier = SERVICE_ID;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final String segment =null;
            final Bundle sourcePackage=new Bundle();
            final  Bundle targetPackage=new Bundle();
            final String strReturn = basket.addTariffMigrationPackage(packageContext,sourcePackage,  sourceAssetId, serviceIdentifier,targetPackage,segment,new BigDecimal("10000.00"));
            Assert.assertNull(JUNIT_TESTING, strReturn);
            Assert.assertFalse("packageContext Validation",packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddTariffMigrationPackageOverloaded3",bFlag);
        }

    }

    /**
     * Test add pre to post package1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddPreToPostPackage1() throws BasketAPIException{
        // Pre-to-post with a null context and only a source id. A null return or any Exception
        // passes.
        boolean bFlag=false;
        try{
            final Basket basket1=new Basket();
            final PackageContext packageContext=null;
            final String retValue=basket1.addPreToPostPackage(packageContext, "sourceid1",null,null,null,null);
            Assert.assertNull(JUNIT_TESTING, retValue);
        }catch(Exception exp){
            Assert.assertNotNull("testAddPreToPostPackage1",bFlag);
        }
    }

    /**
     * Test add pre to post package2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddPreToPostPackage2() throws BasketAPIException{
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            // This context sets a type, a billing-profile lock and both allow-new flags false, but
            // no account lock. It is expected to validate after a non-null return.
            packageContext.setPackageType("PreToPost11");
            packageContext.setLockToBillingProfile("billingProfile11");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);
            final String retValue=basket.addPreToPostPackage(packageContext, SOURCEPROMOTIONID,"sourceId89",SERVICEIDENTIFIER, "targetPromotion","segment12");
            Assert.assertNotNull(JUNIT_TESTING, retValue);
            Assert.assertTrue("PackageContext Validating", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddPreToPostPackage2",bFlag);
        }
    }

    /**
     * Test add pre to post package3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddPreToPostPackage3() throws BasketAPIException {
        // A bare context: the call must return null and leave the context failing validate.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final String retValue=basket.addPreToPostPackage(packageContext, SOURCEPROMOTIONID,"sourceAsset12",SERVICEIDENTIFIER, "targetPromotionId123","segment13");
            Assert.assertNull(JUNIT_TESTING, retValue);
            Assert.assertFalse("PackageContext Validation", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddPreToPostPackage3",bFlag);
        }
    }

    /**
     * Test add pre to post package overload1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddPreToPostPackageOverload1() throws BasketAPIException{
        // Every object argument is null. A null return or any Exception passes.
        boolean bFlag=false;

        try{
            final Basket basket1=new Basket();
            final PackageContext packageContext=null;
            final Bundle sourcePackage=null;
            final Bundle targetPackage=null;

            final String segment =null;

            final String retValue=basket1.addPreToPostPackage(packageContext, sourcePackage,null,null, targetPackage,segment);
            Assert.assertNull(JUNIT_TESTING, retValue);
        }catch(Exception exp){
            Assert.assertNotNull("testAddPreToPostPackageOverloading1",bFlag);
        }
    }

    /**
     * Test add pre to post package overload2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddPreToPostPackageOverload2() throws BasketAPIException{
        boolean bFlag=false;

        try{
            final Basket basket1=new Basket();
            final  Bundle sourcePackage=new Bundle();
            // Source and target bundles get different commercial ids, SOURCEPROMOTIONID and
            // PRODUCT_ID, before being passed as the Bundle overload's source and target.
            sourcePackage.setCommercialBundleID(SOURCEPROMOTIONID);
            final Bundle targetPackage=new Bundle();

            final String segment =null;
            targetPackage.setCommercialBundleID(PRODUCT_ID);
            // Set up the same way as the string-overload context, with a billing-profile lock and
            // no account lock. It must validate after a non-null return.
            final PackageContext packageContext=new PackageContext();
            packageContext.setPackageType("PreToPost12");
            packageContext.setLockToBillingProfile("billingProfile12");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);

            final String retValue=basket1.addPreToPostPackage(packageContext, sourcePackage,"sourceAssId55",SERVICEIDENTIFIER, targetPackage,segment);
            Assert.assertNotNull(JUNIT_TESTING, retValue);
            Assert.assertTrue("package Context validation", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddPreToPostPackageOverloade2",bFlag);
        }
    }

    /**
     * Test add pre to post package overload3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddPreToPostPackageOverload3() throws BasketAPIException{
        boolean bFlag=false;

        // A bare context with empty bundles and null asset and service ids. The call must return
        // null, and validate must be false.
        try{
            final Basket basket1=new Basket();
            final PackageContext packageContext=new PackageContext();
            final Bundle sourcePackage=new Bundle();
            final Bundle targetPackage=new Bundle();

            final String segment =null;

            final String retValue=basket1.addPreToPostPackage(packageContext, sourcePackage,null,null, targetPackage,segment);
            Assert.assertNull(JUNIT_TESTING, retValue);
            Assert.assertFalse("packagecontext validate", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testAddPreToPostPackageOverloading3",bFlag);
        }
    }

    /**
     * Testadd modify package1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddModifyPackage1() throws BasketAPIException {
        // Modify with a null context and an id of four zeros. A null return or any Exception
        // passes.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=null;
            final String retValue=basket.addModifyPackage(packageContext,"0000",null,null,null);
            Assert.assertNull(JUNIT_TESTING, retValue);
        }catch(Exception exp){
            Assert.assertNotNull("testaddModifyPackage1",bFlag);
        }

    }

    /**
     * Testadd modify package2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddModifyPackage2() throws BasketAPIException {
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            // Type, billing-profile lock and both allow-new flags false are set, with no account
            // lock. The context must validate after a non-null return.
            packageContext.setPackageType("pacakge");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);
            packageContext.setLockToBillingProfile("billingProfile13");
            packageContext.setAllowNewAccount(false);
            packageContext.setAllowNewBillingProfile(false);
            final String retValue=basket.addModifyPackage(packageContext,SOURCEPROMOTIONID,"sourceAssetId11",SERVICEIDENTIFIER,"segment34");
            Assert.assertNotNull(JUNIT_TESTING, retValue);
            Assert.assertTrue("PackageContext Validate ",packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddModifyPackage2",bFlag);
        }

    }

    /**
     * Testadd modify package3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddModifyPackage3() throws BasketAPIException {
        // A bare context: a null return followed by validate returning false is expected, and any
        // Exception passes.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final String retValue=basket.addModifyPackage(packageContext,SOURCEPROMOTIONID,"sourceAssetId12",SERVICEIDENTIFIER,"segment125");
            Assert.assertNull(JUNIT_TESTING, retValue);
            Assert.assertFalse("PackageContext Validation ", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddModifyPackage3",bFlag);
        }

    }

    /**
     * Test add modify package overloading1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddModifyPackageOverloading1() throws BasketAPIException {
        // Null context and null Bundle in the Bundle overload. A null return or any Exception
        // passes.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=null;
            final Bundle bundle=null;
            final String retValue=basket.addModifyPackage(packageContext,bundle,null, null, null);
            Assert.assertNull(JUNIT_TESTING, retValue);
        }catch(Exception exp){
            Assert.assertNotNull("testaddModifyPackageOverloading1",bFlag);
        }

    }

    /**
     * Test add modify package overloading2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddModifyPackageOverloading2() throws BasketAPIException {
        boolean bFlag=false;
        try{
            final Basket basket1=new Basket();
            final SourcePackage sourcePackage=new SourcePackage();
            sourcePackage.setPromotionId(SOURCEPROMOTIONID);
            final PackageContext packageContext=new PackageContext();
            // Only the package type is set on this context, yet with an empty Bundle the call is
            // expected to return non-null and leave the context valid.
            packageContext.setPackageType("Not prepay");
            final Bundle bundle=new Bundle();
            final String retValue=basket1.addModifyPackage(packageContext,bundle,"sourceAssetId13",SERVICEIDENTIFIER,"segment126");
            Assert.assertNotNull(JUNIT_TESTING, retValue);
            Assert.assertTrue("packageContext validation",packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddModifyPackageOverloading2",bFlag);
        }

    }

    /**
     * Test add modify package overloading3.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testaddModifyPackageOverloading3() throws BasketAPIException {
        // A bare context with an empty Bundle. The call must return null, and validate must be
        // false.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final PackageContext packageContext=new PackageContext();
            final Bundle bundle=new Bundle();
            final String retValue=basket.addModifyPackage(packageContext,bundle,"sourceAssetId14", SERVICEIDENTIFIER,"segment222");
            Assert.assertNull(JUNIT_TESTING, retValue);
            Assert.assertFalse("packagecontext validation", packageContext.validate());
        }catch(Exception exp){
            Assert.assertNotNull("testaddModifyPackageOverloading3",bFlag);
        }

    }

    /**
     * Test add optiona product1.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddOptionaProduct1() throws BasketAPIException {

        // The first argument is null and the last boolean is false. A null return or any Exception
        // passes.
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            final String strReturn =basket.addOptionalProduct(null,"00000",null,null,null,null,null,null,null,false);
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            Assert.assertNotNull("testAddOptionaProduct1",bFlag);
        }

    }

    /**
     * Test add optiona product2.
     *
     * @throws BasketAPIException the basket api exception
     */
    @Test
    public final void testAddOptionaProduct2() throws BasketAPIException {
        boolean bFlag=false;
        try{
            final Basket basket=new Basket();
            // Every String argument is filled, and the call must return non-null unless it throws.
            final String strReturn =basket.addOptionalProduct(
                    "packageLineREF",PRODUCT_ID,"action12",SERVICEIDENTIFIER,PARENTPRODUCTLINEREF,
                    TRUE,"assetId20",SERVICE_ID,"relation1",false);
            Assert.assertNotNull(JUNIT_TESTING, strReturn);
        }catch(Exception exp){
            Assert.assertNotNull("testAddOptionaProduct2",bFlag);
        }

    }

    /**
     * Test add optiona product overload1.
     */
    @Test
    public final void testAddOptionaProductOerload1(){

        // Only BasketAPIException is caught here. Any other exception type escapes the try and
        // fails the test, while the flag check in the catch always passes.
        boolean bFlag=false;
        final Basket basket=new Basket();
        final Product product=null;
        try{

            final String strReturn =basket.addOptionalProduct(null,product,null,null,null,null,null,null,null,false);
            Assert.assertNull(JUNIT_TESTING, strReturn);
        }catch(BasketAPIException be){
            Assert.assertNotNull("testAddOptnlPrdtOvrld",bFlag);
        }

    }

    /**
     * Test add optional product overloaded2.
     */
    @Test
    public final void testAddOptionaProductOverloaded2(){

        // Passes only if an Exception reaches the catch, from either
        // ProductSchemaService.getProduct or addOptionalProduct. If both return, a null result
        // fails assertNotNull and a non-null one leaves the flag false for the final assertTrue.
        final Basket basket=new Basket();
        boolean bFlag1=false;
        try{
            final Product product=ProductSchemaService.getProduct("104166");
            final String strReturn =basket.addOptionalProduct("packageLineRef2",product,"action123",SERVICEIDENTIFIER,PARENTPRODUCTLINEREF,"true","assetId21",SERVICE_ID,"relations", false);
            Assert.assertNotNull(JUNIT_TESTING, strReturn);

        }catch(Exception exp){
            bFlag1=true;
        }
        Assert.assertTrue("AddOptionaProductOverloaded2",bFlag1);
    }

    @Test
    public final void testSetOptionalProductAttributes1() {

        // Nothing has been added to this Basket. The test passes only if setting attributes for
        // these refs throws BasketAPIException; any other exception propagates and fails.
        Basket basket= new Basket();
        boolean bFalg=false;
        String packageLineRef="106926";
        String productLineRef="119OKTS5TS";
        try {

            Map<String, String> attributes = new HashMap<String, String>();
            attributes.put("key1", "value1");
            attributes.put("KEY2", "VALUE2");

            basket.setOptionalProductAttributes(packageLineRef, productLineRef, attributes);

        } catch (BasketAPIException exp) {
            bFalg=true;
        }
        Assert.assertTrue("Junit test case for SetoptionalProductattributes",bFalg);
    }

    @Test
    public final void testSetOptionalProductAttributes2() {

        // Null refs and null attributes go to the call. The test passes only if it completes
        // without BasketAPIException; any other exception propagates and fails it.
        Basket basket= new Basket();
        boolean bFalg=false;
        String packageLineRef=null;
        String productLineRef=null;
        try {

            Map<String, String> attributes = new HashMap<String, String>();

            attributes.put("key11", "value12");
            attributes.put("key12", "value23");
            basket.setOptionalProductAttributes(packageLineRef, productLineRef, null);

        } catch (BasketAPIException exp) {
            bFalg=true;
        }
        Assert.assertFalse("Junit test case for SetoptionalProduct",bFalg);
    }

    @Test
    public final void testRemoveOptionalProduct() {

        // Removing an optional product from a Basket with nothing added must throw
        // BasketAPIException for the test to pass.
        Basket basket= new Basket();
        boolean bFalg=false;
        String packageLineRef="packageLineRef1";
        String productLineRef="10578";
        try {

            basket.removeOptionalProduct(packageLineRef, productLineRef);

        } catch (BasketAPIException exp) {
            bFalg=true;
        }
        Assert.assertTrue("testRemoveOptionProduct",bFalg);
    }
    /**
     * JUnit runs this before every test. It is empty because each test builds its own Basket and
     * contexts.
     */
    @Before
    public void setUp() throws Exception {
    }

    /**
     * JUnit runs this after every test. Nothing needs releasing, since no test keeps state outside
     * its own locals.
     */
    @After
    public void tearDown() throws Exception {
    }



    public static void main(final String[] args) {
        new JUnitCore().run(BasketTest.class);
    }
}
