/*
 * Wraps RIDC calls to a UCMS content server, fetching a document URL, a file stream, a full file
 * response, a document name found by original file name, a file by revision id, and search rows
 * for a list of invoice ids. The simpler lookups use the shared CMS client from the static
 * singleton and let RIDC send the request. The instance-specific calls read per-instance
 * connection XML, decrypt its stored user and password with an AES key from a JCEKS keystore, and
 * drive a pooled connection by hand. The acquired connection and its client are kept in instance
 * fields so that close(), registered as the response's close method, can hand the connection back
 * to the pool once the caller closes the response stream.
 */
package com.ixvoza.online.eserv.framework.utility.ridc;

import com.ixvoza.online.eserv.framework.utility.common.StringHelper;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ContentIntegrationInterface;
import com.ixvoza.online.eserv.framework.utility.ridc.exception.RIDCConnectionPoolingException;
import com.ixvoza.online.eserv.schemas.ridcconnection.ConnectionDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import oracle.stellent.ridc.IdcClient;
import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.IdcContext;
import oracle.stellent.ridc.common.io.CloseNotifyInputStream;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.ServiceResponse;
import oracle.stellent.ridc.protocol.http.IdcHttpClient;
import oracle.stellent.ridc.protocol.http.IdcHttpClientConnection;
import oracle.stellent.ridc.protocol.http.IdcHttpProtocol;

import org.apache.commons.codec.binary.Base64;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * This class is used to implement the methods defined in the ContentIntegration
 * Interface.
 */
@Module(moduleName="ecare")
public class ContentIntegration implements ContentIntegrationInterface , CloseNotifyInputStream.CloseMethod {

	/** The obj. */
	private static RIDCSingleton obj = RIDCSingleton.getInstance();
	
	/** The idc client obj. */
	private IdcHttpClient idcClientObj = null;
	
	/** The idc connection. */
	private IdcHttpClientConnection idcConnection = null;
	
	
	
	/**
	 * Gets the content URL from cms.
	 *
	 * @param dID the d id
	 * @return the content URL from cms
	 * @throws RIDCConnectionPoolingException the RIDC connection pooling exception
	 */
	@Loggable
	public final String getContentUrlFromCMS(final String dID)
			throws RIDCConnectionPoolingException {
		// Returns null without contacting the server when dID is null or empty; otherwise the
		// DocUrl local value from a DOC_INFO_BY_NAME response is returned.
		String docUrl = null;
                ServiceResponse response ;
		try {
			// Get an instance of IdcClient and create a new user context	
			if (StringHelper.isNotNull(dID)
					&& StringHelper.isNotEmpty(dID)) {
                                IdcClient idcClient  = obj.getCMSClient();
				IdcContext userContext = new IdcContext();
				// Create a binder for the service request.
				DataBinder requestBinder = idcClient.createBinder();
				// DOC_INFO_BY_NAME looks the document up by its content name (dDocName), not by
				// revision id.
				requestBinder.putLocal("IdcService", "DOC_INFO_BY_NAME");
				requestBinder.putLocal("dDocName", dID);

				// Create a service request and send the request to the server
				response = idcClient.sendRequest(
						userContext, requestBinder);
				DataBinder responseData = response.getResponseAsBinder();
				docUrl = responseData.getLocal("DocUrl");
			}

		} catch (IdcClientException idc) {
			// Only IdcClientException is wrapped here; a RIDCConnectionPoolingException thrown by
			// getCMSClient passes through to the caller unchanged.
			VodafoneLogger.log("ERROR","IdcClientException occured while retriving UCMS contents:"
							+ idc.getMessage());
			throw new RIDCConnectionPoolingException("Idc Client Exception",
                                null, null, idc);

		} 
		return docUrl;
	}


	
	/**
	 * Gets the content as stream.
	 *
	 * @param docID the doc id
	 * @return the content as stream
	 */
	@Override
	public final InputStream getContentAsStream(final String docID) {
		// Unlike the other lookups this method never throws for client or pool failures: they are
		// logged and null is returned, as it is for a null docID.
		ServiceResponse responseSR = null;
		InputStream inputStream = null;
		VodafoneLogger.log("DEBUG","Retriving the UCMS content ID ::" + docID);
		try {

			// The client is fetched before the null check, so a pool failure is logged even when
			// docID is null; an empty docID is still sent, since only null is tested.
			IdcClient idcClient  = obj.getCMSClient();
			if (StringHelper.isNotNull(docID)) {
				IdcContext userContext = new IdcContext();
				DataBinder requestBinder = idcClient.createBinder();
				// GET_FILE with LatestReleased and the Web rendition asks for the latest released
				// revision in its web form; getContentFromUCMS sends the same four parameters.
				requestBinder.putLocal("IdcService", "GET_FILE");
				requestBinder.putLocal("dDocName", docID);
				requestBinder.putLocal("RevisionSelectionMethod",
						"LatestReleased");
				requestBinder.putLocal("Rendition", "Web");
				responseSR = idcClient.sendRequest(userContext, requestBinder);
				// The caller owns this stream and must close it; nothing in this method closes it.
				inputStream = responseSR.getResponseStream();
               
			}

		} catch (IdcClientException idc) {
			VodafoneLogger.log("ERROR","IdcClientException occured while retriving the UCMS contents:"
							+ idc.getMessage());
		}  catch (RIDCConnectionPoolingException ridcExe ){
			VodafoneLogger.log("ERROR","RIDCConnectionPoolingException occured while retriving the UCMS contents:" + ridcExe.getMessage() );
		}
		return inputStream;
	}
	
	


