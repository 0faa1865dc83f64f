/*
 * Wraps a SolrJ CloudSolrServer behind a lazily built singleton and offers indexing, querying,
 * commit, rollback, delete and shutdown calls on it. The constructor reads the ZooKeeper host,
 * default collection and pooling settings from a properties resource and builds the shared server,
 * either with its default HTTP setup or over a pooled HTTP client and load balancer. getInstance
 * keeps the instance only when that server was built. The server, load balancer and HTTP client
 * are static fields, so every instance works on the same connection. performShutDown closes them
 * and clears the singleton so the next getInstance builds them again.
 */
package com.ixvoza.online.eserv.framework.solr;

import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;

import org.apache.http.client.HttpClient;
import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.impl.CloudSolrServer;
import org.apache.solr.client.solrj.impl.HttpClientUtil;
import org.apache.solr.client.solrj.impl.HttpSolrServer;
import org.apache.solr.client.solrj.impl.LBHttpSolrServer;
import org.apache.solr.client.solrj.response.FacetField;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.UpdateResponse;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.SolrInputDocument;
import org.apache.solr.common.params.ModifiableSolrParams;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * This client provides access to Solr server for querying the server.
 *
 */
@Module(moduleName = "performance")
public final class ProductSchemaSolrClient {

	/** The cloud solr server. */
	private static CloudSolrServer cServer;

	/** The load balancer used when connection pooling is enabled. */
	private static LBHttpSolrServer lbServer;

	/** The pooled HTTP client used when connection pooling is enabled. */
	private static HttpClient httpClient;

	/** The client. */
	private static ProductSchemaSolrClient client;

