/*
 * Builds a custom content-control Profile holding two categories and checks through JUnit that
 * updating it yields a non-null UpdateContentResult, logging the result's outcome flag and error
 * code. JUnit calls setUp before each test method, so every run gets a fresh Profile and category
 * list as well as the two JTC configuration-file system properties. The getters and setters expose
 * the fixture fields, and main runs the class through JUnitCore.
 */
package test.com.vodafone.online.eserv.updatecontentcontrolAPI;

import com.ixvoza.online.eserv.broadband.Category;
import com.ixvoza.online.eserv.broadband.Profile;
import com.ixvoza.online.eserv.broadbandcontentcontrol.ContentControlServiceAPI;
import com.ixvoza.online.eserv.broadbandcontentcontrol.UpdateContentResult;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapBusinessException;
import com.ixvoza.online.eserv.framework.jtc.exceptions.WrapSystemException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class UpdateContentControlServiceAPITest {
	private String uniqueId;
	private String contextId;
	/**
	 * Built in setUp and passed to updateContentProfile; a value given to setProfile is replaced
	 * by setUp before each test runs.
	 */
	private Profile profile;
	/**
	 * Holds the list setUp hands to profile.setCategoryList; reassigning this field through
	 * setCategoryList does not change the reference already passed to the profile.
	 */
	private List<Category> categoryList;

	/**
	 * 
	 * @throws java.lang.Exception
	 */
	@Before
	public final void setUp() throws Exception {
		System.setProperty("jtc.services.file",
				"C:\\devuser\\NC51\\ConfigFileLocation\\jtc\\AllServices.xml");
		System.setProperty("jtc.properties.file",
				"C:\\devuser\\NC51\\ConfigFileLocation\\jtc\\all.properties");

		profile = new Profile();
		profile.setProfileType("custom");
		profile.setServiceId("555925");
		categoryList = new ArrayList<Category>();
		Category category1 = new Category();
		Category category2 = new Category();

		/** Category - 1 */
		category1.setName("social networks");
		// Category 1 is switched on and category 2 off, so the update carries one category in each
		// state.
		category1.setStatus(true);
		/** Category - 2 */
		category2.setName("facebook");
		category2.setStatus(false);

		// Insertion order fixes the list order: category1 first, then category2.
		categoryList.add(category1);
		categoryList.add(category2);
		profile.setCategoryList(categoryList);

	}

	@Test
	public final void testUpdateContentControl() throws WrapSystemException,
			WrapBusinessException {
		UpdateContentResult updateContentTILResult = null;
		// Both exceptions are logged here and then rethrown, so a failed update fails the test.
		try {
			// If this call throws, the assertion and logging below are skipped and control goes
			// straight to the matching catch.
			updateContentTILResult = ContentControlServiceAPI.updateContentProfile(profile);
			Assert.assertNotNull("Not Null..", updateContentTILResult);
			// Once assertNotNull has passed, this condition is always true; it guards the two
			// logging calls that dereference the result.
			if (null != updateContentTILResult) {
				VodafoneLogger.log("DEBUG", "update Outcome: " + updateContentTILResult.isOutcome()); 
				VodafoneLogger.log("DEBUG", "update TilerrorCode: " + updateContentTILResult.getTilerrorCode());
				Assert.assertNotNull("Not Null..", updateContentTILResult);
			}

		} catch (WrapBusinessException wbe) {
			VodafoneLogger.log("DEBUG", " inside WrapBusinessException " + wbe.getMessage());
			throw wbe;
		} catch (WrapSystemException wse) {
			VodafoneLogger.log("DEBUG", "inside WrapBusinessException " + wse.getMessage());
			throw wse;
		}
	}

	/**
	 * 
	 * @param uniqueId
	 *            the UniqueId to set
	 */
	public final void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	/**
	 * @return the UniqueId
	 */
	public final String getUniqueId() {
		return uniqueId;
	}

	/**
	 * 
	 * @param contextId
	 *            the ContextId to set
	 */
	public final void setContextId(String contextId) {
		this.contextId = contextId;
	}

	/**
	 * @return the ContextId
	 */
	public final String getContextId() {

		return contextId;
	}

	/**
	 * Lets the test run from the command line; JUnitCore still calls setUp before the test method.
	 */
	public static void main(final String[] args) {
		new JUnitCore().run(UpdateContentControlServiceAPITest.class);
	}

	/**
	 * @return the profile
	 */
	public final Profile getProfile() {
		return profile;
	}

	/**
	 * @param profile
	 *            the profile to set
	 */
	public final void setProfile(Profile profile) {
		this.profile = profile;
	}

	/**
	 * @return the categoryList
	 */
	public final List<Category> getCategoryList() {
		return categoryList;
	}

	/**
	 * @param categoryList
	 *            the categoryList to set
	 */
	public final void setCategoryList(List<Category> categoryList) {
		this.categoryList = categoryList;
	}

}