	/**
	 * Gets the content from ucms.
	 *
	 * @param docID the doc id
	 * @return the content from ucms
	 * @throws RIDCConnectionPoolingException the RIDC connection pooling exception
	 */
	@Loggable
	public final ServiceResponse getContentFromUCMS(final String docID)
			throws RIDCConnectionPoolingException {
		// Same GET_FILE request as getContentAsStream, but the whole ServiceResponse is returned
		// and client errors are rethrown wrapped instead of being swallowed; a null docID gives
		// null.
		ServiceResponse responseSR = null;
		
		VodafoneLogger.log("DEBUG","Retriving the UCMS content ID::" + docID);
		try {

			IdcClient idcClient  = obj.getCMSClient();
			if (StringHelper.isNotNull(docID)) {
				IdcContext userContext = new IdcContext();
				DataBinder requestBinder = idcClient.createBinder();
				requestBinder.putLocal("IdcService", "GET_FILE");
				requestBinder.putLocal("dDocName", docID);
				requestBinder.putLocal("RevisionSelectionMethod",
						"LatestReleased");
				requestBinder.putLocal("Rendition", "Web");
				responseSR = idcClient.sendRequest(userContext, requestBinder);
               
			}

		} catch (IdcClientException idc) {
			VodafoneLogger.log("ERROR","idc client creation Exception occured while retriving the UCMS content::",idc);
				throw new RIDCConnectionPoolingException("Idc Client Exception",
                                null, null, idc);
		} 
		return responseSR;
	}
	