	/**
	 * Private constructor enforces instantiation using getInstance method.
	 */
	private ProductSchemaSolrClient() {

		// Every setting starts as null or false, so a load failure falls through to the default
		// branch below with a null host and collection.
		String zkHost = null;
		boolean connectionPoolingOverride=false;
		String maxconnectionsperhost=null;
		String maxconnections=null;
		PropertyResourceBundle solrProperties = null;
		ResourceLoaderSingleton loaderSingleton = null;
		String collectionName=null;
		try{
			loaderSingleton= ResourceLoaderSingleton.getInstance();
				// The properties resource is fetched through the shared resource loader; a null
				// result skips all reads and leaves the defaults above in place.
				solrProperties = (PropertyResourceBundle) loaderSingleton.getResource(ResourceConstants.PROPERTIES_TYPE, "LOCAL", "SolrResourceLoaderConfig.properties");
				VodafoneLogger.log("DEBUG",  "after loading property file");
				if(null !=solrProperties){
					collectionName = solrProperties.getString("collectionName");
					VodafoneLogger.log("DEBUG", " collectionName "+collectionName);
					// ResourceBundle.getString throws MissingResourceException for a missing key,
					// which the generic catch below logs; keys read before it keep their values,
					// so a missing "maxconnections" still leaves zkHost and collectionName set.
					zkHost = solrProperties.getString("zkhost");
					VodafoneLogger.log("DEBUG",  "in ProductSchemaSolrClient.getInstance()"+zkHost);
					// Boolean.parseBoolean yields true only for the text "true" in any case, so
					// "yes" or "1" select the default connection branch.
					connectionPoolingOverride=Boolean.parseBoolean(solrProperties.getString("connectionPoolingOverride"));
					maxconnectionsperhost=solrProperties.getString("maxconnectionsperhost");	
					maxconnections=solrProperties.getString("maxconnections");
				}
		}
		catch(ResourceLoadException res){
			// Load failures are only logged, not rethrown, so construction always completes and
			// getInstance decides from cServer whether the instance is kept.
			VodafoneLogger.log("ERROR", "ResourceLoadException Ocured while Loading the SolrResourceLoaderConfig.properties"+res.getMessage());
		}
		catch(Exception e){
			VodafoneLogger.log("ERROR", "Exception Ocured while Loading the SolrResourceLoaderConfig.properties"+e.getMessage());
		}
		
		//will come inside this if only if we have connectionPoolingOverride=true in properties file 
	if(connectionPoolingOverride){
		// Both limits are passed as strings exactly as read from the properties and are applied by
		// HttpClientUtil when it creates the pooled client.
		ModifiableSolrParams params = new ModifiableSolrParams();
		params.add("maxConnectionsPerHost", maxconnectionsperhost);
		params.add("maxConnections", maxconnections);
		VodafoneLogger.log("DEBUG", " params ");
		httpClient = HttpClientUtil.createClient(params);
		try{
			// The load balancer reuses the pooled client, and the cloud server routes its requests
			// through that balancer, so all three share one connection pool.
			lbServer = new LBHttpSolrServer(httpClient);
		    cServer = new CloudSolrServer(zkHost,lbServer);
		    cServer.setDefaultCollection(collectionName);
		}
		catch(Exception mue){
			// Construction errors from either server are logged and swallowed; cServer then keeps
			// whatever value it held before this constructor ran.
			VodafoneLogger.log("ERROR", "MalformedURLException Occurred in Else If part");
		}
	}
	//Default connection 
	else {
		try{
			// Without pooling, SolrJ builds the cloud server with its own default HTTP client.
			cServer = new CloudSolrServer(zkHost);
		    cServer.setDefaultCollection(collectionName);
		}
		catch(Exception mue){
			VodafoneLogger.log("ERROR", "MalformedURLException Occurred in Else Part");
		}
	}
}
	/**
	 * Create instance of client if it doesn't exist and return.
	 *
	 * @return the instance
	 * @throws ResourceLoadException 
	 */
	@Loggable
	public static ProductSchemaSolrClient getInstance() throws ResourceLoadException {
		
		// Start and end times are logged around the work; a new SimpleDateFormat is made per call
		// because that class is not thread-safe.
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		// Stays null when a client already exists, in which case the stored client is returned.
		ProductSchemaSolrClient newInstance = null;
		try{
		// Locking on the class makes the null check and construction atomic, so concurrent first
		// calls build the static servers once.
		synchronized (ProductSchemaSolrClient.class) {
			if (null == client) {
				newInstance = new ProductSchemaSolrClient();
				// The constructor reports failure only through cServer, so a null server here
				// means the instance is not kept.
				if (null != cServer) {
					client = newInstance;
				}
			}
		}
		VodafoneLogger.log("INFO","server "+cServer);
	
		}catch(Exception generalExe){
			VodafoneLogger.log("INFO","Exception Occurred while getting Instance of ProductSchemaSolrClient : "+generalExe.getMessage());
		}
			endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : RETURNS - client"+" : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		
		// When building the server failed, the instance is returned without being kept, so the next
		// call tries again; a non-null client does not guarantee a usable server.
		return null != client ? client : newInstance;
	}
	
	 /**
	  * Writes through the shared cServer; documents with no fields are skipped without an error,
	  * and nothing is visible to searches until a commit.
	  */
	 public void addSolrDocument(final SolrInputDocument solrDocument) throws SolrServerException, IOException
	 {
	  
	  //addtoServer
		 if(null != solrDocument && !solrDocument.isEmpty()){
		  UpdateResponse cloudSolrServer = cServer.add(solrDocument);
		  VodafoneLogger.log("INFO", "The Solr Doc size afrer adding to server :::: "+cloudSolrServer);
		 }
	 }
	 
	  /**
	   * Sends each non-null document in its own add request, so a failure part way through leaves
	   * the earlier documents sent but uncommitted.
	   */
	  public void addSolrDocuments(List<SolrInputDocument> docs) throws SolrServerException, IOException
	  {
	   
	  //addtoServer
		  if(null != docs && !docs.isEmpty()){
			  for(SolrInputDocument doc :docs){
		        if(null != doc) {
		        	VodafoneLogger.log("INFO", "The Document Values are :::: "+doc);
		          cServer.add(doc);	 
		         }
			  }		  
		  }
	  }
	
