/*
 * Drives BasketAPI and Basket end to end against the Coherence caches of this JVM and the Solr
 * product search. Catalogue data is put straight into ProductCache, BundleCache and
 * MerchPromotionNamedCache by helpers. A typical test creates a basket with createBasket and reads
 * it back, adds a package of some type, writes it with updateBasket, then checks readPackage or
 * one of the price calculations. Cache entries outlive a single test, so each test that needs a
 * bundle calls the helper that puts it again, overwriting the same keys. Cookie handling runs
 * through Mockito mocks of the portal, request and response.
 */
package com.ixvoza.online.eserv.basketmanagementapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.api.compatibility.CompatibilityAPITest;
import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.PackageContext;
import com.ixvoza.online.eserv.basket.PriceInfo;
import com.ixvoza.online.eserv.basket.ReservedStockItem;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.solr.SolrCloud;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.Duration;
import com.ixvoza.online.eserv.productcatalog.EquipmentProductInfo;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.MerchDiscount;
import com.ixvoza.online.eserv.productcatalog.MerchProduct;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ServiceProduct;
import com.ixvoza.online.eserv.utility.BasketUtility;
import com.tangosol.io.pof.PofWriter;
import com.tangosol.net.CacheFactory;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.solr.common.SolrInputDocument;
import org.junit.AfterClass;
import org.junit.Test;
import org.mockito.ArgumentCaptor;

/**
 * A basket kept by BasketAPI in the Coherence cache of this JVM, through its POF type; the catalogue bundle that a
 * package names is read from BundleCache through the catalogue chain (settings/ECARE_PRODCATALOGUE_CHAIN_CONF.xml).
 */
public class BasketAPITest {

	/**
	 * Runs once after every test of the class and stops the Coherence services the tests started.
	 */
	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	/**
	 * The smallest basket the tests use: a source and the three return URLs. The last test shows
	 * createBasket refusing a basket with no SystemInfo, so every created basket starts from this
	 * one.
	 */
	private static Basket webBasket() {
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("WEB");
		systemInfo.setReturnURLSuccess("/ok");
		systemInfo.setReturnURLFail("/fail");
		systemInfo.setReturnURLAmend("/amend");
		Basket basket = new Basket();
		basket.setSystemInfo(systemInfo);
		return basket;
	}

	@Test
	public void readBasketGivesTheBasketStoredUnderItsKey() throws Exception {
		Basket stored = webBasket();
		stored.setReasonForAmend("Price changed");
		ProductSchemaCacheClient.put("BasketCache", "basket-key-1", stored);

		Basket read = BasketAPI.readBasket("basket-key-1");

		// A different instance carrying the same source and amend reason is required, so the
		// basket must come back from the cache field by field rather than as the object that was
		// put.
		assertNotSame(stored, read);
		assertEquals("WEB", read.getSystemInfo().getSource());
		assertEquals("Price changed", read.getReasonForAmend());
	}

	/** A prepaid bundle with a handset of one-off price 120.00 gross, in the catalogue as its loader leaves it. */
	private static void catalogueBundleWithHandset() throws Exception {
		// 100.00 net plus 20.00 VAT gives the 120.00 gross that the acquisition test expects as
		// the whole basket price.
		PriceDetail price = new PriceDetail();
		price.setPriceType("ONE-TIME");
		price.setPriceNet(new BigDecimal("100.00"));
		price.setPriceVAT(new BigDecimal("20.00"));
		price.setPriceGross(new BigDecimal("120.00"));
		EquipmentProductInfo equipment = new EquipmentProductInfo();
		equipment.setPriceDetail(price);
		Product handset = new Product();
		handset.setProductID("2101");
		handset.setProductClass("Handset");
		handset.setDisplayName("Red phone");
		handset.setServicesProduct(Boolean.FALSE);
		handset.setEquipmentProductInfo(equipment);
		// The handset is kept in ProductCache under its own id as well as being embedded in the
		// bundle's relationship below.
		ProductSchemaCacheClient.put("ProductCache", "2101", handset);
		BundleProduct handsetInBundle = new BundleProduct();
		handsetInBundle.setRelationshipID("R1");
		handsetInBundle.setRelationshipLevel("1");
		handsetInBundle.setProductID(BigInteger.valueOf(2101));
		handsetInBundle.setDefaultCardinality(1);
		handsetInBundle.setCommercialProduct(handset);
		// Bundle 110011 is the key every package test uses; its only relationship is the handset,
		// which is why the handset is the first optional product of a package on it.
		Bundle bundle = new Bundle("110011", "Red 4GB", "Red plan", null,
				new ArrayList<IRelationShip>(Arrays.asList(handsetInBundle)), null, null, "Prepaid", null);
		bundle.setDisplayName("Red 4GB with phone");
		ProductSchemaCacheClient.put("BundleCache", "110011", bundle);
	}

