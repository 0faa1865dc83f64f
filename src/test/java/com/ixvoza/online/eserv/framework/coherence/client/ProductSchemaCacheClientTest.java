/*
 * Checks that ProductSchemaCacheClient writes to and reads from the named Coherence caches that
 * CoherenceDriverManager's data processor hands out. The cluster is left once, after the class.
 * Besides plain puts, TTL puts and the cache size, it round-trips three catalogue types. Each
 * round trip shows that identifier fields set through setters survive serialisation. A value that
 * cannot be serialised must be refused with CoherencePushException.
 */
package com.ixvoza.online.eserv.framework.coherence.client;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.framework.coherence.driver.CoherenceDriverManager;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Member;
import com.ixvoza.online.eserv.productcatalog.ProRatePlan;
import com.ixvoza.online.eserv.productcatalog.ProductGroups;
import com.ixvoza.online.eserv.productcatalog.SchedulePoint;
import com.tangosol.net.CacheFactory;
import com.tangosol.net.NamedCache;

import java.math.BigInteger;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The product schema caches on Coherence in this JVM (a one-member cluster on loopback, see the surefire settings):
 * what ProductSchemaCacheClient puts, the cache of CoherenceDriverManager's processor holds.
 */
public class ProductSchemaCacheClientTest {

	@AfterClass
	public static void leaveTheCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void putsAndGetsProductSchemaObjects() throws Exception {
		ProductSchemaCacheClient.put("BundleCache", "B1", "bundle one");
		// The TTL value is read straight from the NamedCache below, showing that the client and
		// the driver see the same cache.
		ProductSchemaCacheClient.putWithTTLValue("BundleCache", "B2", "bundle two");
		assertEquals("bundle one", ProductSchemaCacheClient.get("BundleCache", "B1"));
		NamedCache cache = CoherenceDriverManager.getInstance().getCoherenceDataProcessor().getCache("BundleCache");
		assertEquals("bundle two", cache.get("B2"));
		// The count of 2 covers B1 and B2, so no other entry may sit in BundleCache when this
		// runs.
		assertEquals(2, ProductSchemaCacheClient.getCacheSize("BundleCache"));
	}

	@Test(expected = CoherencePushException.class)
	public void refusesAValueThatCannotBeSerialised() throws Exception {
		// A plain Object is not Serializable, so the put must fail with CoherencePushException.
		ProductSchemaCacheClient.put("BundleCache", "B3", new Object());
	}

	@Test
	public void keepsTheDevicePricePromotionId() throws Exception {
		// The constructor leaves the promotion id unset. It is set afterwards, so the round trip
		// checks that this setter-only field survives.
		DevicePrice price = new DevicePrice(new BigInteger("7101"), null, null, null, "Mobile");
		price.setPromotionId("7001");
		ProductSchemaCacheClient.put("PlanFirstPriceNamedCache", "7001", price);
		DevicePrice read = (DevicePrice) ProductSchemaCacheClient.get("PlanFirstPriceNamedCache", "7001");
		assertEquals("7001", read.getPromotionId());
		assertEquals("Mobile", read.getProductLine());
	}

	@Test
	public void keepsTheProRatePlanId() throws Exception {
		ProRatePlan plan = new ProRatePlan();
		plan.setId("PR1");
		plan.setName("Standard");
		SchedulePoint point = new SchedulePoint();
		// The schedule point carries the plan id too, so the nested list is checked after the
		// round trip as well.
		point.setProratePlanID("PR1");
		plan.setSchedulePoint(Arrays.asList(point));
		ProductSchemaCacheClient.put("ProratePlansCache", "Standard", plan);
		ProRatePlan read = (ProRatePlan) ProductSchemaCacheClient.get("ProratePlansCache", "Standard");
		assertEquals("PR1", read.getId());
		assertEquals("Standard", read.getName());
		assertEquals("PR1", read.getSchedulePoint().get(0).getProratePlanID());
	}

	@Test
	public void keepsTheProductGroupId() throws Exception {
		Member member = new Member("7101", "1");
		member.setProductGroupId("PG1");
		ProductGroups group = new ProductGroups("Accessories", Arrays.asList(member));
		// Groups share ProductCache with products and are keyed here by the group id PG1.
		group.setProductGroupId("PG1");
		ProductSchemaCacheClient.put("ProductCache", "PG1", group);
		ProductGroups read = (ProductGroups) ProductSchemaCacheClient.get("ProductCache", "PG1");
		assertEquals("PG1", read.getProductGroupId());
		assertEquals("Accessories", read.getName());
		assertEquals("PG1", read.getMembers().get(0).getProductGroupId());
	}
}