	/**
	 * Adds the bean.
	 *
	 * @param bean the bean
	 * @throws IOException 
	 * @throws SolrServerException 
	 */
	public void addBean(final Object bean) throws IOException, SolrServerException {
		if(null != bean){		
			VodafoneLogger.log("DEBUG",  "in AddBean API");
			// SolrJ maps the bean's annotated fields to a document before sending it.
			cServer.addBean(bean);
		}		
	}

	/**
	 * Adds collection of Objects .
	 *
	 * @param beans the beans collection
	 */
	public void addBeans(final List<?> beans) throws SolrServerException, IOException {
		 VodafoneLogger.log("INFO"," cServer : "+cServer);
		  // A null or empty list sends nothing; otherwise all beans go in one add request.
		  if(null != beans && !beans.isEmpty()){
		  VodafoneLogger.log("INFO","beans :: "+beans.size());
		  cServer.addBeans(beans);
		 }
	}

	/**
	 * Execute query.
	 * Only queries with facetting uses following parameters when searching 
	 *
	 * @param query the query
	 * @param fieldList the fields to return
	 * @param facetFields the facet fields
	 * @return the query response
	 * @throws SolrServerException
	 */
	@Loggable
	public QueryResponse executeQuery(final String query, final List<String> fieldList, final List<String> facetFields) throws SolrServerException {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : INPUTS - "+"query"+query+
			",fieldList-" + fieldList + ",facetFields-" + facetFields + " : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		VodafoneLogger.log("DEBUG",  "Inside executeQuery API "+query+ fieldList+facetFields);
		
		// Parameters are added only for non-empty inputs; with a null or empty query string no q
		// parameter is set.
		SolrQuery queryObj = new SolrQuery();
		QueryResponse queryResponse = null;
		
		if(null != query && !query.isEmpty()){	
			queryObj.setQuery(query);
			VodafoneLogger.log("DEBUG","quesy added "+queryObj.toString());
		}
		
		if (facetFields != null && !facetFields.isEmpty()) {
			// SolrJ's addFacetField also turns faceting on, so facet counts come back only when
			// facet fields are given.
			queryObj.addFacetField(facetFields.toArray(new String[0]));
		}
		if (fieldList != null && !fieldList.isEmpty()){
				// Each name is appended to the fl parameter, limiting which stored fields each
				// returned document carries.
				for(int i = 0; i<fieldList.size(); i++){
					queryObj.addField(fieldList.get(i));
				}
		}
		// At most 10000 documents are returned per call; more matches are cut off, and no paging
		// is offered.
		queryObj.setRows(10000);
		queryResponse = cServer.query(queryObj);
		VodafoneLogger.log("INFO", "query res" +queryResponse );
		if(queryResponse != null){
			SolrDocumentList docList = queryResponse.getResults();
			VodafoneLogger.log("INFO","results from Solr Document List "+docList.size());
			VodafoneLogger.log("DEBUG","results from queryResponse "+queryResponse.getResults());
			
			//test from SOlrDocument List
			testMethod(queryResponse);
		}else {
			VodafoneLogger.log("INFO", "Query Response is null");
		}
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : RETURNS - queryResponse"+" : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		
		return queryResponse;
	}
	
	/**
	 * Execute query.
	 *
	 * @param solrQuery the query
	 * @return the query response
	 * @throws SolrServerException the solr server exception
	 * @throws HttpSolrServer.RemoteSolrException 
	 */
	
