/*
 * Loads configuration and data resources through the shared ResourceLoaderSingleton. It reads from
 * the UCMS location when the singleton's environment property is WCS or WCP, in any case, and
 * otherwise from the LOCAL location, adding a ".xml" suffix to the locator when it lacks one. The
 * static loaders return one of three things: the loader's result as is, a map of lists from
 * XMLPropertiesLoader, or an XmlObject turned into a map from list name to rows of element maps.
 * The instance methods read Environment.properties, located through the ResourceLoaderConfig
 * bundle, to get the repair file list and the dirty-bit regex replacements. getXMLFileRepair
 * applies those replacements after escaping bare ampersands in the stream.
 */
package com.ixvoza.online.eserv.framework.utility.common;

import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.PropertiesResourceLoader;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceCacheKey;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.framework.utility.resource.impl.XMLPropertiesLoader;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessor;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessorInterface;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.xmlbeans.XmlObject;

/**
 * This function is used as Util Class :ResourceLoaderUtility.
 */

public class ResourceLoaderUtility {

	/**
	 * Resource type 4 is always used and the result is cast to HashMap; any failure, including a
	 * failed cast or a null locator on the local path, is logged and rethrown wrapped in
	 * ResourceLoadException.
	 */
	public static final Map<String, String> getConfigFile(String resourceLocator) throws ResourceLoadException {
		Map taskFlowPorpertiesMap = null;
		String resourceLocatorFile = resourceLocator;
		try {
			String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();

			VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);
			// The comparison ignores case, so "wcs" or "Wcp" also select UCMS; a null or empty
			// property falls through to the local branch.
			if ((envProperty != null) && (!envProperty.isEmpty())
					&& (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))) {
				VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS ::");
				VodafoneLogger.log("DEBUG", "Reading config File from UCMS::");
				// On UCMS the locator is passed unchanged, with no ".xml" suffix added.
				taskFlowPorpertiesMap = (HashMap) ResourceLoaderSingleton.getInstance()
						.getResource(Integer.valueOf("4"), "UCMS", resourceLocatorFile);

			} else {
				VodafoneLogger.log("DEBUG", "Inside the condition of other env properites ::");
				VodafoneLogger.log("DEBUG", "Reading config File from local::");
				// This uses contains, not endsWith: "taskflow" becomes "taskflow.xml", but
				// "a.xml.bak" is left as it is.
				if (!resourceLocatorFile.contains(".xml")) {
					resourceLocatorFile = resourceLocatorFile + ".xml";

				}
				VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocatorFile);
				taskFlowPorpertiesMap = (HashMap) ResourceLoaderSingleton.getInstance()
						.getResource(Integer.valueOf("4"), "LOCAL", resourceLocatorFile);
			}
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file::: ", exp);
			throw new ResourceLoadException("Resource Loading Exception..", null, null, exp);
		}
		return taskFlowPorpertiesMap;

	}

	/**
	 * @param resourceType
	 *            resourceType
	 * @param resourceLocator
	 *            resourceLocator
	 * @return Object
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 */

	public static final Object getConfigFile(String resourceLocator, Integer resourceType)
			throws ResourceLoadException {

		Object taskFlowPorpertiesMap = null;
		String resourceLocatorFile = resourceLocator;
		// This check sits outside the try, so a null type reaches the caller as this
		// ResourceLoadException and not as the wrapped one below.
		if (resourceType == null) {
			throw new ResourceLoadException("resourceType is null", null, null, null);
		}
		try {
			String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();

			VodafoneLogger.log("DEBUG", "envProperty is : " + envProperty);
			if ((envProperty != null) && (!envProperty.isEmpty())
					&& (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))) {
				VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS :");
				VodafoneLogger.log("DEBUG", "Reading config File from UCMS:::");
				// The result is returned uncast, so the caller must cast it to whatever the given
				// resource type produces.
				taskFlowPorpertiesMap = ResourceLoaderSingleton.getInstance().getResource(resourceType, "UCMS",
						resourceLocatorFile);

			} else {
				VodafoneLogger.log("DEBUG", "Inside the condition of other env properites :");
				VodafoneLogger.log("DEBUG", "Reading config File from local:::");
				if (!resourceLocatorFile.contains(".xml")) {
					resourceLocatorFile = resourceLocatorFile + ".xml";
				}
				VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocatorFile);
				taskFlowPorpertiesMap = ResourceLoaderSingleton.getInstance().getResource(resourceType, "LOCAL",
						resourceLocatorFile);
			}
		} catch (Exception exp) {
			VodafoneLogger.log("ERROR", "ResourceLoadException Occured while Loading the xml file:: ", exp);
			throw new ResourceLoadException("Resource Loading Exception", null, null, exp);
		}
		return taskFlowPorpertiesMap;
	}

	/**
	 * @param resourceLocator
	 *            resourceLocator
	 * @return Map
	 * @throws VFXmlException
	 *             VFXmlException
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 */

	@Loggable
	public static final Map loadConfigFileListType(String resourceLocator)
			throws VFXmlException, ResourceLoadException {

		// There is no try block here: exceptions from the cache key lookup or from
		// XMLPropertiesLoader reach the caller directly.
		ResourceCacheKey key = null;
		String resourceUri = null;
		String resourceLocatorFile = resourceLocator;
		Map taskFlowPorpertiesMap = new HashMap();
		String envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
		VodafoneLogger.log("DEBUG", "envProperty is ::- " + envProperty);

		if ((envProperty != null) && (!envProperty.isEmpty())
				&& (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))) {
			VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS_");
			VodafoneLogger.log("DEBUG", "Inside loadTaskFlowPropertiesListType method");

			// The cache key only serves to resolve the resource URI; XMLPropertiesLoader then
			// reads that URI itself instead of going through the singleton's getResource.
			key = ResourceLoaderSingleton.getInstance().getCacheKey(Integer.valueOf("4"), "UCMS",
					resourceLocatorFile);

			resourceUri = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(key);

			XMLPropertiesLoader xmlPropertiesLoader = new XMLPropertiesLoader();

			taskFlowPorpertiesMap = (HashMap) xmlPropertiesLoader.getAllListsFromResource("UCMS", resourceUri);
		} else {
			VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
			if (!resourceLocatorFile.contains(".xml")) {
				resourceLocatorFile = resourceLocatorFile + ".xml";
			}
			VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocatorFile);
			VodafoneLogger.log("DEBUG", "Inside loadTaskFlowPropertiesListType method");

			key = ResourceLoaderSingleton.getInstance().getCacheKey(Integer.valueOf("4"), "LOCAL", resourceLocatorFile);

			resourceUri = ResourceLoaderSingleton.getInstance().getResourceURIFromCacheKey(key);

			XMLPropertiesLoader xmlPropertiesLoader = new XMLPropertiesLoader();

			taskFlowPorpertiesMap = (HashMap) xmlPropertiesLoader.getAllListsFromResource("LOCAL", resourceUri);

		}
		return taskFlowPorpertiesMap;
	}

	/**
	 * 
	 * @param resourceLocator
	 *            inputXML
	 * @return parsedXML
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 */

	public static final Map<String, List> loadXMLObject(String resourceLocator) throws ResourceLoadException {
		Map<String, List> parsedXML = null;
		XmlObject xmlObject = null;
		String resourceLocatorFile = resourceLocator;
		ResourceLoaderSingleton resourceLoaderInstance = ResourceLoaderSingleton.getInstance();
		String envProperty = resourceLoaderInstance.getEnvProperty();
		VodafoneLogger.log("DEBUG", "envProperty is :: " + envProperty);

		if ((envProperty != null) && (!envProperty.isEmpty())
				&& (envProperty.equalsIgnoreCase("WCS") || envProperty.equalsIgnoreCase("WCP"))) {
			VodafoneLogger.log("DEBUG", "Inside the condition of WCP or WCS");
			xmlObject = (XmlObject) resourceLoaderInstance.getResource(Integer.valueOf("1"), "UCMS",
					resourceLocatorFile);

		} else {
			VodafoneLogger.log("DEBUG", "Inside the condition of other env properites");
			if (!resourceLocatorFile.contains(".xml")) {
				resourceLocatorFile = resourceLocatorFile + ".xml";
			}
			VodafoneLogger.log("DEBUG", "Loading the file: " + resourceLocatorFile);
			xmlObject = (XmlObject) resourceLoaderInstance.getResource(Integer.valueOf("1"), "LOCAL",
					resourceLocatorFile);
		}

		// A null XmlObject leaves parsedXML null, so callers must handle a null return as well as
		// an empty map from a failed parse.
		if (null != xmlObject) {
			parsedXML = parseXmlObject(xmlObject);
		}
		return parsedXML;
	}

	/**
	 * Serializes the XmlObject to UTF-8 text and re-parses it as a RootDocument, then maps each
	 * list name to a list of rows, each row a map from element name to string value. A later list
	 * or element with the same name overwrites the earlier one.
	 */
	private static final Map<String, List> parseXmlObject(XmlObject xmlObject) {
		Map<String, List> cacheMap = new HashMap<String, List>();
		String key = null;
		InputStream inputStream = new ByteArrayInputStream(
				xmlObject.toString().getBytes(Charset.forName(StringConstants.CHAR_SET_UTF_8)));
		RootDocument soDoc = null;
		XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
		try {
			soDoc = (RootDocument) xmpInterface.getDocument(inputStream);
			String elementValue;
			String elementName;
			String elementType;
			int dotIndex = 0;
			String afterLastDot = null;
			for (int i = 0; i < soDoc.getRoot().getListArray().length; i++) {

				key = soDoc.getRoot().getListArray(i).getName();
				com.ixvoza.online.eserv.schemas.datafile.ListRowType[] rows = soDoc.getRoot().getListArray(i)
						.getRowArray();

				List allRowsList = new ArrayList();
				for (int j = 0; j < rows.length; j++) {
					Map<String, String> myRowMap = new HashMap<String, String>();
					com.ixvoza.online.eserv.schemas.datafile.ListRowType row = soDoc.getRoot().getListArray(i)
							.getRowArray(j);
					com.ixvoza.online.eserv.schemas.datafile.ElementType[] elements = row.getElementArray();
					for (int k = 0; k < elements.length; k++) {
						elementName = elements[k].getName();
						elementValue = elements[k].getStringValue();
						elementType = null;
						// A name whose part after the last dot parses as an int gets that part
						// joined by '_': "price.2" becomes "price_2". "a.b", "a." and ".5" keep
						// their names, the last because a dot at index 0 is not split.
						dotIndex = elementName.lastIndexOf('.');

						if (dotIndex > 0) {
							afterLastDot = elementName.substring(dotIndex + 1, elementName.length());
							if (isInteger(afterLastDot)) {
								elementType = afterLastDot;
								elementName = elementName.substring(0, dotIndex);
							}
						}
						if (elementType != null) {
							myRowMap.put(elementName + "_" + elementType, elementValue);
						} else
							myRowMap.put(elementName, elementValue);
					}
					allRowsList.add(myRowMap);
				}
				cacheMap.put(key, allRowsList);
			}

		} catch (VFXmlException exp) {
			// A parse failure is only logged at DEBUG; the map as it stands is returned, so
			// callers see an empty or partial map instead of an error.
			VodafoneLogger.log("DEBUG", "Parsing of the File Failed" + exp);
		}
		return cacheMap;
	}

	/**
	 * Integer.parseInt accepts an optional sign and only values in int range, so "-3" counts but
	 * "99999999999" and "" do not.
	 */
	private static final boolean isInteger(String input) {
		try {
			Integer.parseInt(input);
			return true;
		} catch (Exception exp) {
			return false;
		}
	}

	/**
	 * 
	 * @param inStream
	 *            InputStream
	 * @return InputStream
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 * @throws IOException
	 *             IOException
	 */
	public final InputStream getXMLFileRepair(InputStream inStream) throws ResourceLoadException, IOException {
		// The dirty-bit map is loaded before the stream is read, so a configuration failure leaves
		// the stream unread.
		InputStream repairedInputStream = null;
		Map dirtyBitsMap = this.getDirtyBitsMap();
		String inputStreamString = getStringFormOfStream(inStream);
		// getStringFormOfStream returns null only when reading fails with an IOException, which is
		// turned back into an IOException here.
		if (null == inputStreamString) {
			throw new IOException("Input stream could not be read completely");
		}

		Iterator iterator = dirtyBitsMap.keySet().iterator();
		String key = null;
		String value = null;

		// Each key is used as a regular expression and each value as a replacement string, so '$'
		// and '\' in values are special. Replacements run in HashMap order, which is not defined,
		// so the result must not depend on which key is applied first.
		while (iterator.hasNext()) {
			key = (String) iterator.next();
			value = (String) dirtyBitsMap.get(key);
			inputStreamString = inputStreamString.replaceAll(key, value);
		}
		// Debugger statement for printing the repaired XML
		VodafoneLogger.log("DEBUG", " Repaired XML...\n" + inputStreamString);
		// The text is re-encoded as UTF-8, the same charset used to read it.
		repairedInputStream = new ByteArrayInputStream(inputStreamString.getBytes("UTF-8"));

		return repairedInputStream;
	}

	/**
	 * 
	 * @param inputStream
	 *            InputStream
	 * @return String
	 */

	private final String getStringFormOfStream(InputStream inputStream) {
		// Reads the stream as UTF-8 line by line, escapes bare ampersands on each line and joins
		// the lines with '\n', so any line ending becomes '\n'. The final trim drops the last
		// newline and any whitespace at either end of the whole text.
		BufferedReader bufferedReader = null;
		try {
			final InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
			bufferedReader = new BufferedReader(inputStreamReader);
		} catch (UnsupportedEncodingException uee) {
			VodafoneLogger.log("DEBUG", " UnsupportedEncodingException checking character set");
		}
		final StringBuilder stringBuffer = new StringBuilder();
		String line = null;
		try {
			line = bufferedReader.readLine();
			String stringGroup = null;
			Matcher match = null;
			// Every bare '&' on a line is rewritten; an '&' that starts a named entity reference
			// stays as read.
			for (Pattern pattern = Pattern.compile("&(?![A-Za-z][A-Za-z0-9._-]*;)(?=[^(#([0-9]{2}|[0-9]{3});)])"); null != line; line = bufferedReader
					.readLine()) {
				match = pattern.matcher(line);
				if (match.find()) {
					stringGroup = match.group();
					// Every '&' inside the matched text becomes "&#38;".
					stringGroup = stringGroup.replace(stringGroup.substring(0, 1), "&#38;");
					// The lookaheads match no characters, so the found text is the single '&' and
					// stringGroup becomes "&#38;". replaceAll then puts that text in place of
					// every match on the line, not only the first one found.
					line = match.replaceAll(stringGroup);
				}
				stringBuffer.append(line).append("\n");
			}
		} catch (IOException ioe) {
			VodafoneLogger.log("DEBUG", " IOException occured while replacing &");
			return null;
		}
		return stringBuffer.toString().trim();
	}

	/**
	 * This Methods loads from Environment properties file the list of XMLs
	 * whose illegal xml dirty bit replacements needs to be considered.
	 * 
	 * @return xmlRepairFilesList List
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 */
	public final List getXMLRepairFilesList() throws ResourceLoadException {
		// The comma-separated xmlRepairFiles value is split, trimmed and upper-cased: " a.xml,
		// b.xml" gives ["A.XML", "B.XML"]. A missing bundle, a missing key or a blank value gives
		// an empty list, and an empty entry such as the middle one in "a,,b" is kept as an empty
		// string.
		String xmlRepairFiles = null;
		List xmlRepairFilesList = new ArrayList();
		String[] xmlRepairFilesArray = null;
		ResourceBundle environmentPropertyBundle = this.getEnvironmentPropertyBundle();
		if ((null != environmentPropertyBundle) && (environmentPropertyBundle.containsKey("xmlRepairFiles"))) {
			xmlRepairFiles = environmentPropertyBundle.getString("xmlRepairFiles");
			VodafoneLogger.log("DEBUG",
					"List of XML Files to repair found in Environment.properties :: " + xmlRepairFiles);
			if ((null != xmlRepairFiles) && (!(xmlRepairFiles.trim().isEmpty()))) {
				xmlRepairFilesArray = xmlRepairFiles.split(",");
				for (int i = 0; i < xmlRepairFilesArray.length; i++) {
					xmlRepairFilesList.add(xmlRepairFilesArray[i].trim().toUpperCase());
				}
			}
		} else {
			VodafoneLogger.log("DEBUG", "List of XML Files to repair are not found in Environment.properties");
		}
		return xmlRepairFilesList;
	}

	/**
	 * Getting List of dirty bits to be replaced by good XML equivalent from
	 * configuration file.
	 * 
	 * @return dirtyBitMap Map
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 */
	public final Map getDirtyBitsMap() throws ResourceLoadException {
		// Every bundle key containing "dirtyBit_" is added with its first nine characters removed,
		// which strips that prefix when the key starts with it: "dirtyBit_foo" with value "bar"
		// maps foo to bar. A null bundle gives an empty map.
		Map dirtyBitMap = new HashMap();
		ResourceBundle environmentPropertyBundle = this.getEnvironmentPropertyBundle();
		if (null != environmentPropertyBundle) {
			Enumeration propertyKeys = environmentPropertyBundle.getKeys();
			String dirtyBit = null;
			while (propertyKeys.hasMoreElements()) {
				dirtyBit = propertyKeys.nextElement().toString();
				if (dirtyBit.contains("dirtyBit_")) {
					dirtyBitMap.put(dirtyBit.substring(9), environmentPropertyBundle.getString(dirtyBit));
				}
			}
		}
		return dirtyBitMap;
	}

	/**
	 * Method for getting environment properties file as bundle by loading from
	 * config file location (initResource.getString("Resourceloader.baseURI.LOCAL"))
	 * 
	 * @return environmentPropertyBundle ResourceBundle
	 * @throws ResourceLoadException
	 *             ResourceLoadException
	 */
	public final ResourceBundle getEnvironmentPropertyBundle() throws ResourceLoadException {
		// ResourceBundle.getBundle and getString throw MissingResourceException when
		// ResourceLoaderConfig or its base-URI key is absent. The path is that base URI plus
		// "/Environment.properties", and every call creates a new PropertiesResourceLoader.
		ResourceBundle initResource = ResourceBundle.getBundle("ResourceLoaderConfig", Locale.getDefault());
		StringBuffer path = new StringBuffer();
		PropertiesResourceLoader propertiesResourceLoader = new PropertiesResourceLoader();
		path.append(initResource.getString("Resourceloader.baseURI.LOCAL"));
		path.append('/');
		path = path.append("Environment.properties");
		ResourceBundle environmentPropertyBundle = null;
		environmentPropertyBundle = (ResourceBundle) propertiesResourceLoader.getResource("LOCAL", path.toString());
		return environmentPropertyBundle;
	}
}
