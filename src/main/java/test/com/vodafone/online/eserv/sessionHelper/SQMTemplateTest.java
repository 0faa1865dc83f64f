/*
 * Drives the Solr query manager: load a query template, build a query from it and execute it.
 * setUp takes the SQMFactory singleton, borrows a SolrQueryManager from it and collects the result
 * string of every ResultListType; tearDown hands the same manager back, so each test borrows and
 * returns one manager. The tests load a template by three strings, load a named template and run
 * its query, or assemble an SQMTemplate by hand, then load and run it. buildEnumResultTypes turns
 * result names into ResultListType constants.
 */
package test.com.vodafone.online.eserv.sessionHelper;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.solr.SQMQuery;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.factory.SQMFactory;
import com.ixvoza.online.eserv.solr.manager.SolrQueryManager;
import com.ixvoza.online.eserv.solr.response.SQMResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

/**
 * Test cases for validate SQMTemplate loading and query execution
 * 
 */
public class SQMTemplateTest {

    /**
	 * sqmQuery
	 */
	private SQMQuery sqmQuery = null;

	/**
	 * manager
	 */
	private SolrQueryManager manager = null;

	/**
	 * template
	 */
	private SQMTemplate template = null;

	/**
	 * queryResponse
	 */
	private SQMResponse queryResponse = null;

	/**
	 * factory
	 */
	private SQMFactory factory = null;
	
	/**
	 * Initialised per instance; JUnit 4 creates a new test object for each test, so every setUp
	 * fills this list from empty instead of letting it grow across tests.
	 */
	private List<String> enumResultListString = new ArrayList<String>();

    /**
	 * SetUp for the test cases
	 * 
	 * @throws Exception
	 */
    @Before
    public final void setUp() throws Exception {

		this.factory = SQMFactory.getInstance();
		this.manager = factory.getSqmObject();
		
		final List<ResultListType> resultTypes = Arrays.asList(ResultListType.values());
		
		if(null != resultTypes && !resultTypes.isEmpty()){
			for(final ResultListType rs : resultTypes){
				enumResultListString.add(rs.getResult());
			}
		}

	}

    /**
	 * TearDown for the test cases
	 * 
	 * @throws Exception
	 */
    @After
    public final void tearDown() throws Exception {
    	// Gives back the manager obtained in setUp, pairing each getSqmObject call with one
    	// release.
    	factory.releaseSqmObject(this.manager);
    }

    /**
	 * This method will test the testSQMTemplate
	 * 
	 */
    @Test
    public final void testSQMTemplate() {
	    try{
			template = manager.loadQueryTemplate("pageCategory1",
				"INDIVIDUAL", "CONSUMER");
		    Assert.assertNotNull("testSQMTemplate", template);
	    }catch (SQMException e) {
		    VodafoneLogger.log("ERROR", "inside exception " + e.getMessage());
		    Assert.fail("testSQMTemplate exception " + e.getMessage());
		}
    }
    
    /**
	 * This method will test the testLoadQueryTemplateWithTemplateName
	 * 
	 */
    @Test
    public final void testLoadQueryTemplateWithTemplateName() {
		try{
			
			template = manager.loadQueryTemplate("Product_CategoryListAsSamsung", false);
			
			sqmQuery = manager.getQuery(template);
			// Every result string gathered in setUp is passed in, not only the types set on the
			// template.
			queryResponse = manager.executeQuery(sqmQuery, enumResultListString);
		    Assert.assertNotNull("LoadQueryTemplateWithTemplateName", queryResponse);
		    
		} catch (Exception wse) {
		    VodafoneLogger.log("DEBUG", "testLoadQueryTemplateWithTemplateName exception " + wse.getMessage());
		    Assert.fail("testLoadQueryTemplateWithTemplateName exception " + wse.getMessage());
		} 
	}
    
    /**
	 * This method will test the testLoadQueryTemplateWithSQMTemplate
	 * 
	 */
    @Test
    public final void testLoadQueryTemplateWithSQMTemplate() {
		try{
			
			SQMTemplate templateName = new SQMTemplate();
			
			templateName.setName("Template1");
			
			templateName.setQuery("objectType:Product OR objectType:DevicePricing OR categoryList:*Samsung*");
			
		    String commaSeparated = "Product,DevicePricing";
		    
		    // The regex splits on commas and drops the spaces around them, so "Product ,
		    // DevicePricing" still yields [Product, DevicePricing].
		    List<String> items = Arrays.asList(commaSeparated.split("\\s*,\\s*"));
		    
		    List<ResultListType> rsList = null;
		    
	    	rsList = buildEnumResultTypes(items);
		    
		    templateName.setResultListType(rsList);
		    
		    final String facet = "condition";
		    
		    final List<String> facetFieldList = new ArrayList<String>();
		    
		    facetFieldList.add(facet);
		    
		    templateName.setFacetFieldList(facetFieldList);
		    
		    // The whole string becomes a single list element holding three comma-separated
		    // clauses; it is not split here.
		    String sort = "priceNet desc,order asc, condition asc";
		    
		    final List<String> sortList = new ArrayList<String>();
		    
		    sortList.add(sort);
		    
		    templateName.setSortList(sortList);
		    
			// templateName is replaced by the template the manager returns, and that returned
			// object is what getQuery receives.
			templateName = manager.loadQueryTemplate(templateName);
			
			sqmQuery = manager.getQuery(templateName);
			queryResponse = manager.executeQuery(sqmQuery, enumResultListString);
		    Assert.assertNotNull("testLoadQueryTemplateWithSQMTemplate", queryResponse);
		    
		} catch (Exception wse) {
		    VodafoneLogger.log("DEBUG", "testLoadQueryTemplateWithSQMTemplate exception " + wse.getMessage());
		    Assert.fail("testLoadQueryTemplateWithSQMTemplate exception " + wse.getMessage());
		} 
	}
    
    /**
     * Maps each name, ignoring case, to the first of PRODUCT, PROMOTION or DEVICEPRICING whose
     * getResult matches; unmatched names are dropped and duplicate names repeat. A null or empty
     * input returns null rather than an empty list, and a null element throws NullPointerException
     * at equalsIgnoreCase. For [Product, DevicePricing], the output holds PRODUCT and
     * DEVICEPRICING only if their getResult strings equal those words, ignoring case.
     */
    public static List<ResultListType> buildEnumResultTypes(List<String> resultListTypes){
    	
    	List<ResultListType> validResultTypes = null;
    	
    	if(null != resultListTypes && !resultListTypes.isEmpty()){
			
    		validResultTypes = new ArrayList<ResultListType>();
    		
			for (String temp : resultListTypes) {
				if (temp.equalsIgnoreCase(ResultListType.PRODUCT.getResult())) {
					validResultTypes.add(ResultListType.PRODUCT);
					continue;
				}
				if (temp.equalsIgnoreCase(ResultListType.PROMOTION.getResult())) {
					validResultTypes.add(ResultListType.PROMOTION);
					continue;
				}
				if (temp.equalsIgnoreCase(ResultListType.DEVICEPRICING.getResult())) {
					validResultTypes.add(ResultListType.DEVICEPRICING);
				}
			}
		}
    	return validResultTypes;
    }

    public static void main(String[] args) {
	new JUnitCore().run(SQMTemplateTest.class);
    }
}
