/*
 * Tests a basket API with JUnit 4. Static BasketAPI calls store a Basket under a returned string
 * key, then read, replace and delete it by that key. They also compute PriceInfo values from a
 * basket's sales packages and record vet, stock reservation, edit and voucher outcomes against a
 * stored basket. Each test builds its own Basket and the object graph under it (contents, sales
 * packages, target packages, optional products, prices), and the class shares nothing between
 * tests but static constants. Calls that take a key need createBasket first, and their effect is
 * seen only after readBasket fetches the stored basket again; the other tests only set and read
 * fields on a local Basket, logging results and mostly asserting non-null values.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.AppointmentInfo;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.Discount;
import com.ixvoza.online.eserv.basket.InstallationAddress;
import com.ixvoza.online.eserv.basket.LineDirectory;
import com.ixvoza.online.eserv.basket.LineLocator;
import com.ixvoza.online.eserv.basket.LineReference;
import com.ixvoza.online.eserv.basket.LineSettings;
import com.ixvoza.online.eserv.basket.LineSpeeds;
import com.ixvoza.online.eserv.basket.LineStatus;
import com.ixvoza.online.eserv.basket.LineTreatment;
import com.ixvoza.online.eserv.basket.MiscReference;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.PendingOrder;
import com.ixvoza.online.eserv.basket.Premises;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.ReservedStockItem;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.ServiceLine;
import com.ixvoza.online.eserv.basket.ServiceLines;
import com.ixvoza.online.eserv.basket.ServicePoint;
import com.ixvoza.online.eserv.basket.SiteNote;
import com.ixvoza.online.eserv.basket.SlLineTreatment;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.basketmanagementapi.BasketAPI;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * The class has no instance fields, only static constants, so no test reads a value that another
 * test left in this class; anything carried between tests lives behind the keys that BasketAPI
 * hands out.
 */
public class BasketAPITest {

	/**
	 * The price constants agree with each other: a rate of 0.2 on NET_COST 100 gives VAT_COST 20,
	 * and 100 + 20 gives GROSS_COST 120, which is also the sum that two of the pricing tests
	 * compute at run time.
	 */
	public static final double VAT_CODE = 0.2;
	public static final int NET_COST = 100;
	public static final int GROSS_COST = 120;
	public static final int VAT_COST = 20;
	/**
	 * Labels spliced between PriceInfo values when logging; with net 100, gross 120 and VAT 20 the
	 * logged text reads "Net :: 100Gross ::120Vat :: 20", since neither label starts with a space.
	 */
	public static final String GROSS = "Gross ::";
	public static final String VAT = "Vat :: ";
	/**
	 * CONST_VAL_123 plays several roles: a package line id, the package line ref given to
	 * setPackageDependencies, and the vet outcome code. CONST_VAL_456 is the second package line
	 * id and, in the removal test, the package that is removed.
	 */
	public static final String CONST_VAL_456 = "456";
	public static final String CONST_VAL_123 = "123";
	/**
	 * Account and offer ids for the two package contexts: the first package pairs ACC1 with OFF1,
	 * the second pairs ACC2 with category AC2 and OFF2, so the two contexts differ in every field
	 * set from these constants.
	 */
	public static final String ACC1 = "ACC1";
	public static final String ACC2 = "ACC2";
	public static final String OFF1 = "OFF1";
	public static final String AC2 = "AC2";
	public static final String OFF2 = "OFF2";
	/**
	 * ABC and XYZ are the dependency refs handed to setPackageDependencies; neither equals a
	 * package line id built in any test (123 or 456).
	 */
	public static final String ABC = "ABC";
	public static final String XYZ = "XYZ";
	public static final String SLTSC = "SLTSC";

	public static final String ASSERT_MSG = "junit_Testing";
	/**
	 * testCreateBasket method to test createBasket method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testCreateBasket1() throws BasketAPIException {
		// Create the basket
		Basket basket = new Basket();
		String basketKey;
		// createBasket takes the Basket and returns the key that later calls use to find it; only
		// non-null is asserted, not the key's form or uniqueness.
		basketKey = BasketAPI.createBasket(basket);
		Assert.assertNotNull("Junit for createBasket overloaded method :",
				basketKey);
	}

	/**
	 * testreadBasket method to test readBasket method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testReadBasket1() throws BasketAPIException {
		// Create the basket
		Basket basket = new Basket();
		// The returned key is the only handle to the stored basket, so readBasket must be given
		// exactly this value.
		String basketKey = BasketAPI.createBasket(basket);
		basket = BasketAPI.readBasket(basketKey);
		Assert.assertNotNull("Junit for readBasket overloaded method :", basket);
	}

	/**
	 * testupdateBasket method to test updateBasket method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testUpdateBasket1() throws BasketAPIException {
		// Create the basket
		Basket basket = new Basket();
		String basketKey = BasketAPI.createBasket(basket);
		// The same instance that was created is stored again under its own key, so the update
		// changes no content.
		BasketAPI.updateBasket(basketKey, basket);
		Basket basket1 = BasketAPI.readBasket(basketKey);
		// assertSame passes only when readBasket hands back the very object given to updateBasket;
		// a store that returned a copy would fail here even with equal content.
		Assert.assertSame("Junit for updateBasket overloaded method :", basket1,
				basket);
	}

	/**
	 * deleteBasket method to test deleteBasket method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testDeleteBasket1() throws BasketAPIException {
		// Create the basket
		Basket basket = new Basket();
		String basketKey = BasketAPI.createBasket(basket);
		// After deletion the key must still be accepted by readBasket, which has to return null
		// rather than throw; a BasketAPIException would propagate through the throws clause and
		// end the test as an error.
		BasketAPI.deleteBasket(basketKey);
		Assert.assertNull("Junit for deleteBasket overloaded method :",
				BasketAPI.readBasket(basketKey));
	}

	/**
	 * testcalculateInitialMonthlyCost method to test calculateInitialMonthlyCost method
	 * 
	 * @throws BasketAPIException
	 */
	@Test
	public final void testcalculateInitialMonthlyCost()
			throws BasketAPIException {
		// One parent reference string is shared by both optional products below, tying the
		// discount to the priced product through a common parent ref rather than through either
		// product's own line id.
		String parentProductLineRef = "ParentProductLineRef";

		Basket basket = new Basket();

		// BigDecimal.valueOf(double) goes through Double.toString, so 0.2 becomes exactly 0.2; new
		// BigDecimal(0.2) would carry the full binary expansion of the double.
		BigDecimal vatCode = BigDecimal.valueOf(VAT_CODE);
		BigDecimal netCost = new BigDecimal(NET_COST);
		BigDecimal grossCost = null;
		BigDecimal vatCost = new BigDecimal(VAT_COST);
		BigDecimal amt = BigDecimal.TEN;
		// Gross is derived here rather than taken from GROSS_COST: 100 + 20 = 120.
		grossCost = netCost.add(vatCost);

		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);