	@Test
	public void createdBasketTakesAnAcquisitionPackageOfACatalogueBundleAndPricesIt() throws Exception {
		catalogueBundleWithHandset();
		IOnlineUtilities portal = mock(IOnlineUtilities.class);

		String basketKey = BasketAPI.createBasket(webBasket(), portal);
		// Only the cookie config name is pinned; the cookie value is left free by anyString.
		verify(portal).createCookie(anyString(), eq("DF_NEWCO_VFBASKET_COOKIE_CONF"));
		Basket basket = BasketAPI.readBasket(basketKey);
		PackageContext context = new PackageContext();
		context.setPackageType("Acquisition");
		// The package is added to the local copy only; without the updateBasket call the re-read
		// below would not see it.
		String packageLineRef = basket.addAcquisitionPackage(context, "110011", "Consumer");
		BasketAPI.updateBasket(basketKey, basket);

		Basket read = BasketAPI.readBasket(basketKey);
		SalesPackage salesPackage = BasketAPI.readPackage(read, packageLineRef);
		assertEquals("110011", salesPackage.getTargetPackage().getPromotionId());
		assertEquals("Red 4GB with phone", salesPackage.getTargetPackage().getName());
		assertEquals("Consumer", salesPackage.getTargetPackage().getCustomerSegment());
		OptionalProduct phone = salesPackage.getTargetPackage().getOptionalProducts().get(0);
		// The handset put under id 2101 is expected back as 002101.
		assertEquals("002101", phone.getProductId());
		assertEquals("Red phone", phone.getName());
		// Only the handset carries a price, so the basket gross equals its one-off 120.00.
		assertEquals(new BigDecimal("120.00"), BasketAPI.calculateBasketPrice(read).getGross());
	}

	@Test
	public void voucherDiscountsTheProductThatItNames() throws Exception {
		catalogueBundleWithHandset();
		MerchDiscount quarterOff = new MerchDiscount();
		quarterOff.setType("Percentage");
		quarterOff.setValue("25");
		quarterOff.setPriority("1");
		MerchProduct phoneDiscount = new MerchProduct();
		phoneDiscount.setAction("Discount");
		// The promotion points at the phone by its display name "Red phone", not by its product
		// id.
		phoneDiscount.setProductPath("Red phone");
		phoneDiscount.setMerchDiscount(Arrays.asList(quarterOff));
		MerchandisingPromotion voucher = new MerchandisingPromotion();
		voucher.setId("SPRING25");
		voucher.setMerchProduct(Arrays.asList(phoneDiscount));
		ProductSchemaCacheClient.put("MerchPromotionNamedCache", "SPRING25", voucher);
		String basketKey = BasketAPI.createBasket(webBasket(), mock(IOnlineUtilities.class));
		Basket basket = BasketAPI.readBasket(basketKey);
		PackageContext context = new PackageContext();
		context.setPackageType("Acquisition");
		basket.addAcquisitionPackage(context, "110011", "Consumer");
		BasketAPI.updateBasket(basketKey, basket);

		// applyVoucher takes only the key, so it works on the cached basket; the price check
		// therefore reads the basket again.
		BasketAPI.applyVoucher(basketKey, "SPRING25");

		// A quarter off the 120.00 handset: 120.00 × 0.75 = 90, expected with four decimals as
		// 90.0000.
		assertEquals(new BigDecimal("90.0000"), BasketAPI.calculateBasketPrice(BasketAPI.readBasket(basketKey)).getGross());
	}

