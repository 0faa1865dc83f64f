/*
 * Checks that beans put in the Coherence cache through ProductSchemaCacheClient come back as
 * separate copies with every field kept, and checks their validate() rules. salesPackage() builds
 * one fully populated package shared by the round-trip and validation tests. The class shuts the
 * cache factory down after all of its tests.
 */
package com.ixvoza.online.eserv.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.tangosol.net.CacheFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The basket and session beans in the Coherence cache of this JVM (a one-member cluster on loopback, see the surefire settings),
 * and their validation.
 */
public class BasketCacheTest {

	@AfterClass
	public static void stopCluster() {
		// Stops this JVM's cluster member once every test of the class has run.
		CacheFactory.shutdown();
	}

	private static PriceInfo price(final String net, final String vat) {
		PriceInfo price = new PriceInfo();
		price.setNet(new BigDecimal(net));
		price.setVat(new BigDecimal(vat));
		// Gross is computed, not given: 20.00 + 4.00 = 24.00, with scale 2 kept for the equality
		// checks.
		price.setGross(price.getNet().add(price.getVat()));
		return price;
	}

	/**
	 * Fills each field that validate() is expected to need, so it returns true until a test clears
	 * one.
	 */
	private static SalesPackage salesPackage() {
		OptionalProduct product = new OptionalProduct();
		product.setProductLineId("PL1");
		product.setAction("Add");
		product.setProductId("000123");
		product.setProductClass("Tariff");
		product.setName("Red 4GB");
		product.setMonthlyCost(price("20.00", "4.00"));
		Discount discount = new Discount();
		discount.setType("GBP");
		discount.setAmount(new BigDecimal("5.00"));
		product.setDiscount(discount);
		Delivery delivery = new Delivery();
		delivery.setClassification("Standard");
		product.setDelivery(delivery);
		List<OptionalProduct> products = new ArrayList<OptionalProduct>();
		products.add(product);
		TargetPackage target = new TargetPackage();
		target.setPromotionId("PROMO1");
		target.setName("Red bundle");
		target.setPaymentType("Postpay");
		target.setOptionalProducts(products);
		SalesPackage salesPackage = new SalesPackage();
		salesPackage.setPackageLineId("1");
		salesPackage.setSequence(1);
		salesPackage.setTargetPackage(target);
		return salesPackage;
	}

	@Test
	public void salesPackageComesBackFromTheCacheThroughPof() throws Exception {
		SalesPackage stored = salesPackage();
		ProductSchemaCacheClient.put("BasketCache", "basket-1", stored);
		SalesPackage read = (SalesPackage) ProductSchemaCacheClient.get("BasketCache", "basket-1");

		// get returns a deserialized object, not the one that was stored.
		assertNotSame(stored, read);
		assertEquals("1", read.getPackageLineId());
		assertEquals(1, read.getSequence());
		assertEquals("PROMO1", read.getTargetPackage().getPromotionId());
		assertEquals("Red bundle", read.getTargetPackage().getName());
		assertEquals("Postpay", read.getTargetPackage().getPaymentType());
		OptionalProduct product = read.getTargetPackage().getOptionalProducts().get(0);
		assertEquals("000123", product.getProductId());
		assertEquals("Red 4GB", product.getName());
		// BigDecimal equality compares scale too, so these checks also show that a scale of 2
		// survives serialization.
		assertEquals(new BigDecimal("20.00"), product.getMonthlyCost().getNet());
		assertEquals(new BigDecimal("4.00"), product.getMonthlyCost().getVat());
		assertEquals(new BigDecimal("24.00"), product.getMonthlyCost().getGross());
		assertEquals("GBP", product.getDiscount().getType());
		assertEquals(new BigDecimal("5.00"), product.getDiscount().getAmount());
		assertEquals("Standard", product.getDelivery().getClassification());
		assertTrue(read.validate());
	}

	@Test
	public void sessionContextWithAnEventComesBackFromTheCache() throws Exception {
		SessionContext session = new SessionContext();
		// The event stored under "topup" must survive the round trip, so that consumeEvent on the
		// copy returns "done".
		session.getVodafoneEvent().setEvents("topup", "done");
		ProductSchemaCacheClient.put("SessionCache", "session-1", session);
		SessionContext read = (SessionContext) ProductSchemaCacheClient.get("SessionCache", "session-1");
		assertEquals("done", read.getVodafoneEvent().consumeEvent("topup"));
	}

	@Test
	public void validateRefusesABeanMissingAMandatoryField() {
		SalesPackage salesPackage = salesPackage();
		// Clearing only the payment type of the target package is enough to fail validation.
		salesPackage.getTargetPackage().setPaymentType(null);
		assertFalse(salesPackage.validate());

		AppointmentInfo appointment = new AppointmentInfo();
		// An appointment with only a time slot fails; adding a booking reference makes it pass.
		appointment.setTimeSlot("AM");
		assertFalse(appointment.validate());
		appointment.setBookingRef("BR1");
		assertTrue(appointment.validate());
	}
}
