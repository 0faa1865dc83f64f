/*
 * Checks with JUnit 4 that the basket service's setter and clear operations store the given
 * objects on the basket or its parts, and that some of them record the matching amend reason. Each
 * test builds a fresh Basket or SalesPackage, calls one static service method and reads the value
 * back through the basket's getters, so tests share no state. The vet, stock-reservation and
 * customer-edit operations are also expected to set reasonForAmend to "Vet", "Stock" and "Edit".
 * main runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.component.BasketAPI;

import com.ixvoza.online.eserv.basket.AppointmentInfo;
import com.ixvoza.online.eserv.basket.BasketContextInfo;
import com.ixvoza.online.eserv.basket.OptionalProduct;
import com.ixvoza.online.eserv.basket.Premises;
import com.ixvoza.online.eserv.basket.ReservedStockItem;
import com.ixvoza.online.eserv.basket.SalesPackage;
import com.ixvoza.online.eserv.basket.ServicePoint;
import com.ixvoza.online.eserv.basket.StockReservationOutcomeResult;
import com.ixvoza.online.eserv.basket.TargetPackage;
import com.ixvoza.online.eserv.basket.VetOutcome;
import com.ixvoza.online.eserv.basketmanagementapi.Basket;
import com.ixvoza.online.eserv.component.BasketAPI.BasketManipulationService;
import com.ixvoza.online.eserv.framework.utility.exception.BasketAPIException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class BasketAPIJunitUS02cTest {

	private static final String ASSERT_MSG = "JunitTesting";

	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetAffiliate() throws BasketAPIException {
		final Basket basket = new Basket();
		final String affId = "affiliateId123";
		final BasketContextInfo contextInfo = new BasketContextInfo();
		// The context info is attached before the call, and the assertion reads the affiliate id
		// back through it, so the test needs a basket that already holds a BasketContextInfo.
		basket.setBasketContextInfo(contextInfo);
		BasketManipulationService.setAffiliate(affId, basket);
		Assert.assertEquals(ASSERT_MSG, affId, basket.getBasketContextInfo().getAffiliateId());

	}

	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetDelivery() throws BasketAPIException {
		final SalesPackage salesPackage = new SalesPackage();
		final TargetPackage targetPackage = new TargetPackage();
		final List<OptionalProduct> listOptionalProduct = new ArrayList<>();
		final OptionalProduct optionalProduct = new OptionalProduct();
		// One product has class "Delivery Charge" and the other "Other Charges", so setDelivery
		// sees a mix of classes; the test checks only that it returns a non-null string.
		optionalProduct.setProductClass("Delivery Charge");
		listOptionalProduct.add(optionalProduct);
		final OptionalProduct optionalProduct1 = new OptionalProduct();
		optionalProduct1.setProductClass("Other Charges");
		listOptionalProduct.add(optionalProduct1);
		targetPackage.setOptionalProducts(listOptionalProduct);
		salesPackage.setTargetPackage(targetPackage);
		final String chargeProductId = "104166";
		final String result = BasketManipulationService.setDelivery(salesPackage, chargeProductId);
		Assert.assertNotNull(ASSERT_MSG, result);
	}

	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetOptionalProductAttributes() throws BasketAPIException {
		final Map<String, String> map = new HashMap<>();
		final String strKey3 = "Key3";
		final String strKey4 = "Key4";
		final String strValue3 = "Value3";
		final String strValue4 = "Value4";
		map.put(strKey3, strValue3);
		map.put(strKey4, strValue4);
		final OptionalProduct optionalProduct = new OptionalProduct();
		BasketManipulationService.setOptionalProductAttributes(map, optionalProduct);
		// Map equality compares entries, so this holds whether the stored attributes are the same
		// map or a copy; the size and Key3 checks then pin the contents to the two entries put
		// above.
		Assert.assertEquals(ASSERT_MSG, map, optionalProduct.getAttributes());
		// size() returns an int, which is widened to long to match 2L under assertEquals(String,
		// long, long).
		Assert.assertEquals(ASSERT_MSG, 2L, optionalProduct.getAttributes().size());
		Assert.assertEquals(ASSERT_MSG, strValue3, optionalProduct.getAttributes().get(strKey3));

	}


	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetPremises() throws BasketAPIException {

		final Basket basket = new Basket();
		final Premises premises = new Premises();
		premises.setAddressRef("Chennai");
		premises.setBuilding("OTP");
		BasketManipulationService.setPremises(premises, basket);
		// assertEquals uses Premises.equals; the two field checks that follow confirm that
		// addressRef "Chennai" and building "OTP" can be read from the stored premises.
		Assert.assertEquals(ASSERT_MSG, premises, basket.getPremisesInfo());
		Assert.assertEquals(ASSERT_MSG, premises.getAddressRef(), basket.getPremisesInfo().getAddressRef());
		Assert.assertEquals(ASSERT_MSG, premises.getBuilding(), basket.getPremisesInfo().getBuilding());
	}

	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetAppointment() throws BasketAPIException {

		final Basket basket = new Basket();
		final AppointmentInfo appointmentInfo = new AppointmentInfo();
		appointmentInfo.setBookingRef("Booking Reference # 1");
		BasketManipulationService.setAppointment(appointmentInfo, basket);
		// Only the booking reference is set, so it is the one field checked after the object
		// comparison.
		Assert.assertEquals(ASSERT_MSG, appointmentInfo, basket.getAppointmentInfo());
		Assert.assertEquals(ASSERT_MSG, appointmentInfo.getBookingRef(), basket.getAppointmentInfo()
				.getBookingRef());
	}

	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetServicePoint() throws BasketAPIException {

		final Basket basket = new Basket();
		final ServicePoint servicePoint = new ServicePoint();
		BasketManipulationService.setServicePoint(servicePoint, basket);
		// An empty ServicePoint is enough here because only the stored object itself is compared.
		Assert.assertEquals(ASSERT_MSG, servicePoint, basket.getServicePoint());
	}

	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetvetOutcome() throws BasketAPIException {
		final Basket basket = new Basket();
		final VetOutcome vetOutcome = new VetOutcome();
		vetOutcome.setOutcomeCode("outcome code ::1");
		BasketManipulationService.setvetOutcome(vetOutcome, basket);
		Assert.assertEquals(ASSERT_MSG, vetOutcome, basket.getVetOutcome());
		Assert.assertEquals(ASSERT_MSG, vetOutcome.getOutcomeCode(), basket.getVetOutcome()
				.getOutcomeCode());
		// Storing a vet outcome must also set the amend reason to "Vet"; the stock and edit tests
		// below check the same field for "Stock" and "Edit".
		Assert.assertEquals(ASSERT_MSG, "Vet", basket.getReasonForAmend());

	}
    /**
     * @throws BasketAPIException BasketAPIException
     */
	@Test
	public final void testSetStockReservationOutcome() throws BasketAPIException {
		final Basket basket = new Basket();
		final StockReservationOutcomeResult stockReservationOutcomeResult = new StockReservationOutcomeResult();
		BasketManipulationService.setStockReservationOutcome(stockReservationOutcomeResult,
				basket);
		Assert.assertEquals(ASSERT_MSG, stockReservationOutcomeResult,
				basket.getStockReservationOutcomeResult());
		// A default StockReservationOutcomeResult with nothing set still has to produce the
		// "Stock" amend reason.
		Assert.assertEquals(ASSERT_MSG, "Stock", basket.getReasonForAmend());

	}
	
	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testSetCustomerRequestedEditOutcome() throws BasketAPIException {
		final Basket basket = new Basket();
		
		// The call takes only the basket, so the amend reason "Edit" is the only effect checked.
		BasketManipulationService.setCustomerRequestedEditOutcome(basket);
		Assert.assertEquals(ASSERT_MSG,  "Edit", basket.getReasonForAmend());

	}
	
	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testclearStockReservationOutcome() throws BasketAPIException {
	final Basket basket = new Basket();
	final StockReservationOutcomeResult sResult = new StockReservationOutcomeResult();
	final ReservedStockItem rStockItem = new ReservedStockItem();
	rStockItem.setPackageLineRef("Package Line Ref1");
	rStockItem.setProductLineRef("Product Line Ref1");
	final List<ReservedStockItem> listRStockItem = new ArrayList<>();
	// The stored result holds an empty non-reserved list; the test expects clearing to leave the
	// basket with no result at all, not just an emptied one.
	sResult.setNonReservedStockItem(listRStockItem);
	basket.setStockReservationOutcomeResult(sResult);
	BasketManipulationService.clearStockReservationOutcome(basket);
	Assert.assertNull(ASSERT_MSG,basket.getStockReservationOutcomeResult());
	}
	
	/**
	 * @throws BasketAPIException BasketAPIException
	 */
	@Test
	public final void testclearVetOutcome() throws BasketAPIException {
	final Basket basket = new Basket();
	final VetOutcome vetOutcome = new VetOutcome();
	vetOutcome.setOutcomeCode("BeforeNullify");
	// The outcome code is set so that the basket holds a populated vet outcome before clearing;
	// afterwards getVetOutcome must be null.
	basket.setVetOutcome(vetOutcome);
	BasketManipulationService.clearVetOutcome(basket);
	Assert.assertNull(ASSERT_MSG,basket.getVetOutcome());
	}

	/**
	 * @throws Exception
	 *             Exception
	 */
	@Before
	public void setUp() throws Exception {
		// do nothing
	}

	/**
	 * @throws Exception
	 *             Exception
	 */
	@After
	public void tearDown() throws Exception {
		// do nothing
	}

	/**
	 * Runs the tests of this class.
	 * 
	 * @param args
	 *            args
	 */
	public static void main(final String[] args) {

		// Same standalone runner as the other basket test class; the Result that run returns is
		// not read.
		JUnitCore testsuite = new JUnitCore();
		@SuppressWarnings("rawtypes")
		Class[] resultarray = { BasketAPIJunitUS02cTest.class };
		testsuite.run(resultarray);
	}
}
