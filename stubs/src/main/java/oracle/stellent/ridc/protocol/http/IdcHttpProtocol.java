/*
 * Stand-in for the content server client's wire protocol
 * (oracle.stellent.ridc.protocol.http.IdcHttpProtocol).
 * Not the vendor's code: written from what this project calls. There is no content server: the
 * request is answered from the local content folder that the connection leads to.
 *
 * Content folder layout: each file in the folder is one document (latest released revision, web
 * rendition). Its metadata are dDocName = the file name less its extension (the full file name is
 * also accepted as dDocName), dOriginalName = the file name, dID = dDocName; an optional Java
 * properties file "<file name>.metadata" beside it adds fields or replaces these (e.g. dID=1234,
 * xInvoiceNumber=INV-1). Values are matched without regard to case.
 *
 * Services: GET_FILE (by dID, else dDocName) answers the file's content; DOC_INFO_BY_NAME (by
 * dDocName) answers DocUrl, the file's file: URL; GET_SEARCH_RESULTS answers the result set
 * SearchResults for a QueryText of terms "field <matches> `value`" joined by <OR>. A document
 * that is not there, an unknown service or query: IdcClientException.
 */
package oracle.stellent.ridc.protocol.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.stellent.ridc.IdcClientException;
import oracle.stellent.ridc.model.DataBinder;
import oracle.stellent.ridc.model.DataFactory;
import oracle.stellent.ridc.model.DataObject;
import oracle.stellent.ridc.model.DataResultSet;
import oracle.stellent.ridc.protocol.ServiceRequest;
import oracle.stellent.ridc.protocol.ServiceResponse;

public class IdcHttpProtocol {

	private static final String METADATA_SUFFIX = ".metadata";

	private static final String DOC_NAME = "dDocName";

	private static final String DOC_ID = "dID";

	private static final Pattern OR = Pattern.compile("<or>", Pattern.CASE_INSENSITIVE);

	private static final Pattern TERM = Pattern.compile("(\\w+)\\s*<matches>\\s*`([^`]*)`", Pattern.CASE_INSENSITIVE);

	private final ServiceRequest<IdcHttpClientConnection> request;

	private final DataFactory dataFactory;

	private ServiceResponse response;

	public IdcHttpProtocol(ServiceRequest<IdcHttpClientConnection> request, DataFactory dataFactory,
			IdcHttpClientConfig config) {
		this.request = request;
		this.dataFactory = dataFactory;
	}

	/** Runs the request's service against the content folder. */
	public void writeRequest() throws IdcClientException {
		File folder = request.getConnection().getContentFolder();
		if (!folder.isDirectory()) {
			throw new IdcClientException("No content folder at " + folder.getAbsolutePath());
		}
		DataBinder binder = request.getBinder();
		String service = binder.getLocal("IdcService");
		Map<File, DataObject> documents = readDocuments(folder);
		if ("GET_FILE".equals(service)) {
			String field = binder.getLocal(DOC_ID) != null ? DOC_ID : DOC_NAME;
			File file = find(documents, field, binder.getLocal(field));
			try {
				response = new ServiceResponse(new FileInputStream(file), null);
			} catch (IOException e) {
				throw new IdcClientException("Unable to read " + file, e);
			}
		} else if ("DOC_INFO_BY_NAME".equals(service)) {
			File file = find(documents, DOC_NAME, binder.getLocal(DOC_NAME));
			DataBinder answer = dataFactory.createDataBinder();
			answer.putLocal("DocUrl", file.toURI().toString());
			response = new ServiceResponse(null, answer);
		} else if ("GET_SEARCH_RESULTS".equals(service)) {
			DataBinder answer = dataFactory.createDataBinder();
			answer.putResultSet("SearchResults", search(documents, binder.getLocal("QueryText")));
			response = new ServiceResponse(null, answer);
		} else {
			throw new IdcClientException("Unknown IdcService: " + service);
		}
	}

	/** The answer to the request written. */
	public ServiceResponse readResponse() throws IdcClientException {
		if (response == null) {
			throw new IdcClientException("No request has been written");
		}
		return response;
	}

	/** Each document file of the folder with its metadata, in file name order. */
	private Map<File, DataObject> readDocuments(File folder) throws IdcClientException {
		File[] files = folder.listFiles();
		Arrays.sort(files);
		Map<File, DataObject> documents = new LinkedHashMap<File, DataObject>();
		for (File file : files) {
			String fileName = file.getName();
			if (!file.isFile() || fileName.endsWith(METADATA_SUFFIX)) {
				continue;
			}
			DataObject fields = dataFactory.createDataObject();
			int dot = fileName.lastIndexOf('.');
			fields.put(DOC_NAME, dot > 0 ? fileName.substring(0, dot) : fileName);
			fields.put("dOriginalName", fileName);
			fields.put(DOC_ID, fields.get(DOC_NAME));
			File metadata = new File(folder, fileName + METADATA_SUFFIX);
			if (metadata.isFile()) {
				Properties properties = new Properties();
				try (InputStream in = new FileInputStream(metadata)) {
					properties.load(in);
				} catch (IOException e) {
					throw new IdcClientException("Unable to read " + metadata, e);
				}
				for (String name : properties.stringPropertyNames()) {
					fields.put(name, properties.getProperty(name).trim());
				}
			}
			documents.put(file, fields);
		}
		return documents;
	}

	/** The document whose field has the value. */
	private static File find(Map<File, DataObject> documents, String field, String value) throws IdcClientException {
		if (value == null) {
			throw new IdcClientException("The request names no " + field);
		}
		for (Map.Entry<File, DataObject> document : documents.entrySet()) {
			if (value.equalsIgnoreCase(document.getValue().get(field))
					|| (DOC_NAME.equals(field) && value.equalsIgnoreCase(document.getKey().getName()))) {
				return document.getKey();
			}
		}
		throw new IdcClientException("Unable to retrieve file: no document with " + field + " " + value);
	}

	/** The documents that match any term of the query. */
	private static DataResultSet search(Map<File, DataObject> documents, String queryText) throws IdcClientException {
		if (queryText == null) {
			throw new IdcClientException("The request names no QueryText");
		}
		List<String[]> terms = new ArrayList<String[]>();
		for (String term : OR.split(queryText)) {
			Matcher matcher = TERM.matcher(term.trim());
			if (!matcher.matches()) {
				throw new IdcClientException("Unsupported query term: " + term);
			}
			terms.add(new String[] {matcher.group(1), matcher.group(2)});
		}
		DataResultSet results = new DataResultSet();
		for (DataObject fields : documents.values()) {
			for (String[] term : terms) {
				if (term[1].equalsIgnoreCase(fields.get(term[0]))) {
					results.addRow(fields);
					break;
				}
			}
		}
		return results;
	}
}