	@Test
	public void secondPackageTakesItsPlaceInTheSortOrderOfItsServiceType() throws Exception {
		// This bundle is built inline rather than by a helper, with its fibre product also listed
		// as a bundled ServiceProduct.
		BundleProduct fibreInBundle = new BundleProduct();
		fibreInBundle.setRelationshipLevel("1");
		fibreInBundle.setProductID(BigInteger.valueOf(3101));
		fibreInBundle.setCommercialProduct(catalogueProduct("3101", "Broadband", "Fibre line", "Recurring", "25.00", "30.00"));
		ServiceProduct fibre = new ServiceProduct();
		fibre.setId(BigInteger.valueOf(3101));
		fibre.setBundled(true);
		Bundle broadband = new Bundle("130033", "Fibre", "Fibre plan", null,
				new ArrayList<IRelationShip>(Arrays.asList(fibreInBundle)), null, null, "Prepaid", null);
		broadband.setDisplayName("Fibre broadband");
		broadband.setServiceProducts(Arrays.asList(fibre));
		ProductSchemaCacheClient.put("BundleCache", "130033", broadband);
		Basket basket = webBasket();
		PackageContext context = new PackageContext();
		context.setPackageType("Acquisition");
		String broadbandLineRef = basket.addAcquisitionPackage(context, "130033", "Consumer");

		// The mobile package 110011 is added after the broadband one, yet sequence 1 is expected
		// for mobile and 2 for broadband, so the sequence follows service type rather than the
		// order of adding.
		String mobileLineRef = acquisitionPackage(basket);

		assertEquals(1, BasketAPI.readPackage(basket, mobileLineRef).getOrderSequence());
		assertEquals(2, BasketAPI.readPackage(basket, broadbandLineRef).getOrderSequence());
	}

	/**
	 * The catalogue's delivery products, without price overrides: a free next-day courier (4001) and a Saturday
	 * courier (4002) of one-off price 4.80 gross.
	 */
	private static void catalogueDeliveryProducts() throws Exception {
		catalogueBundleWithHandset();
		// Each row holds id, name, net and gross; catalogueProduct derives VAT as gross minus net,
		// so 4.80 − 4.00 gives the Saturday courier's 0.80.
		for (String[] option : new String[][] { { "4001", "Next day courier", "0.00", "0.00" },
				{ "4002", "Saturday courier", "4.00", "4.80" } }) {
			Product courier = catalogueProduct(option[0], "Delivery Charge", option[1], "ONE-TIME", option[2], option[3]);
			courier.setPriceOverridePriceNet(null);
			courier.setPriceOverridePriceGross(null);
			courier.setPriceOverridePriceVAT(null);
			// Both couriers get the "Delivery Options" product line and the displayable, sellable
			// and order-eligible flags; the back-order test expects both to be found.
			courier.setProductLineList(Arrays.asList("Delivery Options"));
			courier.setDisplayableAcq(true);
			courier.setDisplayableRet(true);
			courier.setEservOrderEligible(true);
			courier.setSellableRet(true);
			// Only 4002 is a weekend courier; the tests that pass an order time expect only 4001
			// back.
			courier.setDeliveryOnWeekend("4002".equals(option[0]));
			ProductSchemaCacheClient.put("ProductCache", option[0], courier);
		}
	}

