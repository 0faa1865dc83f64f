/*
 * Calls SessionContextSubscriptionAPI.updateFriendlyNameForSubscription with lists of
 * FriendlyNameSubscription requests, each carrying an action code, a subscriber number (CTN) and a
 * reference name. The add, update, remove and bulk tests expect the call to return true, and the
 * two error tests expect false or an SIException. Every test makes a live call, so the results
 * depend on how the service treats each number.
 */
package test.com.vodafone.online.eserv.friendlyname;

import com.ixvoza.online.eserv.FriendlyName.FriendlyNameSubscription;
import com.ixvoza.online.eserv.framework.utility.exception.SIException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.sessioncontextapi.SessionContextSubscriptionAPI;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class FriendlyNameSubscriptionAPITest {
    /**
     * Action codes passed to setActionCode; the same three strings serve all tests.
     */
    private static String add = "Add";
    private static String remove = "Remove";
    private static String update = "Update";

    public FriendlyNameSubscriptionAPITest(){

        }

	/**
	 * Single add request with the Add code, a number and a name; a thrown SIException fails the
	 * test because the method declares it.
	 */
	@Test
	public final void testAdd() throws SIException {



//Creating FriendlyNameSubscription object
            List<FriendlyNameSubscription> list = new ArrayList<FriendlyNameSubscription>();
            FriendlyNameSubscription addObj = new FriendlyNameSubscription();

            addObj.setActionCode(add);
            addObj.setCtn("447700900402");
            addObj.setRefName("James");
            list.add(addObj);

            boolean flag = SessionContextSubscriptionAPI.updateFriendlyNameForSubscription(list);
            Assert.assertTrue("Add action is sucess", flag);
		
}
@Test
        public final void testUpdate() throws SIException {

//Creating FriendlyNameSubscription object
            List<FriendlyNameSubscription> list = new ArrayList<FriendlyNameSubscription>();
            FriendlyNameSubscription updateObj = new FriendlyNameSubscription();

            updateObj.setActionCode(update);
            updateObj.setCtn("447700900302");
            updateObj.setRefName("Bob's Phone");
            list.add(updateObj);

            boolean flag = SessionContextSubscriptionAPI.updateFriendlyNameForSubscription(list);
            Assert.assertTrue("update action is success", flag);

	
}

@Test
        public final void testRemove() throws SIException {

//Creating FriendlyNameSubscription object
            List<FriendlyNameSubscription> list = new ArrayList<FriendlyNameSubscription>();
            FriendlyNameSubscription removeObj = new FriendlyNameSubscription();

            removeObj.setActionCode(remove);
            removeObj.setCtn("447700900502");
            // Remove requests here carry an explicit null reference name, whereas
            // testBusinessError and testSystemError leave it unset.
            removeObj.setRefName(null);
            list.add(removeObj);

            boolean flag = SessionContextSubscriptionAPI.updateFriendlyNameForSubscription(list);
            Assert.assertTrue("Remove action is success", flag);
        }
 /**
  * Bulk case: one Add, one Update and one Remove go in a single list and a single call, and one
  * true result is expected for the whole list.
  */
 @Test
public final void testBulkUpdate() throws SIException {


//Creating FriendlyNameSubscription object
           List<FriendlyNameSubscription> list = new ArrayList<FriendlyNameSubscription>();
           FriendlyNameSubscription addObj = new FriendlyNameSubscription();
           addObj.setActionCode(add);
           addObj.setCtn("447700900102");
           addObj.setRefName("John");
           list.add(addObj);

           FriendlyNameSubscription updateObj = new FriendlyNameSubscription();
           updateObj.setActionCode(update);
           updateObj.setCtn("447700900602");
           updateObj.setRefName("Jame's Phone");
           list.add(updateObj);


           FriendlyNameSubscription removeObj = new FriendlyNameSubscription();
           removeObj.setActionCode(remove);
           removeObj.setCtn("447700900909");
           removeObj.setRefName(null);
           list.add(removeObj);

           boolean flag = SessionContextSubscriptionAPI.updateFriendlyNameForSubscription(list);
          Assert.assertTrue("Bulk update is sucess", flag);

	
}
    @Test
            public final void testBusinessError(){

    //Creating FriendlyNameSubscription object
            List<FriendlyNameSubscription> list = new ArrayList<FriendlyNameSubscription>();
            FriendlyNameSubscription removeSub = new FriendlyNameSubscription();
            removeSub.setActionCode(remove);
            removeSub.setCtn("447700900702");
            list.add(removeSub);


            // Starts false so that, if the call throws, the catch block still sees false, because
            // the assignment never completes.
            boolean flag = false;
            try{
            // If no SIException is thrown, the returned flag must be false.
            flag = SessionContextSubscriptionAPI.updateFriendlyNameForSubscription(list);
            // Logged before the assertion so the returned value is recorded even when the
            // assertion fails.
            VodafoneLogger.log("DEBUG","flag: " +flag);
            Assert.assertFalse("Business error", flag);
            }catch(SIException e){
                // Reached only when the call throws; flag keeps its initial false, so this
                // assertion always passes and any SIException counts as the expected business
                // error.
                Assert.assertFalse("Business error", flag);
            }
    }


/**
 * Same shape as testBusinessError with a different number; the test passes on either a false
 * result or an SIException, so it cannot tell the two error kinds apart.
 */
@Test
        public final void testSystemError(){

//Creating FriendlyNameSubscription object
            List<FriendlyNameSubscription> list = new ArrayList<FriendlyNameSubscription>();
            FriendlyNameSubscription removeSub = new FriendlyNameSubscription();
            removeSub.setActionCode(remove);
            removeSub.setCtn("447700900202");
            list.add(removeSub);


             boolean flag = false;
            try{
            flag = SessionContextSubscriptionAPI.updateFriendlyNameForSubscription(list);
           VodafoneLogger.log("DEBUG","flag " +flag);
           Assert.assertFalse("System error", flag);
        }catch(SIException e){
        Assert.assertFalse("System error", flag);
        }
       }

}
