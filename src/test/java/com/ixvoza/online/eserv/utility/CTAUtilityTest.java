/*
 * Checks CTAUtility.setCTA, which takes a flat list of asset relationships (a class relation and
 * products) and a list of view-only names. It returns the products grouped by relationship name
 * and writes their calls to action into each product's ProductAdditionalData. PortalSession.open
 * sets the shared session before every call. The expected results differ with the active
 * subscription's option classes and with the billing profile's payment type. The product helper
 * puts every product under parent relation CR-1, with ADD as its only available action.
 */
package com.ixvoza.online.eserv.utility;

import static org.junit.Assert.assertEquals;

import com.ixvoza.online.eserv.PortalSession;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.BillingProfile;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.SessionContext;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.AssetClassRelation;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;
import com.ixvoza.online.eserv.productcatalog.ClassRelation;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.PriceDetail;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.productcatalog.ServiceProductInfo;
import com.ixvoza.online.eserv.sessioncontextapi.LoggedInSession;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The calls to action of the products of the active line: a product under a class gets a spinner bounded by the
 * line's option class, a view-only product with assets gets VIEW.
 */
public class CTAUtilityTest {

	/**
	 * Builds an eligible services product wrapped in a bundle product and an asset bundle product.
	 * The relationship name is the part of the path after the first &&, so Mobile&&Extras gives
	 * Extras, which is the key the result map is read by.
	 */
	private static AssetBundleProduct product(String id, String path, int maxCardinality, int assetCount) {
		Product product = new Product();
		product.setProductID(id);
		product.setServicesProduct(Boolean.TRUE);
		product.setProductEligible(true);
		BundleProduct bundleProduct = new BundleProduct();
		bundleProduct.setCommercialProduct(product);
		bundleProduct.setRelationshipID("R-" + id);
		bundleProduct.setRelationshipType("PRODUCT");
		bundleProduct.setParentRelationshipID("CR-1");
		bundleProduct.setRelationshipName(path.substring(path.indexOf("&&") + 2));
		bundleProduct.setRelationShipPath(path);
		bundleProduct.setMaxCardinality(maxCardinality);
		ProductAdditionalData data = new ProductAdditionalData();
		data.setAvailaibleActions(Arrays.asList("ADD"));
		data.setAssetCount(assetCount);
		AssetBundleProduct assetBundleProduct = new AssetBundleProduct();
		assetBundleProduct.setBundleProduct(bundleProduct);
		assetBundleProduct.setProductAdditionalData(data);
		return assetBundleProduct;
	}

	@Test
	public void productsUnderAClassSpinUpToTheFreeSlotsOfTheLine() throws Exception {
		OptionClass extras = new OptionClass();
		extras.setRelationshipId("cr-1");
		extras.setMaxCardinality(3);
		// The option class has 3 slots and 1 asset already, so 2 slots remain free.
		extras.setAssetCount(1);
		SessionContext sessionContext = LoggedInSession.build();
		sessionContext.getActiveSubscription().setOptionClasses(Arrays.asList(extras));
		PortalSession.open(sessionContext);
		ClassRelation classRelation = new ClassRelation();
		classRelation.setRelationshipID("CR-1");
		classRelation.setRelationshipType("CLASS");
		classRelation.setMaxCardinality(3);
		AssetClassRelation parent = new AssetClassRelation();
		parent.setClassRelation(classRelation);
		AssetBundleProduct roaming = product("4001", "Mobile&&Extras", 5, 0);
		AssetBundleProduct insurance = product("4002", "Mobile&&Insurance", 1, 1);
		AssetBundleProduct cover = product("4003", "Mobile&&Insurance", 1, 0);
		List<IAssetRelationship> relations = Arrays.<IAssetRelationship>asList(parent, roaming, insurance, cover);

		// Only MOBILE.INSURANCE is passed as view-only. Both Insurance products share a path, but
		// only the one with an asset is expected in the Insurance group; the one without is left
		// out.
		Map<String, List<AssetBundleProduct>> ctas = new CTAUtility().setCTA(relations, Arrays.asList("MOBILE.INSURANCE"));

		ProductAdditionalData spinner = ctas.get("Extras").get(0).getProductAdditionalData();
		// Roaming allows 5 on its own, but the class leaves only 3 - 1 = 2 free slots, so the
		// expected spinner stops at 2.
		assertEquals("ACTIVATE SPIN 2", spinner.getCta() + " " + spinner.getButtonType() + " " + spinner.getSpinValue());
		assertEquals(Arrays.asList(insurance), ctas.get("Insurance"));
		assertEquals("VIEW", insurance.getProductAdditionalData().getCta());
	}

	/** A monthly product of 5 on its own, offered to the portal's session. */
	private static String monthlyProductCta(SessionContext sessionContext) throws Exception {
		// The session is opened before the product is built and resolved, since the expected call
		// to action differs between the two sessions passed in.
		PortalSession.open(sessionContext);
		AssetBundleProduct monthly = product("4101", "Mobile&&Extras", 1, 0);
		PriceDetail price = new PriceDetail();
		price.setPriceType("RECURRING");
		price.setRecurringChargeGross(new BigDecimal("5"));
		// Gives the product a single recurring gross charge of 5; the other three
		// ServiceProductInfo parts stay null.
		monthly.getBundleProduct().getCommercialProduct().setServiceProductInfo(new ServiceProductInfo(price, null, null, null));
		new CTAUtility().setCTA(Arrays.<IAssetRelationship>asList(monthly), Collections.<String>emptyList());
		return monthly.getProductAdditionalData().getCta();
	}

	@Test
	public void aMonthlyProductIsBoughtOnlyByAPrepaidLineAndNotByTheNextSessionWithoutALine() throws Exception {
		SessionContext prepaid = LoggedInSession.build();
		BillingProfile billingProfile = prepaid.getActiveAccount().getBillingProfile().iterator().next();
		billingProfile.setPaymentType("Prepaid");
		SessionContext withoutLine = LoggedInSession.build();
		withoutLine.setActiveSubscription(null);

		// The prepaid session runs first, and the session without an active subscription must then
		// get ACTIVATE, so nothing from the first call may carry over.
		assertEquals("BUY", monthlyProductCta(prepaid));
		assertEquals("ACTIVATE", monthlyProductCta(withoutLine));
	}
}
