/*
 * Reads a broadband line's content control profile twice against canned bus replies and checks the
 * enabled profile, its categories and the other profiles' categories. The last message sent on
 * GetContentControlList is inspected after each read to see which request went out.
 */
package com.ixvoza.online.eserv.broadbandcontentcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvoza.online.eserv.BusReplies;
import com.ixvoza.online.eserv.broadband.CategoryMap;
import com.ixvoza.online.eserv.broadband.Profile;
import com.tangosol.net.CacheFactory;
import com.tibco.jtc.ems.EMSCommunication;

import org.junit.AfterClass;
import org.junit.Test;

/**
 * The broadband content control profile read through GetContentControlList, the other profiles' categories kept in
 * the Coherence cache of this JVM: the second read takes them from the cache without the profiles' bus call.
 */
public class ContentControlServiceAPITest {

	@AfterClass
	public static void stopCluster() {
		CacheFactory.shutdown();
	}

	@Test
	public void getContentControlSettingGivesTheEnabledProfileAndTheOthers() throws Exception {
		// Selects the canned reply set named "lines" for the bus calls below.
		BusReplies.use("lines");

		Profile profile = ContentControlServiceAPI.getContentControlSetting("BB-3001", 1);

		assertTrue(profile.getStatus());
		assertEquals("moderate", profile.getProfileType());
		assertEquals("Gambling", profile.getCategoryList().get(0).getName());
		assertTrue(profile.getCategoryList().get(0).getStatus());
		// In the other profiles, index 0 is custom and index 1 is strict.
		CategoryMap strict = profile.getOtherCategoryList().get(1);
		assertEquals("strict", strict.getCategoryType());
		assertEquals("Violence", strict.getCategoryList().get(0).getName());
		CategoryMap custom = profile.getOtherCategoryList().get(0);
		assertEquals("custom", custom.getCategoryType());
		assertFalse(custom.getCategoryList().get(0).getStatus());
		assertTrue(EMSCommunication.lastSent("GetContentControlList").contains("Profile"));

		// The strict categories are expected unchanged, while the last request sent now carries
		// the line id BB-3001.
		Profile again = ContentControlServiceAPI.getContentControlSetting("BB-3001", 1);

		assertEquals("Violence", again.getOtherCategoryList().get(1).getCategoryList().get(0).getName());
		assertTrue(EMSCommunication.lastSent("GetContentControlList").contains("BB-3001"));
	}
}