	/**
	 * Gets the document id.
	 *
	 * @param filename the filename
	 * @param idcClient the idc client
	 * @return the document id
	 * @throws RIDCConnectionPoolingException the RIDC connection pooling exception
	 */
	@Loggable
	public final String getDocumentID(final String filename, final IdcClient idcClient)
			throws RIDCConnectionPoolingException {
		
		// Uses the client the caller passes in, not the shared one, and searches by the file's
		// original name in the universal query format.
		ServiceResponse response ;
		String docId = null;
		

		try {
			IdcContext userContext = new IdcContext();

			DataBinder dataBinder = idcClient.createBinder();

			dataBinder.putLocal("IdcService", "GET_SEARCH_RESULTS");
			VodafoneLogger.log("DEBUG","idc service value is" + "IdcService");
			VodafoneLogger.log("DEBUG","get search value is" + "GET_SEARCH_RESULTS");
			// For filename report.pdf the query becomes dOriginalName <matches> `report.pdf`; a
			// name containing a backtick makes quoteQueryValue throw IllegalArgumentException,
			// which is not caught here and reaches the caller unwrapped.
			dataBinder.putLocal("QueryText", "dOriginalName <matches> "
					+ quoteQueryValue(filename));
			VodafoneLogger.log("DEBUG","query_text key is" + "QueryText"
							+ " query_text value is"
							+ "dOriginalName <matches> `" + filename + "`");
			dataBinder.putLocal("SearchQueryFormat", "Universal");
			VodafoneLogger.log("DEBUG","search format is" + "SearchQueryFormat"
							+ "universal is" + "Universal");

			response = idcClient.sendRequest(
					userContext, dataBinder);
			DataBinder responseData = response.getResponseAsBinder();

			// Matching documents come back in the SearchResults result set of the response binder.
			DataResultSet searchResults = responseData.getResultSet("SearchResults");

			// Get the field information
			List<String> fieldnames = new ArrayList<String>();
			// Field names are collected once so that every row can be scanned for the dDocName
			// column, which is matched ignoring case.
			for (DataResultSet.Field field : searchResults.getFields()) {
				fieldnames.add(field.getName());
			}
			// Display the results
			VodafoneLogger.log("DEBUG", " field names retrieved are\t" + fieldnames);
			// Each row overwrites docId, so with several matches the last row's name is returned,
			// and with no rows the result stays null.
			for (DataObject row : searchResults.getRows()) {
				VodafoneLogger.log("DEBUG", "inside dataobject loop");
				for (String field : fieldnames) {
					if ("dDocName".equalsIgnoreCase(field)) {
						VodafoneLogger.log("DEBUG", "doc name retrieved is" + "dDocName" +
                                                "match with field "+ field);
						docId = row.get(field);
					}
				}
			}
			VodafoneLogger.log("DEBUG", " Doc id retrived is" + docId);
		} catch (IdcClientException idc) {
			VodafoneLogger.log("ERROR","idc client creation Exception occured while retriving the UCMS content:"
							+ idc.getMessage());
				throw new RIDCConnectionPoolingException("Idc Client Exception",
                                null, null, idc);
		} 

		return docId;

	}
	
	
	/**
	 * Gets the Resource from ucms using BaseURL,CMSuser,CMSpwd.Input as InstanceId and Did
	 * It should return the serviceresponse object.Caller is responsible for
	 * reading the inputstream.
	 * @param instanceId the instance id
	 * @param did the d id
	 * @return the content from ucms
	 * @throws RIDCConnectionPoolingException the RIDC connection pooling exception
	 */
	@Loggable
	public final ServiceResponse getResourceFromUCMS(final String instanceId,
			final String did) throws RIDCConnectionPoolingException {
		// Resolves the instance's connection file, gets a UCMS client for it, and sends GET_FILE
		// by revision id over a connection taken straight from the pool, returning the unread
		// response whose stream the caller must close.
		ServiceResponse srResponse = null;
		boolean exceptionOccured = false;
		
			try {
				String connectionFileName = null;
				Map<String, String> propertyRB = null;
				// The CONFIGMASTERFORINSTANCE properties map an instance id to a connection file
				// name; that file is then loaded as a ConnectionDocument carrying the server
				// settings and encrypted credentials.
				propertyRB = (HashMap<String, String>) ResourceLoaderSingleton
						.getInstance().getResource(
								ResourceConstants.XML_PROPERTIES_TYPE, "UCMS",
								"CONFIGMASTERFORINSTANCE");

				if (null != propertyRB
						&& null != propertyRB.get(instanceId)) {
					connectionFileName = propertyRB.get(instanceId).trim();
					VodafoneLogger
							.log("DEBUG", "connectionFileName is::" + connectionFileName);
				}
				Object resourceObject = ResourceLoaderSingleton.getInstance()
						.getResource(ResourceConstants.XML_TYPE, "UCMS",
								connectionFileName);
				VodafoneLogger
						.log("DEBUG",
								"Connection.xml for particular instance id is::::"
										+ resourceObject.toString());
				ConnectionDocument configDoc = (ConnectionDocument) resourceObject;
				//Get a UCMS Client with the URL,UserName and password set in the input XSD
				idcClientObj = obj.getUCMSClient(configDoc,
						instanceId);
				// A null did returns null with no connection acquired, although the client has
				// already been fetched.
				if (StringHelper.isNotNull(did)) {
					// A credential that is given but cannot be decrypted stops the request before it
					// is sent; without credentials the context is built with nulls.
					IdcContext userContext = new IdcContext(decryptCredential(configDoc
							.getConnection().getCmsuser()),
							decryptCredential(configDoc.getConnection().getCmspassword()));
					// This request selects the file by dID, the revision id, rather than by
					// dDocName as the other GET_FILE calls do.
					DataBinder requestBinder = idcClientObj.createBinder();
					requestBinder.putLocal("IdcService", "GET_FILE");
					requestBinder.putLocal("dID", did);
					requestBinder.putLocal("Rendition", "Web");
					/**
					 * Creating a Service Request using libraries from RIDC
					 * jars.Acquire a connection directly from the Connection
					 * Pool
					 */
					idcClientObj.initialize();
					// The client is initialized before its pool is used; the acquired connection
					// is kept in a field because close() must release that same connection later.
					idcConnection = idcClientObj
							.getConnectionPool().acquireConnection();
					VodafoneLogger.log("ERROR","ConnectionAcquired: " + idcConnection);
					if (idcConnection != null) {
						ServiceRequest<IdcHttpClientConnection> idcServiceRequest = new ServiceRequest<IdcHttpClientConnection>(
								userContext, requestBinder, idcConnection);

						VodafoneLogger.log("DEBUG","IDC Request created:"
										+ idcServiceRequest);

						if (idcServiceRequest != null) {
							IdcHttpProtocol idcProtocol = new IdcHttpProtocol(
									idcServiceRequest,
									idcClientObj.getDataFactory(),
									idcClientObj
											.getConfig());

							VodafoneLogger.log("DEBUG","IDC Protocol created:"
											+ idcProtocol);
							if (idcProtocol != null) {

								// The request must be written before the response is read on the
								// same connection.
								idcProtocol.writeRequest();

								// On success the connection is not released here; it remains
								// checked out until the response stream is closed and close()
								// returns it to the pool.
								srResponse = idcProtocol.readResponse();
								// The connection is released when the response stream is closed
								srResponse.setCloseMethod(this);
							} else
								VodafoneLogger.log("DEBUG","IDC Protocol not created:");
						} else
							VodafoneLogger.log("DEBUG","IDC request not created:");
					} else
						VodafoneLogger.log("DEBUG","IDCconnection not acquired:");

				}

			} catch (IdcClientException idc) {
				// The flag tells the finally block that no response will own the connection, so it
				// has to be released there.
				exceptionOccured = true;
				VodafoneLogger
						.log("ERROR",
								" idc client creation Exception occured while retriving the UCMS content::",
								idc);
				throw new RIDCConnectionPoolingException("Idc Client Exception",
                                null, null, idc);
			}catch (ResourceLoadException rle){
				exceptionOccured = true;
				VodafoneLogger.log("DEBUG","Exception Occured while loading and parsing the xml :");
				// Load or parse failures of either configuration resource are rethrown with no
				// message, only the cause.
				throw new RIDCConnectionPoolingException(null, null, null, rle);
			}catch (RuntimeException runEx) {
				exceptionOccured = true;
				VodafoneLogger.log("DEBUG","RunTime Exception Occured");
				// This also catches the IllegalStateException from decryptCredential and any
				// ClassCastException from a resource that is not a ConnectionDocument.
				throw new RIDCConnectionPoolingException(null, null, null, runEx);
			}finally {

				try {

					// Release happens only on failure, since on success the response stream owns
					// the connection; an error while releasing is logged and dropped so the
					// original exception is the one thrown.
					if ( exceptionOccured && idcConnection != null) {
						idcClientObj.getConnectionPool().releaseConnection(idcConnection);
						VodafoneLogger.log("DEBUG","Connection released:");

					}

				} catch (Exception e) {
					VodafoneLogger.log("DEBUG","Exception Occured while releaseconnection");

				}

			}

		// Null when did is null, when no connection, request or protocol was created, or when
		// nothing was read.
		return srResponse;
	}

