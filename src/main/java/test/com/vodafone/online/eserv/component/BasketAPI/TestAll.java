package test.com.vodafone.online.eserv.component.BasketAPI;

import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * This is the TestAll Suite class.
 */
@RunWith(value=Suite.class)

@Suite.SuiteClasses(value={BasketAPITest.class})
public final class TestAll {
	
	private TestAll(){
		
	}

	//To run the test classes of the suite
	public static void main(String args[]) {

        // Keep this array in step with SuiteClasses above, so main and the suite runner execute
        // the same classes.
        Class<?> cls[] = new Class[1];
        cls[0] = BasketAPITest.class;

        JUnitCore.runClasses(cls);
	}
	
}