	@Loggable
	public QueryResponse executeQuery(final SolrQuery solrQuery) throws SolrServerException, HttpSolrServer.RemoteSolrException {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : INPUTS - "+"solrQuery"+" : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		QueryResponse queryResponse = null;
		// The replacement turns URL-encoded colons back into ":" only for the logged text; the
		// query sent is not altered.
		VodafoneLogger.log("DEBUG","ProductSchemaSolrClient; executeQuery "+solrQuery.getQuery().toString().replaceAll("%3A", ":"));
			
		try{
			queryResponse = cServer.query(solrQuery);	
		}catch(HttpSolrServer.RemoteSolrException e){
			VodafoneLogger.log("INFO","RemoteSolrException Occured"+e.getMessage());
			throw new HttpSolrServer.RemoteSolrException(0, "Exception Occured While Executing Query", e);
		}catch(SolrServerException e){
			VodafoneLogger.log("INFO","SolrServe Exception Occured"+e.getMessage());
			throw new SolrServerException(e);
		} catch (Exception e) {
			VodafoneLogger.log("INFO","Exception Occured"+e.getMessage());
			throw new SolrServerException(e);
		}
			// The end time is logged only on success; every failure path above leaves by throwing.
			endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : RETURNS - queryResponse"+" : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
			
		return queryResponse;
	}
	
	
	/**
	 * Walks the documents and then the facet fields of a response and writes them at DEBUG level;
	 * a response without facets logs only the documents.
	 */
	private void testMethod(QueryResponse queryResponse) {
		SolrDocumentList results = queryResponse.getResults();
		for(SolrDocument doc:results){
			VodafoneLogger.log("DEBUG","results from SolrDocument "+doc.getFieldNames());
		}
            if(null!=queryResponse.getFacetFields()){
			VodafoneLogger.log("DEBUG","getFacetFields is not null");
		    List<FacetField> facetFieldList=queryResponse.getFacetFields();
		    List<FacetField.Count> vals=null;
		    if(null != facetFieldList && !facetFieldList.isEmpty()){
			VodafoneLogger.log("DEBUG","FacetFields is not null or empty");
		    	 for(FacetField ff:facetFieldList){
		    	VodafoneLogger.log("DEBUG","results from SolrDocument List "+ff.getName() +":");
		    	vals = ff.getValues();
		    	if(vals!=null){
		    		for(FacetField.Count val:vals){
		    			VodafoneLogger.log("DEBUG","results from FacetField" + val.getName() +"("+val.getCount() +")");
		    		}	
		    	}
		    }
		  }
		}
	}
	
	@Loggable
	public void performSoftCommit() throws SolrServerException, IOException {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		UpdateResponse upres = null; 
		if(cServer != null ){
			// SolrJ's commit(waitFlush, waitSearcher, softCommit) with all three true makes
			// changes searchable without flushing segments to disk and waits for the new searcher.
			upres = cServer.commit(true, true,true);	
			VodafoneLogger.log("DEBUG", "SoftCommit done "+ upres.getResponse());
		} 
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
	}
	
	@Loggable
	public void performHardCommit() throws SolrServerException, IOException {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		UpdateResponse upres = null; 
		if(cServer != null ){
			// The two-argument commit is a hard commit that waits for the flush and the new
			// searcher before returning.
			upres = cServer.commit(true, true);
			VodafoneLogger.log("DEBUG", "HardCommit Done "+ upres.getResponse());
		}
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
	
	}
	
	@Loggable
	public void commit(final boolean soft, final boolean hard) throws SolrServerException, IOException {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : INPUTS - "+"soft-"+soft+",hard-"+hard+ ": TIMESTAMP -" +  timeStart + ": CURRENT_MILLISECONDS -" +  startTime);
		VodafoneLogger.log("INFO","cServer commit :: "+cServer);
		UpdateResponse upres = null;
		if(cServer != null ){
		   try {
			   // A hard commit wins when both flags are set, so commit(true, true) runs
			   // performHardCommit and commit(true, false) runs performSoftCommit.
			   if(hard){
				   performHardCommit();
			   } 
			   else if(soft){
				   performSoftCommit();
			   }
			   else {
			   
			   // With neither flag set, SolrJ's commit(boolean, boolean) sends a hard commit with
			   // waitFlush and waitSearcher both false.
			   upres = cServer.commit(soft, hard);	   
			   VodafoneLogger.log("DEBUG", "Commit done "+ upres.getResponse());
			   }
		   } catch (SolrServerException e) {
			   // Failures are logged and rethrown, so callers know the commit did not succeed.
			   VodafoneLogger.log("ERROR", "SolrServerException Occurred for commit "+ e.getMessage());
			   // The exception is rethrown unchanged, so the end-time log below is skipped on
			   // failure.
			   throw e;
		   } catch (IOException e) {
			   VodafoneLogger.log("ERROR", "IOException Occurred for commit "+ e.getMessage());
			   throw e;
		   } 
	    }
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		
	}
	