	/**
	 * Implements the getDocumentByInvoices methods used
	 * to retrieve the document ID along with MetaData using the
	 * invoice ID as the input parameter.
	 * 
	 * **/
	@Loggable
	public final List<DataObject> getDocumentByInvoices(final String instanceId, final List<String> invoiceIds)
			throws RIDCConnectionPoolingException {
		// Builds one OR query over all invoice ids using a configured prefix, sends it as
		// GET_SEARCH_RESULTS over a pooled connection for the given instance, and returns every
		// row of SearchResults.
		String queryText=null;
		List<DataObject> moiDataObj = new ArrayList<DataObject>();
		ServiceResponse moiSR = null;
		
		boolean exceptionOccured=false;
		try {
			String connectionFileName=null;
			String invoiceQueryString = null;
			Map<String, String> propertyRB = null;
			Map<String, String> queryConfig = null;
			// MASTERCONFIGFORRIDC supplies the invoiceQueryString prefix placed before each
			// invoice id; CONFIGMASTERFORINSTANCE maps the instance id to its connection file, as
			// in getResourceFromUCMS.
			queryConfig= (HashMap<String,String>)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS", "MASTERCONFIGFORRIDC");
			propertyRB = (HashMap<String, String>)ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_PROPERTIES_TYPE, "UCMS", "CONFIGMASTERFORINSTANCE");
			if (null != propertyRB && null != propertyRB.get(instanceId)) {
				connectionFileName = propertyRB.get(instanceId).trim();
				VodafoneLogger.log("DEBUG", "connection FileName is::"+connectionFileName);
			}
			if (queryConfig!=null) {
				// If the configuration has no invoiceQueryString entry, trim() throws
				// NullPointerException, which the RuntimeException handler below wraps.
				invoiceQueryString = queryConfig.get("invoiceQueryString").trim();
				VodafoneLogger.log("DEBUG", "invoiceQueryString is::"+invoiceQueryString);
			}
			Object resourceObject=ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE, "UCMS",connectionFileName);
				ConnectionDocument configDoc = (ConnectionDocument)resourceObject;
				if(null!=configDoc){
					VodafoneLogger.log("DEBUG", "config Doc is::"+configDoc.toString());
				}
				idcClientObj = obj.getUCMSClient(configDoc,instanceId);
				if(null!=idcClientObj){
					VodafoneLogger.log("DEBUG", "configDoc is::"+idcClientObj.toString());
				}
				// Credentials are decrypted before the request is built, so an undecryptable
				// stored credential stops the call before any connection is taken.
				if (StringHelper.isNotNull(instanceId)) {
					IdcContext userContext = new IdcContext(decryptCredential(configDoc.getConnection()
							.getCmsuser()),decryptCredential(configDoc.getConnection().getCmspassword()));
					DataBinder requestBinder = idcClientObj.createBinder();
					// A null or empty invoice list sends nothing and the method returns an empty
					// list.
					if (invoiceIds != null && !invoiceIds.isEmpty()) {
						requestBinder.putLocal("IdcService",
								"GET_SEARCH_RESULTS");
						// For prefix P and invoices [A, B] the text is P `A` <OR> P `B` with a
						// trailing space; a backtick in any id throws IllegalArgumentException,
						// which is wrapped below.
						queryText = getQueryText(invoiceIds, invoiceQueryString);
						requestBinder.putLocal("QueryText", queryText);
						requestBinder.putLocal("RevisionSelectionMethod",
								"LatestReleased");
						requestBinder.putLocal("Rendition", "Web");
						VodafoneLogger.log("DEBUG", "requestBinder is::"+requestBinder.toString());

						/**
						 * Creating a Service Request using libraries from RIDC
						 * jars.Acquire a connection directly from the Connection
						 * Pool
						 */
						idcClientObj.initialize();
						idcConnection =idcClientObj.getConnectionPool().acquireConnection();
						VodafoneLogger.log("ERROR","ConnectionAcquired "+idcConnection);

						if(idcConnection!=null){
							ServiceRequest<IdcHttpClientConnection> idcServiceRequest = new ServiceRequest<IdcHttpClientConnection>(userContext, requestBinder,idcConnection);

							VodafoneLogger.log("DEBUG","IDC Request created"+ idcServiceRequest);

							if(idcServiceRequest!=null){
								IdcHttpProtocol idcProtocol = new IdcHttpProtocol(idcServiceRequest, idcClientObj.getDataFactory(), idcClientObj.getConfig());

								VodafoneLogger.log("DEBUG","IDC Protocol created"+idcProtocol);
								if(idcProtocol!=null){

									idcProtocol.writeRequest();

									moiSR=  idcProtocol.readResponse();
									// The same close method is registered as in
									// getResourceFromUCMS, so the connection is returned to the
									// pool when the response stream is closed.
									moiSR.setCloseMethod(this);
									DataBinder moiBinder = moiSR.getResponseAsBinder();
									DataResultSet dataRs = moiBinder.getResultSet("SearchResults");
									// The rows are copied into the result list, so callers receive
									// the data objects without handling the response.
									moiDataObj.addAll(dataRs.getRows());
								}else 
									VodafoneLogger.log("DEBUG","IDC Protocol not created");
							}else
								VodafoneLogger.log("DEBUG","IDC request not created");
						}else 
							VodafoneLogger.log("DEBUG","IDCconnection not acquired");
					}

				}

			
		} catch (IdcClientException idc) {
			VodafoneLogger.log("ERROR","idc client creation Exception occured while retriving the UCMS content:: ",idc);
			// The flag is set before rethrowing so that the finally block returns the connection
			// to the pool.
			exceptionOccured=true;
				throw new RIDCConnectionPoolingException("Idc Client Exception",
                                null, null, idc);
		}catch (ResourceLoadException rle){
			VodafoneLogger.log("DEBUG","Exception Occured while loading and parsing the xml:");
			exceptionOccured=true;
			throw new RIDCConnectionPoolingException(null, null, null, rle);
		}catch (RuntimeException rexe){
			VodafoneLogger.log("DEBUG","Runtime Exception Occured");
			exceptionOccured=true;
			throw new RIDCConnectionPoolingException(null, null, null, rexe);
	}
	finally {

		try {

			// Same rule as in getResourceFromUCMS: the connection is released here only when an
			// exception ended the call.
			if ( exceptionOccured && idcConnection != null) {
				idcClientObj.getConnectionPool().releaseConnection(idcConnection);
				VodafoneLogger.log("DEBUG","Connection is released");

			}

		} catch (Exception e) {
			VodafoneLogger.log("DEBUG","Exception Occured while releaseconnection:");

		}

	}
		// Empty when no request was sent or the search matched nothing.
		return moiDataObj;
	}
	
	/**
	 * Only the algorithm name is given, so the security provider's default mode and padding apply
	 * to both decryption and the stored ciphertext.
	 */
	private static final String ALGO = "AES";

	/**
	 * Base64-decodes the input, decrypts it with the keystore key and returns UTF-8 text; any
	 * failure is logged and yields null instead of an exception.
	 */
	public static String decrypt(String data) {

		VodafoneLogger.log("INFO", "Start of decrypt method");
		// The key is loaded from the keystore on every call, so decrypting a user and a password
		// reads the keystore twice.
		SecretKeySpec key = generateKey();
		String decryptedData = null;
		try {
			Cipher cipher = Cipher.getInstance(ALGO);
			VodafoneLogger.log("INFO", "Encrypted data is:: " + data);
			cipher.init(Cipher.DECRYPT_MODE, key);
			// The text is read as UTF-8 bytes, decoded from Base64, decrypted in one doFinal, and
			// the plaintext bytes are decoded as UTF-8.
			byte[] decoderValue = Base64.decodeBase64(data.getBytes("UTF-8"));
			byte[] decryptedValue = cipher.doFinal(decoderValue);
			decryptedData = new String(decryptedValue, "UTF-8");
		} catch (Exception e) {
			// This covers a null input, which fails at getBytes, and a null key, which fails at
			// cipher.init, as well as bad padding or a wrong key.
			VodafoneLogger.log("ERROR", "Exception has occured ::" + e.getMessage());
		}
		VodafoneLogger.log("INFO", "End of decrypt method");
		return decryptedData;
	}

	/**
	 * Decrypts a stored credential and fails when one is given but cannot be decrypted; no
	 * credential gives null.
	 */
	private static String decryptCredential(String data) {
		// A null input gives null, which lets IdcContext be built without credentials; a non-null
		// value that decrypt cannot handle throws IllegalStateException, which the callers'
		// RuntimeException handlers wrap.
		String value = decrypt(data);
		if (value == null && data != null) {
			throw new IllegalStateException("UCMS credential could not be decrypted");
		}
		return value;
	}
	
	/**
	 * This method is used to load the key (AES Symmetric Encryption) from the
	 * keystore for decrypting data.
	 * 
	 * @return SecretKeySpec
	 */

	private static SecretKeySpec generateKey() {

		// Reads the keystore path, alias and both passwords from Environment.properties, opens the
		// JCEKS keystore and returns the aliased key; any missing setting or failure gives null.
		VodafoneLogger.log("INFO", "Start of generateKey method");
		SecretKeySpec key = null;
		FileInputStream fileInputStream = null;

		try {
			ResourceBundle propertyRB = (ResourceBundle) ResourceLoaderSingleton
					.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,
							"LOCAL", "Environment.properties");
			if (propertyRB != null) {
				// ResourceBundle.getString throws MissingResourceException for an absent key; that
				// is caught by the generic handler below and also yields a null key.
				if (propertyRB.getString("keyStoreNameUCMSCredentials") != null &&
						!propertyRB.getString("keyStoreNameUCMSCredentials").isEmpty() && 
						propertyRB.getString("aliasNameUCMSCredentials") != null &&
						 !propertyRB.getString("aliasNameUCMSCredentials").isEmpty()) {
					
					String keyStorePath = propertyRB
							.getString("keyStoreNameUCMSCredentials");
					String keyStoreAlias = propertyRB
							.getString("aliasNameUCMSCredentials");
					VodafoneLogger.log("INFO", "keystore's alias name is:: "+ keyStoreAlias);
					if (propertyRB.getString("passwordUCMSCredentialsKeyStore") != null &&
						!propertyRB.getString("passwordUCMSCredentialsKeyStore").isEmpty() && 
						propertyRB.getString("passwordUCMSCredentialsSecretKey") != null &&
						 !propertyRB.getString("passwordUCMSCredentialsSecretKey").isEmpty()) {
						
						String keyStorePassword = propertyRB
								.getString("passwordUCMSCredentialsKeyStore");
						String keyPassword = propertyRB
								.getString("passwordUCMSCredentialsSecretKey");
						File file = new File(keyStorePath);

						fileInputStream = new FileInputStream(file);
						// JCEKS is used because it can store symmetric secret keys; the key is
						// then cast to SecretKeySpec, and a key of another class throws
						// ClassCastException, caught below.
						KeyStore keystore = KeyStore.getInstance("jceks");
						keystore.load(fileInputStream,
								keyStorePassword.toCharArray());

						key = (SecretKeySpec) keystore.getKey(keyStoreAlias,
								keyPassword.toCharArray());
						
					}else{
						VodafoneLogger.log("INFO","Keystore credentials are null");
					}
						
				}else{
					VodafoneLogger.log("INFO","Keystore path or Keystore alias is null");
				}
				
			}
		} catch (ResourceLoadException e) {
			VodafoneLogger.log("ERROR", "Resourceloadexception ::" + e.getMessage());

		} catch (IOException e) {
			VodafoneLogger.log("ERROR", "FileInputOutput exception ::" + e.getMessage());
		}

		catch (Exception e) {
			VodafoneLogger.log("ERROR", "Exception occured ::" + e.getMessage());
		} finally {

			// The keystore file stream is closed on every path, including after a load failure.
			try {
				if (fileInputStream != null)
					fileInputStream.close();
			} catch (IOException e) {

				VodafoneLogger.log("ERROR", "InputOutput exception ::" + e.getMessage());
			}
		}
		VodafoneLogger.log("INFO", "End of generateKey method");
		// A null key makes every later decrypt call return null.
		return key;
	}
	
	
	/**
	 * This method is used to generate a query that will be used
	 * to query for the multiple invoice id's. 
	 * 
	 * @param invoices the invoice ids
	 * @param invoiceQueryString the query prefix for each invoice id
	 * @return String
	 */
