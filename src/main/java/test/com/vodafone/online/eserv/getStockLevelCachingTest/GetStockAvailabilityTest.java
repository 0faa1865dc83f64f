/*
 * Checks the status string returned by GetStockAvailability.manageStockAvailBatchProcess for a
 * lock file name: null, blank and empty names must give "Invalid", and "app.Lock" must give
 * "Completed".
 */
package test.com.vodafone.online.eserv.getStockLevelCachingTest;

import com.ixvoza.online.eserv.stockAvailability.GetStockAvailability;

import org.junit.Assert;
import org.junit.Test;

/** This is the junit class used to test the GetStockAvalibity funciton.
 */
public class GetStockAvailabilityTest
{

    public GetStockAvailabilityTest()
    {
    }

    @Test
    public final void testManageFileLockNull()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess(null);
        // assertSame compares references, so it holds when the method returns the literal
        // "Invalid", because equal string literals are interned, but not for an equal string built
        // at run time.
        Assert.assertSame("Invalid File", "Invalid", jobStatus);

    }

    @Test
    public final void testManageFileLockEmpty()
    {
        // Whitespace-only input is expected to count as invalid, just like the empty string.
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess("   ");
        Assert.assertSame("Invalid File", "Invalid", jobStatus);
    }

    @Test
    public final void testManageFileLockNoValue()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess("");
        Assert.assertSame("Invalid File", "Invalid", jobStatus);
    }

    @Test
    public final void testManageFileLockComplted()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess("app.Lock");
        Assert.assertSame("Job Completed", "Completed", jobStatus);
    }

    /**
     * The NotSame tests repeat the same inputs with the opposite status; assertNotSame passes for
     * any other reference, including null.
     */
    @Test
    public final void testManageFileLockNotSameNull()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess(null);
        Assert.assertNotSame("Job Completed", "Completed", jobStatus);
    }

    @Test
    public final void testManageFileLockNotSameEmpty()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess("  ");
        Assert.assertNotSame("Job Completed", "Completed", jobStatus);
    }

    @Test
    public final void testManageFileLockNotSameInvalid()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess("");
        Assert.assertNotSame("Job Completed", "Completed", jobStatus);
    }

    @Test
    public final void testManageFileLockNotSameCompleted()
    {
        String jobStatus = GetStockAvailability.manageStockAvailBatchProcess("app.Lock");
        Assert.assertNotSame("Invalid File", "Invalid", jobStatus);
    }

}