		Discount discountObj = new Discount();
		// A discount of amount 10 whose type is the string "Percentage"; how the amount is read
		// against that type is left to the API.
		discountObj.setAmount(amt);
		discountObj.setType("Percentage");

		SalesPackage salesPackage = new SalesPackage();		
		TargetPackage targetPackageObj = new TargetPackage();
		OptionalProduct optionalProductObj = new OptionalProduct();
		optionalProductObj.setProductLineId("ProductLineId");
		optionalProductObj.setProductId("ProductId");
		optionalProductObj.setProductClass("ProductClass");
		optionalProductObj.setParentProductLineRef(parentProductLineRef);
		optionalProductObj.setVatCode(vatCode);
		optionalProductObj.setMonthlyCost(monthlyCost); // since there is no
														// productclass as
														// discount

		OptionalProduct discountOptionalProductObj = new OptionalProduct();
		// The second product is marked by class "Discount" and carries the Discount and the VAT
		// rate but no monthly cost, so the first product is the only one with a monthly cost set.
		discountOptionalProductObj
				.setParentProductLineRef(parentProductLineRef);
		discountOptionalProductObj.setProductClass("Discount");
		discountOptionalProductObj.setDiscount(discountObj);
		discountOptionalProductObj.setVatCode(vatCode);
		// List order is priced product first, discount product second.
		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);

		targetPackageObj.setOptionalProducts(optionalProductList);
		salesPackage.setTargetPackage(targetPackageObj);
		
		List<SalesPackage> salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackage);
		// Wiring runs inside out: products into the target package, that into the sales package,
		// the package list into BasketContents, and the contents into the Basket.
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackageList);
		basket.setBasketContents(basketContentsObj);
		// The calculation takes the Basket itself, not a key, so this test never stores the basket
		// through createBasket.
		PriceInfo priceInfoObj = BasketAPI.calculateInitialMonthlyCost(basket);
		// A null PriceInfo would throw NullPointerException here, before the assertion is reached.
		VodafoneLogger.log("INFO", "calculateInitialMonthlyCost Net :: "
				+ priceInfoObj.getNet() + GROSS + priceInfoObj.getGross()
				+ VAT + priceInfoObj.getVat());
		// Java string concatenation turns null operands into "null", so the asserted string is
		// non-null whenever this point is reached; the test can fail only through an exception in
		// the call or in the log step.
		Assert.assertNotNull(
				"Junit for calculateInitialMonthlyCost method : Net :: ",
				priceInfoObj.getNet() + GROSS + priceInfoObj.getGross() + VAT
						+ priceInfoObj.getVat());
	}

	/**
	 * testcalculateNonDiscountedMonthlyCost method to test calculateNonDiscountedMonthlyCost method
	 * 
	 * @throws BasketAPIException
	 */
	@Test
	public final void testcalculateNonDiscountedMonthlyCost()
			throws BasketAPIException {

		Basket basket = new Basket();

		// Here gross comes straight from GROSS_COST (120) rather than being summed from net and
		// VAT.
		BigDecimal netCost = new BigDecimal(NET_COST);
		BigDecimal grossCost = new BigDecimal(GROSS_COST);
		BigDecimal vatCost = new BigDecimal(VAT_COST);

		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);

		SalesPackage salesPackage = new SalesPackage();
		TargetPackage targetPackageObj = new TargetPackage();
		OptionalProduct optionalProductObj = new OptionalProduct();
		// Both products receive the same PriceInfo instance, and neither has a product class or
		// Discount set; unlike the previous test, no product here is marked as a discount.
		optionalProductObj.setMonthlyCost(monthlyCost); // one product as the
														// monthly cost

		OptionalProduct discountOptionalProductObj = new OptionalProduct();
		discountOptionalProductObj.setMonthlyCost(monthlyCost); // one product
																// as the
																// monthly cost

		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		// Two lines at net 100, gross 120 and VAT 20 each: a plain sum over them would give net
		// 200, gross 240 and VAT 40, though the test checks no figures.
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);

		targetPackageObj.setOptionalProducts(optionalProductList);
		salesPackage.setTargetPackage(targetPackageObj);
		List<SalesPackage> salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackage);
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackageList);
		basket.setBasketContents(basketContentsObj);
		// As with the initial monthly cost, the basket is passed in directly and never stored.
		PriceInfo priceInfoObj = BasketAPI
				.calculateNonDiscountedMonthlyCost(basket);
		VodafoneLogger.log("INFO",
				"calculateNonDiscountedMonthlyCost Net :: "
						+ priceInfoObj.getNet() + GROSS + priceInfoObj.getGross()
						+ VAT + priceInfoObj.getVat());
		Assert.assertNotNull(
				"Junit for calculateNonDiscountedMonthlyCost method : Net :: ",
				priceInfoObj.getNet() + GROSS + priceInfoObj.getGross() + VAT
						+ priceInfoObj.getVat());
	}

	/**
	 * testcalculateBasketPrice method to test calculateBasketPrice method 
	 * 
	 * @throws BasketAPIException
	 */
	@Test
	public final void testcalculateBasketPrice() throws BasketAPIException {

		Basket basket = new Basket();

		BigDecimal netCost = new BigDecimal(NET_COST);
		BigDecimal grossCost = new BigDecimal(GROSS_COST);
		BigDecimal vatCost = new BigDecimal(VAT_COST);

		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);

		SalesPackage salesPackage = new SalesPackage();
		TargetPackage targetPackageObj = new TargetPackage();
		OptionalProduct optionalProductObj = new OptionalProduct();
		// The PriceInfo named monthlyCost is set here as a one-off cost, and neither product gets
		// a monthly cost, so only one-off prices are present when calculateBasketPrice runs.
		optionalProductObj.setOneOffCost(monthlyCost); // one product as the
														// oneoffcost

		OptionalProduct discountOptionalProductObj = new OptionalProduct();
		discountOptionalProductObj.setOneOffCost(monthlyCost); // one product as
																// the oneoffcost

		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);

		targetPackageObj.setOptionalProducts(optionalProductList);

		salesPackage.setTargetPackage(targetPackageObj);
		List<SalesPackage> salesPackageList = new ArrayList<SalesPackage>();
		salesPackageList.add(salesPackage);
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackageList);
		basket.setBasketContents(basketContentsObj);
		PriceInfo priceInfoObj = BasketAPI.calculateBasketPrice(basket);
		VodafoneLogger.log("INFO", "calculateBasketPrice Net :: "
				+ priceInfoObj.getNet() + GROSS + priceInfoObj.getGross()
				+ VAT + priceInfoObj.getVat());
		Assert.assertNotNull("Junit for calculateBasketPrice method : Net :: ",
				priceInfoObj.getNet() + GROSS + priceInfoObj.getGross() + VAT
						+ priceInfoObj.getVat());
	}

	/**
	 * testsetCustomerRequestedEditOutcome method to test setCustomerRequestedEditOutcome method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testsetCustomerRequestedEditOutcome()
			throws BasketAPIException {
		Basket acqBasket = new Basket();
		// The key is needed because setCustomerRequestedEditOutcome works on the stored basket,
		// not on the local object.
		String basketKey = BasketAPI.createBasket(acqBasket);
		// The method takes only the key, so whatever reason it records is chosen by the API; the
		// test requires only that getReasonForAmend be non-null afterwards.
		BasketAPI.setCustomerRequestedEditOutcome(basketKey);
		// Re-reading is needed to observe the change made through the key; the local variable now
		// points at what the store returns.
		acqBasket = BasketAPI.readBasket(basketKey);
		VodafoneLogger.log("INFO",
				"testsetVetOutcome::getAvailableNumberOfConnections:"
						+ acqBasket.getReasonForAmend());
		Assert.assertNotNull(ASSERT_MSG, acqBasket.getReasonForAmend());
	}

	/**
	 * testsetStockReservationOutcome method to test setStockReservationOutcome method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testsetStockReservationOutcome()
			throws BasketAPIException {
		Basket acqBasket = new Basket();
		String basketKey = BasketAPI.createBasket(acqBasket);
		// Two reserved items, each a package line ref with a product line ref: PLR1 with PRLR1 and
		// PLR2 with PRLR2.
		ReservedStockItem reservedStockItem = new ReservedStockItem();
		reservedStockItem.setPackageLineRef("PLR1");
		reservedStockItem.setProductLineRef("PRLR1");
		ReservedStockItem reservedStockItem1 = new ReservedStockItem();
		reservedStockItem1.setPackageLineRef("PLR2");
		reservedStockItem1.setProductLineRef("PRLR2");
		List<ReservedStockItem> reservedStockItemList = new ArrayList<ReservedStockItem>();
		reservedStockItemList.add(reservedStockItem);
		reservedStockItemList.add(reservedStockItem1);
		// The key from this second createBasket call is the one the outcome is recorded under and
		// read back from.
		basketKey = BasketAPI.createBasket(acqBasket);
		BasketAPI.setStockReservationOutcome(basketKey, reservedStockItemList);
		acqBasket = BasketAPI.readBasket(basketKey);

		// The loop needs both getStockReservationOutcomeResult() and its non-reserved list to be
		// non-null after setStockReservationOutcome; either being null throws NullPointerException
		// and fails the test. It logs only items reported as non-reserved, which may be none of
		// the two submitted.
		for (ReservedStockItem nonReservedStockItem : acqBasket
				.getStockReservationOutcomeResult().getNonReservedStockItem()) {
			VodafoneLogger.log("INFO",
					"nonReservedStockItem :: PackageLineReference :"
							+ nonReservedStockItem.getPackageLineRef());
			VodafoneLogger.log("INFO",
					"nonReservedStockItem :: ProductLineReference :"
							+ nonReservedStockItem.getProductLineRef());

		}

		Assert.assertNotNull(ASSERT_MSG, acqBasket);
	}

	/**
	 * testsetVetOutcome method to test setVetOutcome method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testsetVetOutcome() throws BasketAPIException {
		String basketKey = null;
		// Arguments for setVetOutcome: outcome code "123", a recurring charge limit of 100 (scale
		// 0, from the string constructor), one available connection and credit vet id "234".
		String outcomeCode = CONST_VAL_123;
		BigDecimal availableRecurringChargeLimit = new BigDecimal("100");
		int availableNumberOfConnections = 1;
		String creditVetId = "234";
		Basket basket = new Basket();
		basketKey = BasketAPI.createBasket(basket);
		// Arguments are positional: key, outcome code, charge limit, connection count, credit vet
		// id; swapping the outcome code and credit vet id, both Strings, would still compile.
		BasketAPI.setVetOutcome(basketKey, outcomeCode,
				availableRecurringChargeLimit, availableNumberOfConnections,
				creditVetId);
		basket = BasketAPI.readBasket(basketKey);
		// getVetOutcome() must be non-null after the re-read, or each of these log calls throws;
		// the logged values can be compared with the four arguments passed above.
		VodafoneLogger.log("INFO", "testsetVetOutcome::getAvailableNumberOfConnections :"
				+ basket.getVetOutcome().getAvailableNumberOfConnections());
		VodafoneLogger.log("INFO", "testsetVetOutcome::getAvailableRecurringChargeLimit :"
				+ basket.getVetOutcome().getAvailableRecurringChargeLimit());
		VodafoneLogger.log("INFO", "testsetVetOutcome::getCreditVetid :"
				+ basket.getVetOutcome().getCreditVetid());
		VodafoneLogger.log("INFO", "testsetVetOutcome::getOutcomeCode :"
				+ basket.getVetOutcome().getOutcomeCode());
		Assert.assertNotNull(ASSERT_MSG, basket);
	}

	/**
	 * testsetPremisesInfo method to test setPremisesInfo method
	 * 
	 * @throws BasketAPIException
	 */
	@Test
	public final void testsetPremisesInfo() throws BasketAPIException {
		// No BasketAPI call is made: the Premises is set on a local Basket and read straight back,
		// so only the Basket setter and getter pair is exercised.
		Basket acqBasket = new Basket();

		Premises premisesObj = new Premises();
		premisesObj.setAddressRef("AddressRef");
		premisesObj.setAddressType("AddressType");
		premisesObj.setBuilding("building");
		premisesObj.setCity("Bangalore");
		premisesObj.setCountry("country");
		premisesObj.setCounty("county");
		premisesObj.setDistrictCode("districtCode");
		premisesObj.setFlat("flat");
		premisesObj.setHouseNumber("houseNumber");
		premisesObj.setLocality("locality");
		premisesObj.setPostcode("postcode");
		premisesObj.setStreetName("streetName");
		acqBasket.setPremisesInfo(premisesObj);

		// Each field is logged through getPremisesInfo(), which must return the object set above
		// for the logged values to match what was assigned.
		VodafoneLogger.log("DEBUG","addressref: "
				+ acqBasket.getPremisesInfo().getAddressRef());
		VodafoneLogger.log("DEBUG","addressType: "
				+ acqBasket.getPremisesInfo().getAddressType());
		VodafoneLogger.log("DEBUG","building: "
				+ acqBasket.getPremisesInfo().getBuilding());
		VodafoneLogger.log("DEBUG","Country : "
				+ acqBasket.getPremisesInfo().getCity());
		VodafoneLogger.log("DEBUG","Country: "
				+ acqBasket.getPremisesInfo().getCity());
		VodafoneLogger.log("DEBUG","DistrictCode: "
				+ acqBasket.getPremisesInfo().getDistrictCode());
		VodafoneLogger.log("DEBUG","Flat: "
				+ acqBasket.getPremisesInfo().getFlat());
		VodafoneLogger.log("DEBUG","HouseNumber: "
				+ acqBasket.getPremisesInfo().getHouseNumber());
		VodafoneLogger.log("DEBUG","Locality: "
				+ acqBasket.getPremisesInfo().getLocality());
		VodafoneLogger.log("DEBUG","Postcode: "
				+ acqBasket.getPremisesInfo().getPostcode());
		VodafoneLogger.log("DEBUG","StreetName: "
				+ acqBasket.getPremisesInfo().getStreetName());
		Assert.assertNotNull(ASSERT_MSG, acqBasket);
	}

	/**
	 * testremovePackage method to test removePackage method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testremovePackage() throws BasketAPIException {
		// Two sales packages, 123 and 456, each with its own PackageContext; every package needs a
		// context because the loops below call getPackageContext() on each one without a null
		// check.
		PackageContext packageContext = new PackageContext();
		packageContext.setAccountId(ACC1);
		packageContext.setAccountCategory("AC");
		packageContext.setAllowNewAccount(true);
		packageContext.setOfferId(OFF1);

		PackageContext packageContext1 = new PackageContext();
		packageContext1.setAccountId(ACC2);
		packageContext1.setAccountCategory(AC2);
		packageContext1.setAllowNewAccount(true);
		packageContext1.setOfferId(OFF2);

		SalesPackage salesPackageObj = new SalesPackage();
		salesPackageObj.setPackageLineId(CONST_VAL_123);
		salesPackageObj.setPackageContext(packageContext);

		SalesPackage salesPackageObj1 = new SalesPackage();
		salesPackageObj1.setPackageLineId(CONST_VAL_456);
		salesPackageObj1.setPackageContext(packageContext1);
		List<SalesPackage> salesPackages = new ArrayList<SalesPackage>();
		salesPackages.add(salesPackageObj);
		salesPackages.add(salesPackageObj1);
		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackages);
		String packageLineRef = CONST_VAL_123;
		String removePackageRef = CONST_VAL_456;
		List<String> dependentOnPackageLineRef = new ArrayList<String>();
		dependentOnPackageLineRef.add(ABC);
		dependentOnPackageLineRef.add(XYZ);
		Basket basket = new Basket();
		basket.setBasketContents(basketContentsObj);
		// Dependencies are recorded for package 123 on ABC and XYZ; package 456 gets none.
		basket.setPackageDependencies(packageLineRef, dependentOnPackageLineRef);

		for (SalesPackage salespackage : basket.getBasketContents()
				.getSalesPackages()) {

			// Only packages whose context has a non-null dependentOn list are logged, so a package
			// never given dependencies is skipped here.
			if (salespackage.getPackageContext().getDependentOn() != null) {
				VodafoneLogger.log("DEBUG","dependent packages:"
						+ salespackage.getPackageLineId());
			}

		}

		// removePackage is called on the local Basket, not through a key, and names 456, the
		// package that was given no dependencies.
		basket.removePackage(removePackageRef);

		// Lists whichever package line ids remain after the removal, so the log shows its effect;
		// only a non-null basket is asserted.
		for (SalesPackage salespackage : basket.getBasketContents()
				.getSalesPackages()) {

			VodafoneLogger.log("DEBUG","Sales Packages available after removing packages without dependencies :  "
					+ salespackage.getPackageLineId());

		}
		Assert.assertNotNull("Junit for testPackageDependencies method:",
				basket);
	}

	/**
	 * testsetAppointmentSiteNotes method tp test setAppointmentSiteNotes
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testsetAppointmentSiteNotes() throws BasketAPIException {

		SiteNote sitenoteObj = new SiteNote();
		sitenoteObj.setNote("note1");
		sitenoteObj.setTypeCode("note1Code");

		SiteNote sitenoteObj1 = new SiteNote();
		sitenoteObj1.setNote("note2");
		sitenoteObj1.setTypeCode("note2Code");
		List<SiteNote> siteNote = new ArrayList<SiteNote>();
		siteNote.add(sitenoteObj);
		siteNote.add(sitenoteObj1);
		AppointmentInfo appointmentInfo = new AppointmentInfo();
		appointmentInfo.setBookingRef("BookingRef");
		Basket basket = new Basket();
		// AppointmentInfo is attached before the notes, and the loop reads them back through
		// getAppointmentInfo().getSiteNote(), so both that object and its note list must be
		// non-null by then.
		basket.setAppointmentInfo(appointmentInfo);
		basket.setAppointmentSiteNotes(siteNote);

		for (SiteNote siteNoteList : basket.getAppointmentInfo().getSiteNote()) {
			VodafoneLogger.log("DEBUG","Note :" + siteNoteList.getNote());
			VodafoneLogger.log("DEBUG","TypeCode :"
					+ siteNoteList.getTypeCode());

		}

		Assert.assertNotNull("Junit for setAppointmentSiteNotes method :",
				basket);
	}

	/**
	 * testSetPackageDependencies method to test setPackageDependencies
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testSetPackageDependencies() throws BasketAPIException { 

		PackageContext packageContext = new PackageContext();
		packageContext.setAccountId(ACC1);
		packageContext.setAccountCategory("AC");
		packageContext.setAllowNewAccount(true);
		packageContext.setOfferId(OFF1);

		PackageContext packageContext1 = new PackageContext();
		packageContext1.setAccountId(ACC2);
		packageContext1.setAccountCategory(AC2);
		packageContext1.setAllowNewAccount(true);
		packageContext1.setOfferId(OFF2);

		SalesPackage salesPackageObj = new SalesPackage();
		salesPackageObj.setPackageLineId(CONST_VAL_123);
		salesPackageObj.setPackageContext(packageContext);

		SalesPackage salesPackageObj1 = new SalesPackage();
		salesPackageObj1.setPackageLineId(CONST_VAL_456);
		salesPackageObj1.setPackageContext(packageContext1);
		List<SalesPackage> salesPackages = new ArrayList<SalesPackage>();
		salesPackages.add(salesPackageObj);
		salesPackages.add(salesPackageObj1);

		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackages);
		String packageLineRef = CONST_VAL_123;
		List<String> dependentOnPackageLineRef = new ArrayList<String>();
		dependentOnPackageLineRef.add(ABC);
		dependentOnPackageLineRef.add(XYZ);

		Basket basket = new Basket();
		basket.setBasketContents(basketContentsObj);
		// Records ABC and XYZ as what package 123 depends on; package 456 is left without
		// dependencies.
		basket.setPackageDependencies(packageLineRef, dependentOnPackageLineRef);

		for (SalesPackage salespackage : basket.getBasketContents()
				.getSalesPackages()) {

			// The null check skips packages with no dependency list; the unbraced for below covers
			// only the single log call, printing each dependency by index.
			if (salespackage.getPackageContext().getDependentOn() != null) {
				for (int i = 0; i < salespackage.getPackageContext()
						.getDependentOn().size(); i++)
					VodafoneLogger.log("DEBUG","dependent packages :"
							+ salespackage.getPackageContext().getDependentOn()
									.get(i));
			}

		}

		Assert.assertNotNull("Junit for testPackageDependencies method :",
				basket);
	}

	/**
	 * testsetServicePoint method to test setServicePoint method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testsetServicePoint() throws BasketAPIException {
		// Builds the line reference half of a service point: installation address, a one-entry
		// directory list, locator, settings, status and three service lists, all gathered into one
		// LineReference.
		InstallationAddress installationAddressObj = new InstallationAddress();
		installationAddressObj.setPostCode("560025");
		installationAddressObj.setAddressReference("ADDREF");

		LineDirectory lineDirectoryObj = new LineDirectory();
		lineDirectoryObj.setDirectoryCode("DC123");
		lineDirectoryObj.setFeatureCode("FC123");
		lineDirectoryObj.setInitials("LDIN");
		lineDirectoryObj.setLocationCode("LC");
		lineDirectoryObj.setSurname("SIMSON");
		List<LineDirectory> lineDirectoryList = new ArrayList<LineDirectory>();
		lineDirectoryList.add(lineDirectoryObj);

		LineLocator lineLocator = new LineLocator();
		lineLocator.setCableLinkID("LLCLD");
		lineLocator.setCableProvider("LLCP");
		lineLocator.setDistributionPoint("LLDP");
		lineLocator.setDistrictCode("LLDC");
		lineLocator.setExchangeCode("LLEC");
		lineLocator.setExchangeName("LLEN");
		lineLocator.setL2SID("LLL2SID");

		LineSettings lineSettingsObj = new LineSettings();
		lineSettingsObj.setServiceCode("S123");
		lineSettingsObj.setInstallationCode("INC123");
		lineSettingsObj.setTerminationCode("TMC123");

		LineStatus lineStatusObj = new LineStatus();
		lineStatusObj.setAccessLineStatus("LSALS");
		lineStatusObj.setGnpStatus("LSGNPS");
		lineStatusObj.setLineOption("LSLO");
		lineStatusObj.setLineType("LSLT");
		lineStatusObj.setNarrowBandServicesAvailable(true);
		lineStatusObj.setStandbyPowerRequired(true);
		lineStatusObj.setStatusCode("LSSC");
		lineStatusObj.setTechnology("LST");
		lineStatusObj.setTempStructure(true);
		List<String> availableServices = new ArrayList<String>();
		availableServices.add("AS1");
		availableServices.add("AS2");
		List<String> unsupportedServices = new ArrayList<String>();
		unsupportedServices.add("US1");
		unsupportedServices.add("US2");
		List<String> incompatibleServices = new ArrayList<String>();
		incompatibleServices.add("IS1");
		incompatibleServices.add("IS2");

		// Available, incompatible and unsupported services are three separate lists of two codes
		// each.
		LineReference lineReference = new LineReference();
		lineReference.setDirectoryNumber("S1234");
		lineReference.setAvailableServices(availableServices);
		lineReference.setIncompatibleServices(incompatibleServices);
		lineReference.setInstallationAddr(installationAddressObj);
		lineReference.setLineDirectory(lineDirectoryList);
		lineReference.setLineLocator(lineLocator);
		lineReference.setLineSettings(lineSettingsObj);
		lineReference.setLineStatus(lineStatusObj);
		lineReference.setUnsupportedServices(unsupportedServices);

		// The earliest availability date, like the other dates below, is the current time from new
		// Date(), so these values differ on every run.
		LineTreatment lineTreatmentObj = new LineTreatment();
		lineTreatmentObj.setAppoinmentNeeded(true);
		Date dateObj = new Date();
		lineTreatmentObj.setEarliestAvailabilityDate(dateObj); 	
		lineTreatmentObj.setIdentification("LTI");

		MiscReference miscReferenceObj = new MiscReference();
		Date customerAgreedDate = new Date();
		Date readyForServiceDate = new Date();
		miscReferenceObj.setAnfp("MRANFP");
		miscReferenceObj.setCustomerAgreedDate(customerAgreedDate);
		miscReferenceObj.setLineLength("MRLL");
		miscReferenceObj.setReadyForServiceDate(readyForServiceDate);
		miscReferenceObj.setServiceProviderName("VODAFONE");

		List<MiscReference> miscReference = new ArrayList<MiscReference>();
		miscReference.add(miscReferenceObj);

		PendingOrder pendingOrderObj = new PendingOrder();
		Date completionDate = new Date();
		pendingOrderObj.setCompletionDate(completionDate); 		
		pendingOrderObj.setThirdPartyFlag(true);
		pendingOrderObj.setTypeCode("POTC");

		LineSpeeds lineSpeedsObj = new LineSpeeds();
		lineSpeedsObj.setAverageDownSpeed(1);
		lineSpeedsObj.setBandWidthMeasure("LSBWM");
		lineSpeedsObj.setMaxDownSpeed(1);
		lineSpeedsObj.setMinDownSpeed(1);
		lineSpeedsObj.setMinUpSpeed(1);

		List<LineSpeeds> lineSpeedsList = new ArrayList<LineSpeeds>();
		lineSpeedsList.add(lineSpeedsObj);

		// SlLineTreatment belongs to a single ServiceLine, while the plain LineTreatment above
		// sits on the ServiceLines group, so the graph holds treatment data at two levels.
		SlLineTreatment slLineTreatmentObj = new SlLineTreatment();
		slLineTreatmentObj.setAccessLineId("SLTALI");
		slLineTreatmentObj.setAccessLineSchemeID("SLLTALSID");
		slLineTreatmentObj.setCanNumberBeRetained(true);
		slLineTreatmentObj.setLineInfo("SLLTLI");
		slLineTreatmentObj.setNote("SLLTN");
		slLineTreatmentObj.setParentIdentification("SLTPI");
		slLineTreatmentObj.setPortInFlag("SLTPIF");
		slLineTreatmentObj.setServiceActon(SLTSC);
		slLineTreatmentObj.setServiceType("SLTST");
		slLineTreatmentObj.setSim2Value("SLTS2V");
		slLineTreatmentObj.setVicCode("SLLTVC");

		ServiceLine serviceLine = new ServiceLine();
		serviceLine.setClassficationCode("SLC1234");
		serviceLine.setItemReferenceCode("SLIRC123");
		serviceLine.setItemReferenceName("SLIRN");
		serviceLine.setLineTreatment(slLineTreatmentObj);
		List<ServiceLine> serviceLineList = new ArrayList<ServiceLine>();
		serviceLineList.add(serviceLine);

		// ServiceLines groups the one-entry ServiceLine list with a classification code, a network
		// type and the group-level treatment.
		ServiceLines serviceLinesObj = new ServiceLines();
		serviceLinesObj.setClassificationCode("SLSCC");
		serviceLinesObj.setLineTreatment(lineTreatmentObj);
		serviceLinesObj.setNetworkType("SLONT");
		serviceLinesObj.setServiceline(serviceLineList);

		// The ServicePoint joins the two halves, the LineReference and the ServiceLines, and is
		// the only object set on this Basket.
		ServicePoint servicePointObj = new ServicePoint();
		servicePointObj.setLineReference(lineReference);
		servicePointObj.setServiceLines(serviceLinesObj);

		Basket basket = new Basket();
		basket.setServicePoint(servicePointObj);

		// Only two values are read back, one from each half: directory number S1234 from the line
		// reference and classification code SLSCC from the service lines; every getter in each
		// chain must return non-null.
		VodafoneLogger.log("DEBUG","DirectoryNumber : "
				+ basket.getServicePoint().getLineReference()
						.getDirectoryNumber());
		VodafoneLogger.log("DEBUG","ClassificationCode : "
				+ basket.getServicePoint().getServiceLines()
						.getClassificationCode());

		Assert.assertNotNull("Junit for testsetServicePoint method :", basket);
	}

	/**
	 * testsetAppoinmentInfo method to test setAppoinmentInfo method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testsetAppoinmentInfo() throws BasketAPIException {

		// As with premises, no BasketAPI call is made; an AppointmentInfo with booking ref,
		// current date, preference, time slot and one site note is set and read back.
		Basket acqBasket = new Basket();

		AppointmentInfo appoinment = new AppointmentInfo();
		appoinment.setBookingRef("bookingRef");		
		Date date = new Date();
		appoinment.setDate(date);
		appoinment.setPreference("preference");
		appoinment.setTimeSlot("timeSlot");

		List<SiteNote> siteNoteList = new ArrayList<SiteNote>();
		SiteNote siteNoteObj = new SiteNote();
		siteNoteObj.setNote("SNote");
		siteNoteObj.setTypeCode("STypecode");
		siteNoteList.add(siteNoteObj);
		appoinment.setSiteNote(siteNoteList);

		acqBasket.setAppointmentInfo(appoinment);

		VodafoneLogger.log("DEBUG","bookingref: "
				+ acqBasket.getAppointmentInfo().getBookingRef());
		VodafoneLogger.log("DEBUG","date: "
				+ acqBasket.getAppointmentInfo().getDate());
		VodafoneLogger.log("DEBUG","Preference: "
				+ acqBasket.getAppointmentInfo().getPreference());
		VodafoneLogger.log("DEBUG","TimeSlot: "
				+ acqBasket.getAppointmentInfo().getTimeSlot());
		// Logs the note list itself, so the text is the list's toString, which renders each
		// SiteNote through its own toString.
		VodafoneLogger.log("DEBUG","SiteNote: "
				+ acqBasket.getAppointmentInfo().getSiteNote());
		Assert.assertNotNull(ASSERT_MSG, acqBasket);
	}
	/**
	 * testapplyVoucher method to test applyVoucher method
	 * 
	 * @throws BasketAPIException
	 */

	@Test
	public final void testapplyVoucher() throws BasketAPIException {
		// Builds a two-package basket with prices, a parent and discount chain, dependencies and
		// system info, stores it, applies a voucher code through its key and reads it back.
		String basketKey = null;
		String vocherCode = "merchPromotionTag";
		String packageLineRef = CONST_VAL_123;
		BigDecimal vatCode = BigDecimal.valueOf(VAT_CODE);
		BigDecimal netCost = BigDecimal.valueOf(NET_COST);
		BigDecimal grossCost = null;
		BigDecimal vatCost = new BigDecimal(VAT_COST);
		BigDecimal amt = BigDecimal.TEN;
		// As in the initial monthly cost test, gross is derived: 100 + 20 = 120; netCost here
		// comes from BigDecimal.valueOf(long), which also gives 100 at scale 0.
		grossCost = netCost.add(vatCost);

		PriceInfo monthlyCost = new PriceInfo();
		monthlyCost.setNet(netCost);
		monthlyCost.setGross(grossCost);
		monthlyCost.setVat(vatCost);

		Discount discountObj = new Discount();
		discountObj.setAmount(amt);
		discountObj.setType("Percentage");
		// Two target packages: targetPackageObj goes to package 123 and disTargetPackageObj to
		// package 456.
		TargetPackage targetPackageObj = new TargetPackage();

		TargetPackage disTargetPackageObj = new TargetPackage();
		OptionalProduct optionalProductObj1 = new OptionalProduct();
		optionalProductObj1.setProductLineId("a1");
		optionalProductObj1.setAction("add");
		optionalProductObj1.setProductId("ProductID");
		optionalProductObj1.setProductClass("ProductClass");
		optionalProductObj1.setVatCode(vatCode);
		optionalProductObj1.setMonthlyCost(monthlyCost); // since there is no
															// productclass as
															// discount
		optionalProductObj1.setName("MOBILE PHONE SERVICE");

		OptionalProduct optionalProductObj2 = new OptionalProduct();
		optionalProductObj2.setProductLineId("a2");
		optionalProductObj2.setAction("add");
		optionalProductObj2.setProductId("ProductID");
		optionalProductObj2.setProductClass("Product");
		optionalProductObj2.setVatCode(vatCode);
		optionalProductObj2.setMonthlyCost(monthlyCost); // since there is no
															// productclass as
															// discount
		optionalProductObj2.setName("Blackberry Service");
		// Product a2 names b as its parent, and b (below) names a, so parent refs form the chain a
		// to b to a2 within the first target package.
		optionalProductObj2.setParentProductLineRef("b");

		OptionalProduct optionalProductObj = new OptionalProduct();
		optionalProductObj.setProductLineId("a"); // ProductLineRef
		optionalProductObj.setAction("add");
		optionalProductObj.setProductId("ParentProdID");
		optionalProductObj.setProductClass("Product");
		optionalProductObj.setVatCode(vatCode);
		optionalProductObj.setMonthlyCost(monthlyCost); // since there is no
														// productclass as
														// discount
		optionalProductObj.setName("MOBILE PHONE SERVICE");

		OptionalProduct discountOptionalProductObj = new OptionalProduct();
		discountOptionalProductObj.setProductLineId("b"); // ProductLineRef
		discountOptionalProductObj.setAction("discount");
		discountOptionalProductObj.setProductId("discountprodid");
		discountOptionalProductObj.setParentProductLineRef("a");
		discountOptionalProductObj.setProductClass("Class");
		discountOptionalProductObj.setDiscount(discountObj);
		discountOptionalProductObj.setVatCode(vatCode);
		discountOptionalProductObj.setMonthlyCost(monthlyCost);
		discountOptionalProductObj.setName("Blackberry Postpay");
		// The first package lists a, b, a2 in that order, so each parent appears before the
		// products that name it.
		List<OptionalProduct> optionalProductList = new ArrayList<OptionalProduct>();
		optionalProductList.add(optionalProductObj);
		optionalProductList.add(discountOptionalProductObj);
		optionalProductList.add(optionalProductObj2);
		// The second list holds a1 and the same discount object b; b's parent a is absent from
		// this list, and the one instance is shared by both target packages.
		List<OptionalProduct> optionalProductList1 = new ArrayList<OptionalProduct>();
		optionalProductList1.add(optionalProductObj1);
		optionalProductList1.add(discountOptionalProductObj);
		targetPackageObj.setOptionalProducts(optionalProductList);

		disTargetPackageObj.setOptionalProducts(optionalProductList1);
		// Both target packages carry the same promotion id but differ in payment type (debit and
		// credit) and name.
		targetPackageObj.setPromotionId("105178");
		targetPackageObj.setPaymentType("debit");
		targetPackageObj.setName("TargetObj");
		disTargetPackageObj.setPromotionId("105178");
		disTargetPackageObj.setPaymentType("credit");
		disTargetPackageObj.setName("DiscountTargetObj");

		PackageContext packageContext = new PackageContext();
		packageContext.setPackageType("abc");
		packageContext.setAccountId(ACC1);
		packageContext.setAccountCategory("AC");
		packageContext.setOfferId(OFF1);
		packageContext.setAccountCategory("pac1");

		PackageContext packageContext1 = new PackageContext();
		packageContext1.setPackageType("xyz");
		packageContext1.setAccountId(ACC2);
		packageContext1.setAccountCategory(AC2);
		packageContext1.setOfferId(OFF2);
		packageContext1.setAccountCategory("pac2");

		SalesPackage salesPackageObj = new SalesPackage();
		salesPackageObj.setPackageLineId(CONST_VAL_123);
		// Sequence numbers 1 and 2 follow the order in which the packages are added to the list.
		salesPackageObj.setSequence(1);
		salesPackageObj.setPackageContext(packageContext);
		salesPackageObj.setTargetPackage(targetPackageObj);

		SalesPackage salesPackageObj1 = new SalesPackage();
		salesPackageObj1.setPackageLineId(CONST_VAL_456);
		salesPackageObj1.setSequence(2);
		salesPackageObj1.setPackageContext(packageContext1);
		salesPackageObj1.setTargetPackage(disTargetPackageObj);
		List<SalesPackage> salesPackages = new ArrayList<SalesPackage>();
		salesPackages.add(salesPackageObj);
		salesPackages.add(salesPackageObj1);

		BasketContents basketContentsObj = new BasketContents();
		basketContentsObj.setSalesPackages(salesPackages);
		// The same PriceInfo instance (net 100, gross 120, VAT 20) is passed as each product's
		// monthly cost and as both basket totals.
		basketContentsObj.setTotalOneOffPrice(monthlyCost);
		basketContentsObj.setTotalMonthlyPrice(monthlyCost);

		List<String> dependentOnPackageLineRef = new ArrayList<String>();
		dependentOnPackageLineRef.add(ABC);
		dependentOnPackageLineRef.add(XYZ);
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setReturnURLAmend("ReturnURLAmend");
		systemInfo.setReturnURLFail("ReturnURLFail");
		systemInfo.setReturnURLSuccess("ReturnURLSuccess");
		systemInfo.setSource("URL");

		Basket basket = new Basket();
		basket.setBasketContents(basketContentsObj);
		basket.setSystemInfo(systemInfo);
		// Dependencies are set on the local basket before createBasket, so they are part of the
		// basket handed to the store.
		basket.setPackageDependencies(packageLineRef, dependentOnPackageLineRef);
		// applyVoucher works through the key, so createBasket has to run first, and the voucher's
		// effect is seen only after the re-read below.
		basketKey = BasketAPI.createBasket(basket);
		BasketAPI.applyVoucher(basketKey, vocherCode);
		basket = BasketAPI.readBasket(basketKey);
		Assert.assertNotNull(ASSERT_MSG, basket);
	}

	public static void main(String[] args) {
		new JUnitCore().run(new Class[] { BasketAPITest.class });
	}
}
