/*
 * Checks that basket domain objects come back intact from ProductSchemaCacheClient. Each test
 * builds an object graph, stores it with put under the "BasketCache" name and one fixed key, reads
 * it back with get, casts the result and compares selected fields of the original with the
 * retrieved object. The earlier tests fill nested graphs: system and customer data, sales packages
 * with optional products, premises, appointments, service points and vouchers. The later tests
 * push a default-constructed instance of each type one after another. Every test uses the same
 * key, so each assertion depends on the read coming straight after that test's own write; no test
 * relies on data left by another, since JUnit fixes no order across methods.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixvoza.online.eserv.basket.AppointmentInfo;
import com.ixvoza.online.eserv.basket.BasketContents;
import com.ixvoza.online.eserv.basket.BasketContextInfo;
import com.ixvoza.online.eserv.basket.CustomerInfo;
import com.ixvoza.online.eserv.basket.Delivery;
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
import com.ixvoza.online.eserv.basket.SourcePackage;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.basket.SystemInfo;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basket.VetOutcome;
import com.ixvoza.online.eserv.basket.VoucherInfo;
import com.ixvoza.online.eserv.basket.VoucherProductReference;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class BasketPojoPushTest {
	
	/**
	 * Message passed to every assertion; the text is the same everywhere, so the stack trace, not
	 * the message, shows which check failed.
	 */
	private static final String ASSERTMSG = "AssertMessage";
	/**
	 * Single key shared by every put and get in this class, so the value a test stores is what the
	 * next get in that same test is expected to return.
	 */
	private static final String BASKETKEY = "uniqueid1";
	/**
	 * Parsed with the BigDecimal string constructor, so the amount is exact with scale 2
	 * (1000000.00). A double literal could change the scale and, for other amounts, the value
	 * itself.
	 */
	public static final String STRINGAMT = "1000000.00";
	
	@Before
	public void setUp() throws Exception {
	}

	@After
	public void tearDown() throws Exception {
	}

	/**
	 * Minimal round trip: only SystemInfo is set on the basket, and only the amend return URL is
	 * compared. If get yields null, basket1.getSystemInfo() throws NullPointerException, so a
	 * missing entry shows up as a test error rather than an assertion failure.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void testBasketPush() throws BasketAPIException, CoherencePushException{
		Basket basket = new Basket();
		SystemInfo systemInfo = new SystemInfo();
		
		systemInfo.setSource("Source");
		systemInfo.setReturnURLAmend("returnURLAmend");
		systemInfo.setReturnURLFail("returnURLFail");
		systemInfo.setReturnURLSuccess("returnURLSuccess");
		basket.setSystemInfo(systemInfo);
		
		
		 ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		 // The cast throws ClassCastException if the entry under this key is not a Basket, for
		 // example if a different type was left there by another write.
		 Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache", BASKETKEY);
		 // assertEquals compares the strings with equals, so matching text passes whether get
		 // returns the same instance or a different one.
		 assertEquals(ASSERTMSG, basket.getSystemInfo().getReturnURLAmend(),basket1.getSystemInfo().getReturnURLAmend() );

		 
	}
	
	/**
	 * Adds BasketContextInfo and CustomerInfo to the first test's SystemInfo and checks one field
	 * from each of the three sections. The values end in "1", so they differ from what the first
	 * test writes under the same key, and a stale entry from that test would fail here rather than
	 * pass by accident.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void testBasketPush1() throws BasketAPIException, CoherencePushException{
		Basket basket = new Basket();
		CustomerInfo customerInfo = new CustomerInfo();
		customerInfo.setContactId("contactid1");
		SystemInfo systemInfo = new SystemInfo();
		systemInfo.setSource("Source1");
		systemInfo.setReturnURLAmend("returnURLAmend1");
		systemInfo.setReturnURLFail("returnURLFail1");
		systemInfo.setReturnURLSuccess("returnURLSuccess1");
		BasketContextInfo basketContextInfo = new BasketContextInfo();
		basketContextInfo.setAffiliateId("AffId1");
		basket.setSystemInfo(systemInfo);
		basket.setBasketContextInfo(basketContextInfo);
		basket.setCustomerInfo(customerInfo);
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);
		assertEquals(ASSERTMSG, basket.getSystemInfo().getReturnURLAmend(),basket1.getSystemInfo().getReturnURLAmend() );
		assertEquals(ASSERTMSG, basket.getBasketContextInfo().getAffiliateId(),basket1.getBasketContextInfo().getAffiliateId() );
		assertEquals(ASSERTMSG, basket.getCustomerInfo().getContactId(), basket1.getCustomerInfo().getContactId() );
	}
	
	/**
	 * Builds a basket with two sales packages. The first holds only a target package with a
	 * payment type. The second holds a target package with one optional product carrying delivery
	 * and discount details. Both totals are set from STRINGAMT. Only the package count, the
	 * delivery classification and the discount type are compared; the dates, amounts and flags are
	 * stored but never asserted.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void testBasketPush2() throws BasketAPIException, CoherencePushException{
		BasketContents basketContents = new BasketContents();
		List<SalesPackage> listSalesPackage  = new ArrayList<SalesPackage>();
		// Gross, net and VAT all get the same amount, so these objects exercise storage of
		// BigDecimal values rather than any price arithmetic.
		PriceInfo totalOneOffPrice = new PriceInfo();
		totalOneOffPrice.setGross(new BigDecimal(STRINGAMT));
		totalOneOffPrice.setNet(new BigDecimal(STRINGAMT));
		totalOneOffPrice.setVat(new BigDecimal(STRINGAMT));
		PriceInfo totalMonthlyPrice = new PriceInfo();
		totalMonthlyPrice.setGross(new BigDecimal(STRINGAMT));
		totalMonthlyPrice.setNet(new BigDecimal(STRINGAMT));
		totalMonthlyPrice.setVat(new BigDecimal(STRINGAMT));
	
		SalesPackage salespack1 = new SalesPackage();
		
		salespack1.setSequence(1);
		salespack1.setPackageLineId("pkg3");
		TargetPackage targetPack = new TargetPackage();
		targetPack.setPaymentType("PostPaid2");
		salespack1.setTargetPackage(targetPack);

		SalesPackage salespack2 = new SalesPackage();
			salespack2.setSequence(1);
		salespack2.setPackageLineId("pkg4");
		Delivery delivery = new Delivery();
		delivery.setClassification("DCclassification");
		delivery.setPartner("Dpartner");
		delivery.setSoaDeliveryMethod("dsoaDeliveryMethod");
		// new Date() takes the current time, so this value differs on every run; it is never
		// asserted, which keeps the outcome the same between runs.
		delivery.setExpectedDeliveryDate(new Date());
		Discount discount = new Discount();
		discount.setDurationUOM("disdurationUOM");
		discount.setDurationValue("10000000");
		discount.setType("discuoutssss");
		// The string constructor keeps the value exact with scale 3 (12000.111), which a double
		// could not guarantee.
		discount.setAmount(new BigDecimal("12000.111"));
		
		OptionalProduct optionalProduct = new OptionalProduct();
		
		optionalProduct.setProductLineId("productLineId1");
		optionalProduct.setAction("Add");
		optionalProduct.setProductId("10000");
		optionalProduct.setProductClass("JunitProductclass");
		optionalProduct.setName("JunitName");
		optionalProduct.setIsHardware(false);
		optionalProduct.setShowInSummary(false);
		optionalProduct.setDelivery(delivery);
	
		optionalProduct.setDiscount(discount);
		List<OptionalProduct> listOfOptProd = new ArrayList<OptionalProduct>();
		listOfOptProd.add(optionalProduct);
		TargetPackage targetPack1 = new TargetPackage();
		targetPack1.setPaymentType("PostPaid3");
		targetPack1.setOptionalProducts(listOfOptProd);
		salespack2.setTargetPackage(targetPack1);
		// Adding in this order puts salespack1 at index 0 and salespack2 at index 1; the lookup of
		// the optional product at index 1 further down relies on the retrieved list keeping this
		// order.
		listSalesPackage.add(salespack1);
		listSalesPackage.add(salespack2);
		basketContents.setSalesPackages(listSalesPackage);
		basketContents.setTotalOneOffPrice(totalOneOffPrice);
		basketContents.setTotalMonthlyPrice(totalMonthlyPrice);
		
		Basket basket = new Basket();
		basket.setBasketContents(basketContents);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		// the optional product belongs to the second sales package
		TargetPackage targetPackNew = basket1.getBasketContents().getSalesPackages().get(1).getTargetPackage();
		List<OptionalProduct> listOP = targetPackNew.getOptionalProducts();
		// Throws IndexOutOfBoundsException if the retrieved list is empty, or NullPointerException
		// if getOptionalProducts returned null, so a lost optional product shows up as an error.
		OptionalProduct optionalProd1 = listOP.get(0);	
		// The expected size is 2, from the two add calls on listSalesPackage.
		assertEquals(ASSERTMSG, basket.getBasketContents().getSalesPackages().size(), basket1.getBasketContents().getSalesPackages().size());
		assertEquals(ASSERTMSG, optionalProd1.getDelivery().getClassification(),optionalProduct.getDelivery().getClassification());
		assertEquals(ASSERTMSG, optionalProd1.getDiscount().getType(),optionalProduct.getDiscount().getType());
		
	}
	
	/**
	 * Premises round trip: the postcode is compared, while the address reference and type are
	 * stored without being checked.
	 */
	@Test
	public void testBasketPush3() throws BasketAPIException, CoherencePushException{
		Premises premises = new Premises();
		premises.setPostcode("postcode2");
		premises.setAddressRef("addressRef1");
	    premises.setAddressType("addressType1");
		
		Basket basket = new Basket();
		basket.setPremisesInfo(premises);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertEquals(ASSERTMSG, basket.getPremisesInfo().getPostcode(),basket1.getPremisesInfo().getPostcode() );
		
	}
	
	/**
	 * Pushes three basket sections at once: an appointment with one site note, a VetOutcome with
	 * no fields set, and a stock reservation result whose non-reserved list holds one
	 * ReservedStockItem.
	 */
	@Test
	public void testBasketPush4() throws BasketAPIException, CoherencePushException{
		AppointmentInfo appointmentInfo = new AppointmentInfo();
		VetOutcome vetOutcome = new VetOutcome();
		StockReservationOutcomeResult stockROR = new StockReservationOutcomeResult();
		
		appointmentInfo.setBookingRef("appbookingref1");
		appointmentInfo.setDate(new Date());
		appointmentInfo.setTimeSlot("timeSlot");
		SiteNote siteNote = new SiteNote();
		siteNote.setNote("Notes");
		List<SiteNote> listSite = new ArrayList<SiteNote>();
		listSite.add(siteNote);
		appointmentInfo.setSiteNote(listSite);
		List<ReservedStockItem> listRes = new ArrayList<ReservedStockItem>();
		ReservedStockItem resStockItem = new ReservedStockItem();
		resStockItem.setPackageLineRef("PLRef1");
		listRes.add(resStockItem);
		stockROR.setNonReservedStockItem(listRes);
		
		Basket basket = new Basket();
		basket.setAppointmentInfo(appointmentInfo);
		basket.setVetOutcome(vetOutcome);
		basket.setStockReservationOutcomeResult(stockROR);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);
		
		assertEquals(ASSERTMSG, basket.getAppointmentInfo().getBookingRef(),basket1.getAppointmentInfo().getBookingRef() );
		// Index 0 is the only site note added to listSite.
		SiteNote newSite = basket1.getAppointmentInfo().getSiteNote().get(0);
		assertEquals(ASSERTMSG, newSite.getNote(),siteNote.getNote() );
		// These two lines compare whole objects with equals, so they pass only if the retrieved
		// VetOutcome and StockReservationOutcomeResult are equal to the originals under those
		// classes' equals. The next lines then check a field inside the stock item directly.
		assertEquals(ASSERTMSG, basket.getVetOutcome(), basket1.getVetOutcome() );
		assertEquals(ASSERTMSG, basket.getStockReservationOutcomeResult(), basket1.getStockReservationOutcomeResult() );
		// The one item placed in the non-reserved list is read back from index 0 and compared by
		// its package line reference.
		ReservedStockItem result = basket1.getStockReservationOutcomeResult().getNonReservedStockItem().get(0);
		assertEquals(ASSERTMSG,  resStockItem.getPackageLineRef(), result.getPackageLineRef() );
		
	}
	
	/**
	 * Pushes the deepest graph in the class: a ServicePoint whose LineReference holds an
	 * installation address, one directory entry, a locator, settings and a status, and whose
	 * ServiceLines holds a LineTreatment, a network type and two ServiceLine entries. Both service
	 * lines share the same MiscReference, LineSpeeds and SlLineTreatment instances, so the graph
	 * holds repeated references to single objects.
	 */
	@Test
	public void testBasketPush5() throws BasketAPIException, CoherencePushException{
		ServicePoint servicePoint = new ServicePoint();
		LineReference lineReference = new LineReference();
		
		List<LineDirectory> listDirectory = new ArrayList<LineDirectory>();
		LineDirectory liDirect = new LineDirectory();
		liDirect.setInitials("initials");
		listDirectory.add(liDirect);
		LineLocator lineLoc = new LineLocator();
		lineLoc.setCableLinkID("CableLinkId");
		LineSettings lineSettings = new LineSettings();
		lineSettings.setInstallationCode("InitCodddd");
		LineStatus lineStatus = new LineStatus();
		lineStatus.setAccessLineStatus("AccLIStatus");
		LineTreatment lineTreat = new LineTreatment();
		lineTreat.setIdentification("lineTreateId");
		LineSpeeds lineSpeeds = new LineSpeeds();
		lineSpeeds.setBandWidthMeasure("bndwidthmessure");
		List<LineSpeeds> listLineSpeeds = new ArrayList<LineSpeeds>();
		listLineSpeeds.add(lineSpeeds);
		List<ServiceLine> listServiceLine = new ArrayList<ServiceLine>();
		List<MiscReference> listMiscReference = new ArrayList<MiscReference>();
		MiscReference miscReference = new MiscReference();
		miscReference.setAnfp("testingANF");
		listMiscReference.add(miscReference);
		
		PendingOrder pendingOrder = new PendingOrder();
		pendingOrder.setTypeCode("poTypeCode");
		List<PendingOrder> pendingList = new ArrayList<PendingOrder>();
		pendingList.add(pendingOrder);
		// SlLineTreatment, set on each ServiceLine, is a different type from the LineTreatment set
		// on ServiceLines as a whole; the assertions below read both, along with the pending order
		// nested inside the SlLineTreatment.
		SlLineTreatment slLineTreatment = new SlLineTreatment();
		slLineTreatment.setPendingOrder(pendingList);
		slLineTreatment.setAccessLineId("SLLTRAccLineId");
		
		InstallationAddress installAddress = new InstallationAddress();
		installAddress.setAddressReference("AddreRef");
		
		lineReference.setInstallationAddr(installAddress);
		lineReference.setLineDirectory(listDirectory);
		lineReference.setLineLocator(lineLoc);
		lineReference.setLineSettings(lineSettings);
		lineReference.setLineStatus(lineStatus);
		
		ServiceLine serviceLine1= new ServiceLine();
		serviceLine1.setItemReferenceName("ItemReference2");
		serviceLine1.setClassficationCode("classficationCode2");
		serviceLine1.setMiscReference(miscReference);
		serviceLine1.setLineSpeeds(lineSpeeds);
		serviceLine1.setLineTreatment(slLineTreatment);
		ServiceLine serviceLine2= new ServiceLine();
		serviceLine2.setItemReferenceName("ItemReference3");
		serviceLine2.setClassficationCode("classficationCode4");
		serviceLine2.setMiscReference(miscReference);
		serviceLine2.setLineSpeeds(lineSpeeds);
		serviceLine2.setLineTreatment(slLineTreatment);
		// serviceLine1 goes in at index 0 and serviceLine2 at index 1; only index 0 is inspected
		// after the read.
		listServiceLine.add(serviceLine1);
		listServiceLine.add(serviceLine2);
		servicePoint.setLineReference(lineReference);
		ServiceLines serviceLines = new ServiceLines();
		serviceLines.setLineTreatment(lineTreat);
		serviceLines.setNetworkType("networkType5");
		serviceLines.setServiceline(listServiceLine);
		servicePoint.setServiceLines(serviceLines);
		
		Basket basket = new Basket();
		basket.setServicePoint(servicePoint);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);
		
		assertEquals(ASSERTMSG, basket.getServicePoint(), basket1.getServicePoint() );
		assertEquals(ASSERTMSG, basket.getServicePoint().getServiceLines().getNetworkType(),basket1.getServicePoint().getServiceLines().getNetworkType() );
		assertEquals(ASSERTMSG, basket.getServicePoint().getServiceLines().getLineTreatment(),basket1.getServicePoint().getServiceLines().getLineTreatment() );
		assertEquals(ASSERTMSG, basket.getServicePoint().getServiceLines().getServiceline().size(),basket1.getServicePoint().getServiceLines().getServiceline().size() );
		
		InstallationAddress result = basket1.getServicePoint().getLineReference().getInstallationAddr();
		assertEquals(ASSERTMSG, result.getAddressReference(),installAddress.getAddressReference() );
		
		// Index 0 is the only directory entry added to listDirectory.
		LineDirectory lineDirect = basket1.getServicePoint().getLineReference().getLineDirectory().get(0);
	
		assertEquals(ASSERTMSG, liDirect.getInitials(),lineDirect.getInitials() );
		
		LineLocator lineLocResult = basket1.getServicePoint().getLineReference().getLineLocator();
		assertEquals(ASSERTMSG, lineLoc.getCableLinkID(),lineLocResult.getCableLinkID() );
		
		LineSettings lineSettingsResults = basket1.getServicePoint().getLineReference().getLineSettings();
		assertEquals(ASSERTMSG, lineSettings.getInstallationCode(),lineSettingsResults.getInstallationCode() );
		
		LineStatus liStResult = basket1.getServicePoint().getLineReference().getLineStatus();
		assertEquals(ASSERTMSG, lineStatus.getAccessLineStatus(),liStResult.getAccessLineStatus() );
		
		LineTreatment lineTreatResult = basket1.getServicePoint().getServiceLines().getLineTreatment();
		assertEquals(ASSERTMSG, lineTreat.getIdentification(),lineTreatResult.getIdentification() );
		
		// Reads the speeds of the first service line; since both lines were given the same
		// LineSpeeds object, index 1 would carry the same bandwidth measure.
		LineSpeeds lineSpeedsResults = basket1.getServicePoint().getServiceLines().getServiceline().get(0).getLineSpeeds();
		assertEquals(ASSERTMSG, lineSpeeds.getBandWidthMeasure(),lineSpeedsResults.getBandWidthMeasure() );
		
		// Because both service lines hold the same SlLineTreatment, the access line id and the
		// first pending order's type code are identical at either index; get(0) on the pending
		// order list picks the single order added.
		SlLineTreatment slLTR = basket1.getServicePoint().getServiceLines().getServiceline().get(0).getLineTreatment();
		assertEquals(ASSERTMSG, slLineTreatment.getAccessLineId(),slLTR.getAccessLineId() );
		assertEquals(ASSERTMSG, pendingOrder.getTypeCode(),slLTR.getPendingOrder().get(0).getTypeCode() );
	}

	/**
	 * One sales package with a PackageContext, whose three flags are all false, and a
	 * SourcePackage, plus one voucher applied to two product references. The asserted values are a
	 * voucher count of 1, an applied product count of 2, the package type, and the source asset
	 * id.
	 */
	@Test
	public void testBasketPush6() throws BasketAPIException, CoherencePushException{
		Basket basket = new Basket();
		BasketContents basketContents = new BasketContents();
		 List<SalesPackage> listSales =new ArrayList<SalesPackage>();
		SalesPackage salesPackage = new  SalesPackage();
		PackageContext packageContext = new PackageContext();
		packageContext.setPackageType("Acquitation");
		packageContext.setAllowNewAccount(false);
		packageContext.setAllowNewBillingProfile(false);
		packageContext.setRemovable(false);
		SourcePackage sourcePackage = new SourcePackage();
		sourcePackage.setAssetId("assetId");
		sourcePackage.setServiceId("ServiceId");
		salesPackage.setPackageContext(packageContext);
		
		salesPackage.setSourcePackage(sourcePackage);
		listSales.add(salesPackage);
		VoucherInfo voucherInfo = new VoucherInfo();
		voucherInfo.setVoucherCode("voucherCode");
		voucherInfo.setLabel("Label");
		List<VoucherProductReference> listVPR = new ArrayList<VoucherProductReference>();
		VoucherProductReference vPF = new VoucherProductReference();
		vPF.setPackageLineRef("VPFPkg");
		vPF.setProductLineRef("VPFPL1");
		vPF.setResultingProductid("VPFRelst");
		VoucherProductReference vPF1 = new VoucherProductReference();
		vPF1.setPackageLineRef("VPFPkg1");
		vPF1.setProductLineRef("VPFPL11");
		vPF1.setResultingProductid("VPFRelst1");
		listVPR.add(vPF);
		// vPF is added before vPF1, giving a list of size 2; only that size is compared after the
		// read, not the order or the references' fields.
		listVPR.add(vPF1);
		voucherInfo.setAppliedProducts(listVPR);
		List<VoucherInfo> listVoucher =new ArrayList<VoucherInfo>();
		listVoucher.add(voucherInfo);
		basketContents.setVouchers(listVoucher);
		basketContents.setSalesPackages(listSales);
		basket.setBasketContents(basketContents);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, basket);
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);
		assertEquals(ASSERTMSG, basket.getBasketContents().getVouchers().size(), basket1.getBasketContents().getVouchers().size() );
		assertEquals(ASSERTMSG, basket.getBasketContents().getVouchers().get(0).getAppliedProducts().size(),basket1.getBasketContents().getVouchers().get(0).getAppliedProducts().size() );
		assertEquals(ASSERTMSG, basket.getBasketContents().getSalesPackages().get(0).getPackageContext().getPackageType(),basket1.getBasketContents().getSalesPackages().get(0).getPackageContext().getPackageType());
		assertEquals(ASSERTMSG, basket.getBasketContents().getSalesPackages().get(0).getSourcePackage().getAssetId(),basket1.getBasketContents().getSalesPackages().get(0).getSourcePackage().getAssetId());
	}
	
	/**
	 * Round trip for default-constructed instances: each step writes a new object of another type
	 * under the same key and reads it back with a cast to that type. The previous step left a
	 * different type under the key, so a read that returned the earlier value fails with
	 * ClassCastException at the cast instead of passing assertNotNull.
	 */
	@SuppressWarnings("unchecked")
	@Test
	public void testBasketPush7() throws BasketAPIException, CoherencePushException{
		// An empty Basket has no sections set, so this checks only that such an object can be
		// stored and returned as non-null.
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new Basket());
		Basket basket1 = (Basket) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, basket1);

		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new SystemInfo());
		SystemInfo systemInfo = (SystemInfo) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, systemInfo);

		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new BasketContextInfo());
		BasketContextInfo basketContext = (BasketContextInfo) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, basketContext);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new CustomerInfo());
		CustomerInfo customerInfo = (CustomerInfo) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, customerInfo);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new BasketContents());
		BasketContents basketContents = (BasketContents) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, basketContents);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new Premises());
		Premises premises= (Premises) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, premises);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new AppointmentInfo());
		AppointmentInfo appointmentInfo = (AppointmentInfo) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, appointmentInfo);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new VetOutcome());
		VetOutcome vetOutcome = (VetOutcome) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, vetOutcome);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new StockReservationOutcomeResult());
		StockReservationOutcomeResult stocRes= (StockReservationOutcomeResult) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, stocRes);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new ServicePoint());
		ServicePoint servicePoint= (ServicePoint) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, servicePoint);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new SalesPackage());
		SalesPackage salesPackage= (SalesPackage) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, salesPackage);
		
	}
	
	/**
	 * Same write-then-read pattern as the previous test, covering the package, product, price,
	 * voucher, context and delivery types.
	 */
	@Test
	public void testBasketPush8() throws BasketAPIException, CoherencePushException{
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new SalesPackage());
		SalesPackage salesPackage= (SalesPackage) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, salesPackage);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new OptionalProduct());
		OptionalProduct optionalProduct= (OptionalProduct) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, optionalProduct);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new PriceInfo());
		PriceInfo priceInfo= (PriceInfo) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, priceInfo);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new VoucherInfo());
		VoucherInfo voucherInfo= (VoucherInfo) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, voucherInfo);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new VoucherProductReference());
		VoucherProductReference vpRef= (VoucherProductReference) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, vpRef);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new PackageContext());
		PackageContext packageContext= (PackageContext) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, packageContext);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new SourcePackage());
		SourcePackage sourcePackage= (SourcePackage) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, sourcePackage);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new TargetPackage());
		TargetPackage targetPackage= (TargetPackage) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, targetPackage);
		
		// The fully qualified name is needed because the simple name Package, with no import for
		// it, resolves to java.lang.Package.
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new com.ixvoza.online.eserv.basket.Package());
		com.ixvoza.online.eserv.basket.Package package1= (com.ixvoza.online.eserv.basket.Package) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, package1);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new Delivery());
		Delivery delivery= (Delivery) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, delivery);
		
	}
	
	/**
	 * Same write-then-read pattern for discount, site note, reserved stock item and the parts of a
	 * line reference.
	 */
	@Test
	public void testBasketPush9() throws BasketAPIException, CoherencePushException{
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new Discount());
		Discount discount= (Discount) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, discount);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new SiteNote());
		SiteNote siteNote= (SiteNote) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, siteNote);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new ReservedStockItem());
		ReservedStockItem reservedStockItem= (ReservedStockItem) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, reservedStockItem);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineReference());
		LineReference lineReference= (LineReference) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineReference);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new ServiceLines());
		ServiceLines serviceLines= (ServiceLines) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, serviceLines);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new InstallationAddress());
		InstallationAddress installationAddress= (InstallationAddress) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, installationAddress);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineDirectory());
		LineDirectory lineDirectory= (LineDirectory) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineDirectory);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineLocator());
		LineLocator lineLocator= (LineLocator) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineLocator);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineSettings());
		LineSettings lineSettings= (LineSettings) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineSettings);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineStatus());
		LineStatus lineStatus= (LineStatus) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineStatus);
		
	}
	
	/**
	 * Same write-then-read pattern for the remaining service line types; each cast checks the type
	 * of the value read back, and assertNotNull checks that a value came back at all.
	 */
	@Test
	public void testBasketPusha() throws BasketAPIException, CoherencePushException{
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineTreatment());
		LineTreatment lineTreatment= (LineTreatment) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineTreatment);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new ServiceLine());
		ServiceLine serviceLine= (ServiceLine) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, serviceLine);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new LineSpeeds());
		LineSpeeds lineSpeeds= (LineSpeeds) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, lineSpeeds);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new SlLineTreatment());
		SlLineTreatment slLineTreatment= (SlLineTreatment) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, slLineTreatment);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new MiscReference());
		MiscReference miscReference= (MiscReference) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, miscReference);
		
		ProductSchemaCacheClient.put("BasketCache", BASKETKEY, new PendingOrder());
		PendingOrder pendingOrder= (PendingOrder) ProductSchemaCacheClient.get("BasketCache",BASKETKEY);		
		assertNotNull(ASSERTMSG, pendingOrder);
		
	}
	
	public static void main(final String[] args) {
		final JUnitCore runner = new JUnitCore();
		runner.run(BasketPojoPushTest.class);
	}
}
