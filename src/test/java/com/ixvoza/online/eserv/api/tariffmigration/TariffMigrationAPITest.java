package com.ixvoza.online.eserv.api.tariffmigration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.utility.cookie.IOnlineUtilities;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.tibco.jtc.ems.EMSCommunication;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * A tariff migration ordered through CreateSalesOrder for the line of the portal's session: the new promotion, the
 * service line of the subscription type (DF_SUBSCRIPTIONTYPECONFIG) and the removal of an optional product.
 */
public class TariffMigrationAPITest {

	private IOnlineUtilities portal;

	private List<AssetBundleProduct> optionalProducts;

	@Before
	public void session() {
		InstalledProduct installed = new InstalledProduct();
		installed.setProductID("200077");
		Subscription subscription = new Subscription();
		subscription.setSubscriptionType("Mobile");
		subscription.setInstalledProducts(Collections.singletonList(installed));
		SessionContext sessionContext = new SessionContext();
		sessionContext.setActiveSubscription(subscription);
		portal = mock(IOnlineUtilities.class);
		when(portal.resolveExpression("#{sessioncontext}")).thenReturn(sessionContext);
		BundleProduct bundleProduct = new BundleProduct();
		bundleProduct.setProductID(BigInteger.valueOf(200077));
		AssetBundleProduct optional = new AssetBundleProduct();
		optional.setBundleProduct(bundleProduct);
		optionalProducts = Collections.singletonList(optional);
	}

	@Test
	public void createSalesOrderTariffOrdersTheNewPromotionAndRemovesTheOptionalProduct() throws Exception {
		BusReplies.use("lines");

		assertEquals("SO-2002", TariffMigrationAPI.createSalesOrderTariff("07700900123", "PROMO-9", optionalProducts,
				"3000000091", portal).getSalesOrderID());
		String sent = EMSCommunication.lastSent("CreateSalesOrder");
		assertTrue(sent.contains("TariffMigrationNew"));
		assertTrue(sent.contains("PROMO-9"));
		assertTrue(sent.contains("100001"));
		assertTrue(sent.contains("200077"));
		assertTrue(sent.contains("447700900123"));
	}

	@Test(expected = WrapBusinessException.class)
	public void createSalesOrderTariffRefusedByTheBackEndThrows() throws Exception {
		BusReplies.use("lines/errors");

		TariffMigrationAPI.createSalesOrderTariff("07700900123", "PROMO-9", optionalProducts, "3000000091", portal);
	}
}
