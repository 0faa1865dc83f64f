package test.com.vodafone.online.eserv.solr.services;

import com.ixvoza.online.eserv.solr.SQProductsAggregate;
import com.ixvoza.online.eserv.solr.SQueryContext;
import com.ixvoza.online.eserv.solr.enums.SearchScopeEnum;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.services.ProductSrchCompService;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * 
 * Description : This program tests the ProductSrchCompService class methods.
 * 
 */
public class ProductSrchCompServiceTest {

    /**
     * queryContext is transient.
     */
    private transient SQueryContext queryContext;
    /**
     * TEN integer constant.
     */
    private static final int TEN = 10;

    /**
     * @throws Exception
     *             Exception.
     */
    @Before
    public final void setUp() throws Exception {

        // A fresh context is built before every test, so settings changed by one test do not carry
        // into the next.
        queryContext = new SQueryContext();
        queryContext.setTemplateName("ProductComposerTemplate");
        queryContext.setLoadBaseTemplate(Boolean.FALSE);
        // Rows is TEN and start is 0. The expected list size of TEN in testGetSQProductsInfo is
        // tied to these two values.
        queryContext.setRows(TEN);
        queryContext.setStart(0);
        queryContext.setSearchScope(SearchScopeEnum.NEW);
    }

    /**
     * Verify that the SQProductsAggregate object is not null and holds ten
     * products.
     * 
     * @throws SQMException
     *             Exception.
     */
    @Test
    public final void testGetSQProductsInfo() throws SQMException {
        SQProductsAggregate sqPrdtAggregt = null;
        sqPrdtAggregt = ProductSrchCompService.getSQProductsInfo(queryContext);
        Assert.assertNotNull("SQProductsAggregate object is not null",
                sqPrdtAggregt);
        // The expected count is the same TEN constant passed as rows in setUp.
        Assert.assertEquals("ProductList size is 10", TEN, sqPrdtAggregt
                        .getProductList().size());
    }

    /**
     * Verify the response code of the SQProductsAggregate object.
     * 
     * @throws SQMException
     *             Exception.
     */
    @Test
    public final void testGetSQProductsInfoRspnsCode() throws SQMException {
        SQProductsAggregate sqPrdtAggregt = null;
        sqPrdtAggregt = ProductSrchCompService.getSQProductsInfo(queryContext);
        // This test relies on the service returning response code RR for the context built in
        // setUp.
        Assert.assertEquals("Response code is RR", "RR", sqPrdtAggregt
                .getResponseCode());
    }
}