private  String getQueryText(List<String> invoices,String invoiceQueryString){
		
		
		// Each invoice becomes the prefix, a space and the quoted id; terms are joined by <OR>,
		// and each term ends with a space.
		StringBuilder result = new StringBuilder();
		for(int i =0;i<invoices.size();i++){
			
			result.append(invoiceQueryString).append(" ");
			result.append(quoteQueryValue(invoices.get(i)));
			result.append(" ");
			
			// The separator is skipped after the last term, so a single invoice yields only P `A`
			// followed by a space.
			if(i!=invoices.size()-1){
				result.append("<OR>").append(" ");
			}
		}
		
		VodafoneLogger.log("DEBUG","Query String is:"+result.toString());
		
		return result.toString();
		
	}

	/**
	 * Wraps a value in the backtick delimiters of the universal query format.
	 * A value that itself contains the delimiter cannot be expressed as a
	 * single search term and is rejected.
	 *
	 * @param value the search term
	 * @return the delimited search term
	 */
	private static String quoteQueryValue(final String value) {
		// String.valueOf turns a null value into the term `null` instead of throwing.
		String text = String.valueOf(value);
		// The backtick both opens and closes a universal query term, so an embedded one would
		// split the term and is rejected.
		if (text.indexOf('`') >= 0) {
			throw new IllegalArgumentException("Search term contains a query delimiter");
		}
		return "`" + text + "`";
	}

/**
 * Overriden close method for CloseMethod
 * Interface
 **/
public final void close(){
	// Called when a response stream with this close method is closed; it releases whichever
	// connection the fields hold at that moment, so each response must be closed before the next
	// pooled call on this instance replaces them, and a release failure is only logged.
	VodafoneLogger.log("DEBUG","Stream Closed");
	try {
	     idcClientObj.getConnectionPool().releaseConnection(idcConnection);
	     VodafoneLogger.log("ERROR","ConnectionReleased");
	     
	}catch (Exception e) {
		VodafoneLogger.log("DEBUG","Exception Occured while release connection:");
	}
}

}
