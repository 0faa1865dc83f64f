/*
 * Exercises TariffMigrationFilter as a commons-chain command by filling a fresh ContextBase with
 * installed products under "returnObj" and configured bundle products under "ProductList", calling
 * execute, and reading the list left under "CPL". The three cases differ only in which installed
 * IDs are present: the four configured IDs, two IDs absent from the configured list, or both sets
 * together, with expected sizes of four, zero and four. The context is a static field that each
 * setup helper replaces, so a test must build its context before calling execute.
 */
package test.com.vodafone.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.TariffMigrationFilter;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.productcatalog.BundleProduct;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.impl.ContextBase;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class TariffMigrationFilterTest extends TestCase
{
    /**
     * Shared by the test methods and the helpers; every setup helper replaces it with a new
     * ContextBase, so no entries carry over from an earlier test.
     */
    private static Context context;
    /**
     * Expected sizes of the "CPL" list: zero when no installed ID matches the configured list,
     * four when all four configured IDs are installed.
     */
    private static final Integer ZERO = 0;
    private static final Integer FOUR = 4;
    
    /**
     * IDs used on both sides: bundle products get them as BigInteger and installed products as
     * their decimal string, so 75509 appears both as BigInteger 75509 and as "75509".
     */
    private static final Integer PROD_ID_75501 = 75501;
    private static final Integer PROD_ID_75502 = 75502;
    private static final Integer PROD_ID_75503 = 75503;
    private static final Integer PROD_ID_75507 = 75507;
    private static final Integer PROD_ID_75508 = 75508;
    private static final Integer PROD_ID_75509 = 75509;



public TariffMigrationFilterTest()
{
    super();
}

@Test
    public final void testExecute()
    {
        
        setUpContext();
        TariffMigrationFilter tmFilter = new TariffMigrationFilter();
        // The filter takes its inputs from this context and leaves its result in it, so the
        // assertions read "CPL" back from the same object.
        tmFilter.execute(context);
        List<BundleProduct>  returnObject = (List<BundleProduct> )context.get("CPL");
        assertNotNull("assert for null returnObject", returnObject);
        assertEquals("assert for returnObject size", returnObject.size(),FOUR.intValue());
    }
    
    
    /**
     * Matching case: the installed and configured lists hold the same four IDs, 75509, 75503,
     * 75507 and 75501, in the same order.
     */
    private final void setUpContext()
    {
        context = new ContextBase();
        List<InstalledProduct> ipList = new ArrayList<InstalledProduct>();
        populateOddConfIPL(ipList);
        context.put("returnObj", ipList);
        List<BundleProduct> confBPList = new ArrayList<BundleProduct>();
        populateOddConfBPL(confBPList);
        context.put("ProductList", confBPList);
    }
    
    /**
     * Configured bundle products used by every test: IDs 75509, 75503, 75507 and 75501, with only
     * the product ID set on each.
     */
    private final void populateOddConfBPL(List<BundleProduct> confBPList)
    {
        BundleProduct bp1 = new BundleProduct();
        bp1.setProductID(BigInteger.valueOf(PROD_ID_75509));
        confBPList.add(bp1);
        
        BundleProduct bp2 = new BundleProduct();
        bp2.setProductID(BigInteger.valueOf(PROD_ID_75503));
        confBPList.add(bp2);
        
        BundleProduct bp3 = new BundleProduct();
        bp3.setProductID(BigInteger.valueOf(PROD_ID_75507));
        confBPList.add(bp3);
        
        BundleProduct bp4 = new BundleProduct();
        bp4.setProductID(BigInteger.valueOf(PROD_ID_75501));
        confBPList.add(bp4);
       
    }
    
    private final void populateOddConfIPL(List<InstalledProduct> ipList)
    {
        InstalledProduct ip1 = new InstalledProduct();
        ip1.setProductID((PROD_ID_75509).toString());
        ipList.add(ip1);
        
        InstalledProduct ip2 = new InstalledProduct();
        ip2.setProductID((PROD_ID_75503).toString());
        ipList.add(ip2);
        
        InstalledProduct ip3 = new InstalledProduct();
        ip3.setProductID((PROD_ID_75507).toString());
        ipList.add(ip3);
        
        InstalledProduct ip4 = new InstalledProduct();
        ip4.setProductID((PROD_ID_75501).toString());
        ipList.add(ip4);
       
    }
    
    /**
     * Installed IDs 75502 and 75508, neither of which appears in the list built by
     * populateOddConfBPL.
     */
    private final void populateEvenConfIPL(List<InstalledProduct> ipList)
    {
        InstalledProduct ip1 = new InstalledProduct();
        ip1.setProductID((PROD_ID_75502).toString());
        ipList.add(ip1);

        
        InstalledProduct ip2 = new InstalledProduct();
        ip2.setProductID((PROD_ID_75508).toString());
        ipList.add(ip2);
       
    }
    
    @Test
    public final void testExecuteWithEmpty()
    {
        TariffMigrationFilter tmFilter = new TariffMigrationFilter();
        setUpContextWithEmpty();
        tmFilter.execute(context);
        List<BundleProduct> returnObject = (List<BundleProduct>)context.get("CPL");
        assertNotNull("assert for returnObject null ", returnObject);
        assertEquals("assert for empty returnObject ", returnObject.size(),ZERO.intValue());
    }
    
    /**
     * No-match case: only 75502 and 75508 are installed against the four configured IDs, and the
     * test expects an empty but non-null "CPL" list.
     */
    private final void setUpContextWithEmpty()
    {
        context = new ContextBase();
        List<InstalledProduct> ipList = new ArrayList<InstalledProduct>();
        populateEvenConfIPL(ipList);
        context.put("returnObj", ipList);
        List<BundleProduct> confBPList = new ArrayList<BundleProduct>();
        populateOddConfBPL(confBPList);
        context.put("ProductList", confBPList);
    }
    
    @Test
    public final void testExecuteWithLimited()
    {
        TariffMigrationFilter tmFilter = new TariffMigrationFilter();
        setUpContextWithLimited();
        tmFilter.execute(context);
        List<BundleProduct>  returnObject = (List<BundleProduct> )context.get("CPL");
        assertNotNull("assert for returnObject null", returnObject);
        assertEquals("assert for empty returnObject", returnObject.size(),FOUR.intValue());
    }
    
    /**
     * Mixed case with six installed IDs, the two unmatched ones first and then the four matching
     * ones; the expected size stays four, so the unmatched entries must not add to the result.
     */
    private final void setUpContextWithLimited()
    {
        context = new ContextBase();
        List<InstalledProduct> ipList = new ArrayList<InstalledProduct>();
        populateEvenConfIPL(ipList);
        populateOddConfIPL(ipList);
        context.put("returnObj", ipList);
       
        List<BundleProduct> confBPList = new ArrayList<BundleProduct>();
        populateOddConfBPL(confBPList);
        context.put("ProductList", confBPList);
    }
    
    /**
     * Because the class extends TestCase, JUnitCore runs it through its JUnit 3 support, which
     * collects the public methods whose names start with test.
     */
    public static void main(String[] args){
        new JUnitCore().run(TariffMigrationFilterTest.class);
    }


    }