	/**
	 * Does nothing but log when cServer is null, for example after performShutDown.
	 */
	@Loggable
	public void performRollback() throws SolrServerException, IOException {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		UpdateResponse upres = null; 
		if(cServer != null ) {
			try {
				// Discards uncommitted changes on the server. A failure is logged and rethrown.
				upres = cServer.rollback();
			} catch (SolrServerException e) {
				VodafoneLogger.log("DEBUG","SolrServerException"+e);
				throw e;
			} catch (IOException e) {
				VodafoneLogger.log("DEBUG","IOException"+e);
				throw e;
			}
			
			// The rollback response is logged only after the call succeeds.
			VodafoneLogger.log("DEBUG","Inside performRollback API "+upres);
		}
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		
	}
	
	@Loggable
	public void deleteAllSolrDoc() throws SolrServerException, IOException  {
	   
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
	    VodafoneLogger.log("INFO","Start of deleteAllSolrDoc");
		 // The match-all query marks every document in the default collection for deletion; the
		 // removal becomes visible only after a commit and can still be undone by performRollback.
		 cServer.deleteByQuery("*:*");
		VodafoneLogger.log("INFO","End of deleteAllSolrDoc");
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
		 
   }
	
	@Loggable
	public void deleteAllStockDoc() throws SolrServerException, IOException  {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		VodafoneLogger.log("INFO","Start of deleteAllStockDoc");
		// The wildcard matches documents whose id ends in "STC"; like the full delete, it takes
		// effect on the next commit.
		cServer.deleteByQuery("id:*STC");
		VodafoneLogger.log("INFO","End of deleteAllStockDoc");
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
 
	}

	@Loggable
	public void performShutDown() {
		
		long startTime = 0,endTime = 0;
		SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS", Locale.UK);
		startTime=System.currentTimeMillis();
			String timeStart = sdf.format(Calendar.getInstance().getTime());
			VodafoneLogger.log("INFO", "METHOD_START : TIMESTAMP -" +  timeStart+ ": CURRENT_MILLISECONDS -" +  startTime);
		
		VodafoneLogger.log("INFO","Start of performShutDown"); 
        // Shuts down the shared static server and, when pooling is enabled, its load balancer and
        // HTTP client, then drops the singleton so a later getInstance builds a new one.
        cServer.shutdown();
        // The load balancer and the pooled client exist only when pooling was enabled at
        // construction, so each is checked for null.
        if (null != lbServer) {
        	lbServer.shutdown();
        	lbServer = null;
        }
        if (null != httpClient) {
        	// Closing the connection manager releases the pooled connections that the load
        	// balancer and cloud server shared.
        	httpClient.getConnectionManager().shutdown();
        	httpClient = null;
        }
        // The fields are cleared under the same lock that getInstance uses, so a concurrent
        // getInstance sees either the old pair or none, and a later call builds a fresh
        // connection.
        synchronized (ProductSchemaSolrClient.class) {
        	cServer = null;
        	client = null;
        }
		VodafoneLogger.log("INFO","End of performShutDown");
		endTime=System.currentTimeMillis();
				String timeEnd = sdf.format(Calendar.getInstance().getTime());
				VodafoneLogger.log("INFO", "METHOD_END : TIMESTAMP -" +  timeEnd+":TOTAL_TIME_TAKEN_MILLISECONDS -"+(endTime-startTime));
				
	}
}