	private static Date day(String date) throws Exception {
		// Day-first UK pattern, so the first number is the day of the month; parsing uses the
		// default time zone.
		return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.UK).parse(date);
	}

	/** The expected delivery date of a delivery option, as the basket cache is given it (POF property 3). */
	private static Date expectedDeliveryDate(OptionalProduct option) throws Exception {
		// The date is read by running the delivery's POF serialisation against a mock writer and
		// capturing what is written at property index 3; verify fails unless writeDateTime is
		// called exactly once with that index.
		PofWriter writer = mock(PofWriter.class);
		option.getDelivery().writeExternal(writer);
		ArgumentCaptor<Date> date = ArgumentCaptor.forClass(Date.class);
		verify(writer).writeDateTime(eq(3), date.capture());
		return date.getValue();
	}

	@Test
	public void deliveryOptionsForABackOrderedHandsetAreTheCatalogueDeliveryProducts() throws Exception {
		catalogueDeliveryProducts();
		HashMap<String, String> hardwareStock = new HashMap<String, String>();
		hardwareStock.put("2101", "BackOrderable");

		// No order time is passed here; both catalogue couriers are expected with their catalogue
		// prices.
		List<OptionalProduct> options = BasketAPI.getOrderDeliveryOptions("KW15 1AB", hardwareStock);

		assertEquals(2, options.size());
		Map<String, OptionalProduct> byName = new HashMap<String, OptionalProduct>();
		// The map is keyed by name because the test does not rely on the order of the returned
		// list.
		options.forEach(option -> byName.put(option.getName(), option));
		assertEquals(new BigDecimal("0.00"), byName.get("Next day courier").getOneOffCost().getGross());
		assertEquals(new BigDecimal("4.80"), byName.get("Saturday courier").getOneOffCost().getGross());
		assertEquals(new BigDecimal("0.80"), byName.get("Saturday courier").getOneOffCost().getVat());
	}

	@Test
	public void inStockHandsetOrderedBeforeMondaysCutOffComesOnTuesdayByWeekdayCourier() throws Exception {
		catalogueDeliveryProducts();
		HashMap<String, String> hardwareStock = new HashMap<String, String>();
		hardwareStock.put("2101", "InStock");

		// Ordered at 10:00 on a Monday with the handset in stock: only the next-day courier is
		// expected, dated exactly one day later at the same time.
		List<OptionalProduct> options = BasketAPI.getOrderDeliveryOptions("KW15 1AB", hardwareStock,
				day("14/12/2026 10:00"));

		assertEquals(1, options.size());
		assertEquals("004001", options.get(0).getProductId());
		assertEquals(day("15/12/2026 10:00"), expectedDeliveryDate(options.get(0)));
	}

	@Test
	public void preOrderedHandsetLaunchedOnABankHolidayComesOnTheHolidaysDeliveryDay() throws Exception {
		catalogueDeliveryProducts();
		Product launch = catalogueProduct("2102", "Handset", "Blue phone", "ONE-TIME", "100.00", "120.00");
		// The handset becomes available at midnight two weeks after the order time; delivery is
		// expected at midnight one day after that, not one day after ordering.
		launch.setAvailableFrom(day("28/12/2026 00:00"));
		ProductSchemaCacheClient.put("ProductCache", "2102", launch);
		HashMap<String, String> hardwareStock = new HashMap<String, String>();
		hardwareStock.put("2102", "PreOrderable");

		List<OptionalProduct> options = BasketAPI.getOrderDeliveryOptions("KW15 1AB", hardwareStock,
				day("14/12/2026 10:00"));

		assertEquals(1, options.size());
		assertEquals("004001", options.get(0).getProductId());
		assertEquals(day("29/12/2026 00:00"), expectedDeliveryDate(options.get(0)));
	}

	@Test
	public void retentionPackageMovesAnOwnedAccountsAssetToTheTargetBundle() throws Exception {
		Basket basket = ownedAccountBasket();
		PackageContext context = new PackageContext();
		context.setPackageType("Retention");
		context.setLockToAccountID("ACC9");
		// Locked to ACC9, which the customer does not own, the package is expected to be refused
		// with BAS_0001; the same context locked to the owned ACC1 then succeeds.
		try {
			basket.addRetentionPackage(context, "110011", "ASSET-7", "07700900123", "120002", "Consumer", BigDecimal.ZERO);
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0001", e.getErrorCode());
		}
		context.setLockToAccountID("ACC1");

		// Per the assertions, 110011 comes back as the source promotion with asset ASSET-7 and
		// 120002 as the target; the final amount is zero here, while the tariff migration test
		// shows it turned into a fee.
		String packageLineRef = basket.addRetentionPackage(context, "110011", "ASSET-7", "07700900123", "120002",
				"Consumer", BigDecimal.ZERO);

		SalesPackage salesPackage = BasketAPI.readPackage(basket, packageLineRef);
		assertEquals("110011", salesPackage.getSourcePackage().getPromotionId());
		assertEquals("ASSET-7", salesPackage.getSourcePackage().getAssetId());
		assertEquals("120002", salesPackage.getTargetPackage().getPromotionId());
		assertEquals("Red SIM only", salesPackage.getTargetPackage().getName());
	}

	@Test
	public void tariffMigrationPackageMovesToTheTargetBundleWithItsPenaltySplitForVat() throws Exception {
		Basket basket = ownedAccountBasket();
		// The penalty product carries no price detail; the 12.50 passed to
		// addTariffMigrationPackage supplies the fee, while its name comes from this catalogue
		// entry.
		Product penalty = new Product();
		penalty.setProductID("104166");
		penalty.setProductClass("Penalty");
		penalty.setDisplayName("Early upgrade fee");
		penalty.setServicesProduct(Boolean.FALSE);
		ProductSchemaCacheClient.put("ProductCache", "104166", penalty);
		PackageContext context = new PackageContext();
		context.setPackageType("TariffMigration");
		context.setLockToAccountID("ACC1");

		String packageLineRef = basket.addTariffMigrationPackage(context, "120002", "ASSET-7", "07700900123",
				"110011", "Consumer", new BigDecimal("12.50"));

		SalesPackage salesPackage = BasketAPI.readPackage(basket, packageLineRef);
		assertEquals("120002", salesPackage.getSourcePackage().getPromotionId());
		assertEquals("110011", salesPackage.getTargetPackage().getPromotionId());
		// Index 1, because the target bundle 110011 brings its handset first, as the acquisition
		// test sees at index 0.
		OptionalProduct fee = salesPackage.getTargetPackage().getOptionalProducts().get(1);
		assertEquals("Early upgrade fee", fee.getName());
		// 12.50 / 1.2 = 10.4167, expected as 10.42 net, leaving 12.50 − 10.42 = 2.08 VAT, the same
		// 20% ratio as the handset's price.
		assertEquals(new BigDecimal("10.42"), fee.getOneOffCost().getNet());
		assertEquals(new BigDecimal("2.08"), fee.getOneOffCost().getVat());
	}

	@Test
	public void modifyPackageKeepsTheOwnedBundleAsSourceAndTarget() throws Exception {
		Basket basket = ownedAccountBasket();
		PackageContext context = new PackageContext();
		context.setPackageType("Modify");
		context.setLockToAccountID("ACC1");

		// Only one bundle id is given; it is expected as the target promotion, and the asset as
		// the source.
		String packageLineRef = basket.addModifyPackage(context, "110011", "ASSET-7", "07700900123", "Consumer");

		SalesPackage salesPackage = BasketAPI.readPackage(basket, packageLineRef);
		assertEquals("ASSET-7", salesPackage.getSourcePackage().getAssetId());
		assertEquals("110011", salesPackage.getTargetPackage().getPromotionId());
		assertEquals("Red 4GB with phone", salesPackage.getTargetPackage().getName());
	}

	/** A basket of a customer who owns account ACC1, with the bundles 110011 (with phone) and 120002 (SIM only). */
	private static Basket ownedAccountBasket() throws Exception {
		catalogueBundleWithHandset();
		// An empty relationship list, so a package moved to this bundle carries no handset.
		Bundle simOnly = new Bundle("120002", "Red SIM", "SIM only", null, new ArrayList<IRelationShip>(), null, null,
				"Prepaid", null);
		simOnly.setDisplayName("Red SIM only");
		ProductSchemaCacheClient.put("BundleCache", "120002", simOnly);
		CustomerInfo customer = new CustomerInfo();
		// Owning ACC1 is what lets a package locked to ACC1 be added, while ACC9 is refused.
		customer.setOwnedAccounts(Arrays.asList("ACC1"));
		Basket basket = webBasket();
		basket.setCustomerInfo(customer);
		return basket;
	}

	/** A catalogue product of the given class, name and price (price type ONE-TIME or Recurring). */
	private static Product catalogueProduct(String productId, String productClass, String name, String priceType,
			String net, String gross) throws Exception {
		PriceDetail price = new PriceDetail();
		price.setPriceType(priceType);
		price.setPriceNet(new BigDecimal(net));
		price.setPriceGross(new BigDecimal(gross));
		// VAT is always derived, for example 6.00 − 5.00 = 1.00 for the phone cover.
		price.setPriceVAT(new BigDecimal(gross).subtract(new BigDecimal(net)));
		EquipmentProductInfo info = new EquipmentProductInfo();
		info.setPriceDetail(price);
		Product product = new Product();
		product.setProductID(productId);
		product.setProductClass(productClass);
		product.setDisplayName(name);
		product.setServicesProduct(Boolean.FALSE);
		product.setEquipmentProductInfo(info);
		return product;
	}

	/** The line ref of an acquisition package of bundle 110011 in the given basket. */
	private static String acquisitionPackage(Basket basket) throws Exception {
		// The helper re-puts bundle 110011 first, so callers need not load the catalogue
		// themselves.
		catalogueBundleWithHandset();
		PackageContext context = new PackageContext();
		context.setPackageType("Acquisition");
		return basket.addAcquisitionPackage(context, "110011", "Consumer");
	}

	@Test
	public void optionalProductJoinsThePackageWithItsMonthlyPrice() throws Exception {
		ProductSchemaCacheClient.put("ProductCache", "2301",
				catalogueProduct("2301", "Insurance", "Phone cover", "Recurring", "5.00", "6.00"));
		Basket basket = webBasket();
		String packageLineRef = acquisitionPackage(basket);
		// The MODIFY action on a product not yet in the package is expected to be refused with
		// BAS_0001; the ADD below then succeeds.
		try {
			basket.addOptionalProduct(packageLineRef, "2301", "MODIFY", null, null, "true", null, null, null, false);
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0001", e.getErrorCode());
		}

		String productLineRef = basket.addOptionalProduct(packageLineRef, "2301", "ADD", null, null, "true", null,
				null, null, false);

		OptionalProduct cover = BasketAPI.readPackageOptionalProduct(BasketAPI.readPackage(basket, packageLineRef),
				productLineRef);
		assertEquals("Phone cover", cover.getName());
		// The handset's 120.00 is one-off, so the initial monthly gross is the recurring cover
		// alone, 6.00.
		assertEquals(new BigDecimal("6.00"), BasketAPI.calculateInitialMonthlyCost(basket).getGross());
	}

	@Test
	public void discountOfALineRentalGivesTheSavingOverItsDuration() throws Exception {
		Product line = catalogueProduct("2401", "Line Rental", "Home line", "Recurring", "20.00", "24.00");
		line.setProductName("Home Phone Line");
		ProductSchemaCacheClient.put("ProductCache", "2401", line);
		// The discount product is priced at zero; its effect comes from the 25% Discount and the
		// one-year Duration set below.
		Product discount = catalogueProduct("2402", "Discount", "A quarter off for a year", "Recurring", "0", "0");
		com.ixvoza.online.eserv.productcatalog.Discount quarter = new com.ixvoza.online.eserv.productcatalog.Discount();
		quarter.setType("Percentage");
		quarter.setAmount("25");
		discount.setDiscount(quarter);
		Duration year = new Duration();
		year.setUOM("Years");
		year.setValue("1");
		discount.setDuration(year);
		ProductSchemaCacheClient.put("ProductCache", "2402", discount);
		Basket basket = webBasket();
		String packageLineRef = acquisitionPackage(basket);
		String lineRental = basket.addOptionalProduct(packageLineRef, "2401", "ADD", null, null, "true", null, null,
				null, false);
		// The line ref of the line rental is passed as the fifth argument, tying the discount to
		// that line.
		basket.addOptionalProduct(packageLineRef, "2402", "ADD", null, lineRental, "true", null, null, null, false);

		PriceInfo[] costAndSaving = BasketAPI.calculateInitialMonthlyCostAndSavings(basket);

		// 24.00 less a quarter is 18.0000 a month; the saving of 6.00 a month over one year of
		// twelve months is 72.0000. Index 0 holds the cost and index 1 the saving.
		assertEquals(new BigDecimal("18.0000"), costAndSaving[0].getGross());
		assertEquals(new BigDecimal("72.0000"), costAndSaving[1].getGross());
	}

	/** The portal, whose cookies are those of the given request and response. */
	private static IOnlineUtilities portal(HttpServletRequest request, HttpServletResponse response) {
		// Cookies added to the mock response are collected here and handed back by the mock
		// request, so a cookie created through the portal is visible to later reads in the same
		// test.
		List<Cookie> cookies = new ArrayList<Cookie>();
		doAnswer(i -> cookies.add(i.getArgument(0))).when(response).addCookie(any(Cookie.class));
		// The array is built at each call, so cookies added after this setup are included.
		when(request.getCookies()).thenAnswer(i -> cookies.toArray(new Cookie[0]));
		IOnlineUtilities portal = mock(IOnlineUtilities.class);
		// Each portal method is handed to the matching BasketUtility helper with the mock request
		// or response, so the real cookie code runs.
		doAnswer(i -> {
			BasketUtility.createCookie(i.getArgument(0), i.getArgument(1), response);
			return null;
		}).when(portal).createCookie(anyString(), anyString());
		when(portal.isCookieExists(anyString())).thenAnswer(i -> BasketUtility.isCookieExists(i.getArgument(0), request));
		when(portal.getCookieValue(anyString())).thenAnswer(i -> BasketUtility.getCookieValue(i.getArgument(0), request));
		when(portal.deleteCookie(anyString(), anyString()))
				.thenAnswer(i -> BasketUtility.deleteCookie(i.getArgument(0), request, response));
		return portal;
	}

	@Test
	public void basketKeyIsReadFromTheBasketCookieWhichIsExpiredWithTheBasket() throws Exception {
		HttpServletRequest request = mock(HttpServletRequest.class);
		HttpServletResponse response = mock(HttpServletResponse.class);
		IOnlineUtilities portal = portal(request, response);
		String basketKey = BasketAPI.createBasket(webBasket(), portal);
		ArgumentCaptor<Cookie> cookie = ArgumentCaptor.forClass(Cookie.class);
		// Captures the one cookie createBasket added; verify fails if there were none or more than
		// one.
		verify(response).addCookie(cookie.capture());
		// Swaps the list-backed answer for a fixed array holding the captured cookie, the same
		// object whose max age is checked after deletion.
		when(request.getCookies()).thenReturn(new Cookie[] { cookie.getValue() });

		assertEquals(basketKey, BasketAPI.getBasketKey(portal));
		BasketAPI.deleteBasket(basketKey, portal);

		// Deletion is expected to set max age 0 on that very cookie object and to remove the
		// cached basket.
		assertEquals(0, cookie.getValue().getMaxAge());
		assertNull(BasketAPI.readBasket(basketKey));
		try {
			// Once the basket is deleted, looking the key up again must fail with BAS_0018.
			BasketAPI.getBasketKey(portal);
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0018", e.getErrorCode());
		}
	}

	/**
	 * A catalogue bundle of the given display group at the given monthly charge, with the given product lines, in
	 * Coherence and in the product search.
	 */
	private static void catalogueBundle(String bundleID, String displayGroup, String recurringCharge,
			List<String> productLines) throws Exception {
		// The bundle is stored twice: in BundleCache by id, and as a Solr document whose id
		// carries the _BND suffix, with the display group and the monthly charge as a float that
		// the optimisation tests vary.
		Bundle bundle = new Bundle(bundleID, displayGroup + " " + bundleID, displayGroup + " plan", null,
				new ArrayList<IRelationShip>(), null, null, "Prepaid", productLines);
		bundle.setDisplayName(displayGroup + " " + bundleID);
		bundle.setDisplayGroup(displayGroup);
		bundle.setRecurringCharge(new BigDecimal(recurringCharge));
		ProductSchemaCacheClient.put("BundleCache", bundleID, bundle);
		SolrInputDocument doc = new SolrInputDocument();
		doc.addField("id", bundleID + "_BND");
		doc.addField("objectType", "Bundle");
		doc.addField("displayGroup", displayGroup);
		doc.addField("recurringCharge", Float.valueOf(recurringCharge));
		SolrCloud.client().addSolrDocuments(Arrays.asList(doc));
	}

	/** The optimised packages of a basket holding one package on the given bundle, dependent on another package. */
	private static List<Bundle> optimisedPackagesOfADependentPackageOn(String bundleID) throws Exception {
		IOnlineUtilities portal = portal(mock(HttpServletRequest.class), mock(HttpServletResponse.class));
		String basketKey = BasketAPI.createBasket(webBasket(), portal);
		Basket basket = BasketAPI.readBasket(basketKey);
		PackageContext context = new PackageContext();
		context.setPackageType("Acquisition");
		// Every package this helper adds depends on line "1"; both optimisation tests go through
		// it.
		context.setDependentOn(Arrays.asList("1"));
		String packageLineRef = basket.addAcquisitionPackage(context, bundleID, "Consumer");
		BasketAPI.updateBasket(basketKey, basket);
		// The result map is keyed by package line ref, and the portal must find the basket cookie
		// that createBasket set, which the cookie-backed portal provides.
		return BasketAPI.getOptimizedPackagesForBasket(portal).get(packageLineRef);
	}

	@Test
	public void optimisedPackagesOfADependentPackageAreTheCheaperBundlesOfItsDisplayGroup() throws Exception {
		catalogueBundle("9101", "Red", "30", null);
		catalogueBundle("9102", "Red", "20", null);
		catalogueBundle("9103", "Red", "40", null);
		// The hard commit makes the new documents searchable before the lookup.
		SolrCloud.client().performHardCommit();

		// 9101 costs 30 a month; in its group only 9102 at 20 is cheaper, and 9103 at 40 is not,
		// so one bundle is expected.
		List<Bundle> optimised = optimisedPackagesOfADependentPackageOn("9101");

		assertEquals(1, optimised.size());
		assertEquals("9102", optimised.get(0).getID());
	}

	/**
	 * The cheaper TV bundle 9202 of the group needs a router (rule R1 of its Broadband line) that the basket lacks;
	 * the two cheaper bundles after it have no rules and are kept.
	 */
	@Test
	public void aBundleWithoutRulesIsKeptAfterABundleWhoseRuleFails() throws Exception {
		// Loads the compatibility rule that 9202's Broadband product line fails without a router
		// in the basket.
		CompatibilityAPITest.broadbandRequiresRouter();
		catalogueBundle("9201", "Blue", "30", null);
		catalogueBundle("9202", "Blue", "15", Arrays.asList("Broadband"));
		catalogueBundle("9203", "Blue", "20", null);
		catalogueBundle("9204", "Blue", "25", null);
		SolrCloud.client().performHardCommit();

		// The TreeSet sorts the ids, so the string comparison does not depend on the order they
		// are returned in.
		Set<String> optimised = new TreeSet<String>();
		for (Bundle bundle : optimisedPackagesOfADependentPackageOn("9201")) {
			optimised.add(bundle.getID());
		}

		// Starting from 9201 at 30, the bundles at 15, 20 and 25 are cheaper; 9202 at 15 drops out
		// on its rule, leaving 9203 and 9204.
		assertEquals("[9203, 9204]", optimised.toString());
	}

	@Test
	public void optimisedPackagesOfABasketNoLongerKeptAreRefused() throws Exception {
		IOnlineUtilities portal = portal(mock(HttpServletRequest.class), mock(HttpServletResponse.class));
		// The basket cookie is left in place while the cached basket is removed.
		ProductSchemaCacheClient.remove("BasketCache", BasketAPI.createBasket(webBasket(), portal));
		try {
			BasketAPI.getOptimizedPackagesForBasket(portal);
			fail();
		} catch (BasketAPIException e) {
			// The refusal arrives as code "000", with the BAS_0002 exception as its cause.
			assertEquals("000", e.getErrorCode());
			assertEquals("BAS_0002", ((BasketAPIException) e.getCause()).getErrorCode());
		}
	}

	@Test
	public void outcomesOfABasketNoLongerKeptAreRefused() throws Exception {
		String basketKey = BasketAPI.createBasket(webBasket(), mock(IOnlineUtilities.class));
		ProductSchemaCacheClient.remove("BasketCache", basketKey);
		try {
			// Both outcome setters are expected to fail with BAS_0002 once the key is gone from
			// the cache.
			BasketAPI.setCustomerRequestedEditOutcome(basketKey);
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0002", e.getErrorCode());
		}
		try {
			BasketAPI.setStockReservationOutcome(basketKey, Arrays.asList(new ReservedStockItem()));
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0002", e.getErrorCode());
		}
	}

	@Test
	public void basketWithoutSystemInfoIsRefused() throws Exception {
		try {
			// A basket with no SystemInfo gets the same BAS_0002 code as a basket missing from the
			// cache.
			BasketAPI.createBasket(new Basket(), mock(IOnlineUtilities.class));
			fail();
		} catch (BasketAPIException e) {
			assertEquals("BAS_0002", e.getErrorCode());
		}
	}
}
