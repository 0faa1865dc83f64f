/*
 * Exercises PacRuleAPI and the product compatibility cache through JUnit 4. Before each test,
 * setUp prepares the shared UnitTestFixture and fixes a root product name, a product id and an
 * account id. testCheckSalesOrder passes those three values to a new PacRuleAPI, then reads the
 * added and removed flags that the same instance holds afterwards. testPacRuleFromCoherence reads
 * one entry from the compatibility cache and walks its rules, checking only those whose scope is
 * one of two named scopes.
 */
package test.com.vodafone.online.eserv.pacruleapi;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.coherence.client.ProductSchemaCacheClient;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.exception.CoherencePushException;
import com.ixvoza.online.eserv.pacruleapi.PacRuleAPI;
import com.ixvoza.online.eserv.productcompatiblity.AdjustmentGroupImpexpBc;
import com.ixvoza.online.eserv.productcompatiblity.ProductCompatibility;

import java.math.BigInteger;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

import test.com.vodafone.online.eserv.UnitTestFixture;

/**
 * PacRuleAPITest.java.
 */
public class PacRuleAPITest {

    /**
     * Fixtures.
     */
    private transient UnitTestFixture fixture1 = new UnitTestFixture();

    /**
     * rootProductName.
     */
    private transient String rootProductName;

    /**
     * productId.
     */
    private transient String productId;

    /**
     * accountId.
     */
    private transient String accountId;

    /**
     * @throws Exception
     *             throws Exception
     */
    @Before
    public final void setUp() throws Exception {

        // JUnit calls this @Before method before every @Test, so the fixture is set up again for
        // each test, ahead of the field assignments below.
        fixture1.setUp();

        rootProductName = "Mobile Phone Service";
        productId = "100056";
        accountId = "3000000091";
    }

    /**
     * checkSalesOrder test method.
     * 
     * @throws WrapBusinessException
     *             the wrap business exception
     * @throws WrapSystemException
     *             the wrap system exception
     * @throws ProductSchemaException
     *             the product schema exception
     */
    @Test
    public final void testCheckSalesOrder() throws WrapBusinessException, WrapSystemException, ProductSchemaException {
        PacRuleAPI pacRuleApi = new PacRuleAPI();
        // Any return value is ignored; the assertions below read the flags this call leaves on
        // pacRuleApi, so both must use this same instance.
        pacRuleApi.checkSalesOrder(rootProductName, productId, accountId);

        // Both sides are boxed, so assertEquals compares Boolean objects; the test expects the
        // product to count as added and not as removed.
        Assert.assertEquals("Added in Order is", Boolean.valueOf(true), Boolean.valueOf(pacRuleApi.isAddedInOrder()));

        Assert.assertEquals("Removed in Order is", Boolean.valueOf(false), Boolean.valueOf(pacRuleApi
                .isRemovedInOrder()));

    }

    /**
     * @throws CoherencePushException
     *             throws CoherencePushException
     */
    @Test
    public final void testPacRuleFromCoherence() throws CoherencePushException {

        String pacScope = "Projected Asset Cache";
        String bpScope = "Billing Profile";

        // If the stored object is not an AdjustmentGroupImpexpBc, the cast on the next line throws
        // ClassCastException; a null result passes the cast and then throws NullPointerException
        // at getProductCompatibilityList.
        final Object obj = ProductSchemaCacheClient.get("CompatibilityCache", BigInteger.ONE);

        List<ProductCompatibility> compatibilityList = null;
        final AdjustmentGroupImpexpBc adjc = (AdjustmentGroupImpexpBc) obj;
        compatibilityList = adjc.getProductCompatibilityList();

        Assert.assertNotNull("compatibilityRuleList is not null", compatibilityList);

        for (final ProductCompatibility compatibility : compatibilityList) {
            // The null check guards equalsIgnoreCase; rules with any other scope are skipped, so a
            // list with no matching scopes passes once assertNotNull has passed.
            if (null != compatibility.getScope()
                    && (compatibility.getScope().equalsIgnoreCase(pacScope) || compatibility.getScope()
                            .equalsIgnoreCase(bpScope))) {
                Assert.assertEquals("Compatibility Rule scope is Pac", pacScope, compatibility.getScope());
                Assert.assertEquals("Compatibility Rule scope is billing profile", bpScope, compatibility.getScope());
            }

        }
    }
}
