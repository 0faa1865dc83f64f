package com.ixvoza.online.eserv.solr.manager;

import com.ixvoza.online.eserv.framework.solr.ProductSchemaSolrClient;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;
import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.Bundle;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Group;
import com.ixvoza.online.eserv.productcatalog.InclusiveAllowance;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.solr.FacetFieldRange;
import com.ixvoza.online.eserv.solr.SQMQuery;
import com.ixvoza.online.eserv.solr.SQMTemplate;
import com.ixvoza.online.eserv.solr.enums.ResultListType;
import com.ixvoza.online.eserv.solr.exception.SQMException;
import com.ixvoza.online.eserv.solr.response.SQMResponse;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.solr.client.solrj.SolrQuery;
import org.apache.solr.client.solrj.SolrServerException;
import org.apache.solr.client.solrj.response.FacetField;
import org.apache.solr.client.solrj.response.QueryResponse;
import org.apache.solr.client.solrj.response.RangeFacet;
import org.apache.solr.common.SolrDocument;
import org.apache.solr.common.SolrDocumentList;
import org.apache.solr.common.params.FacetParams;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * Loads query templates, turns them into Solr queries and runs these on the product schema's Solr
 * collection through ProductSchemaSolrClient. The documents found are handed back as catalogue
 * objects, one list per object type.
 * <p>
 * Named templates come from the settings file SQMTemplateConfig.properties (LOCAL resource), under
 * the keys <code>&lt;name&gt;.query</code>, <code>.filterQuery</code>, <code>.sort</code> (comma
 * separated "field asc|desc"), <code>.facetFields</code>, <code>.facetRanges</code> (comma
 * separated "field:start:end:gap"), <code>.fields</code>, <code>.resultListType</code> (comma
 * separated result names, e.g. Product,DevicePricing) and <code>.base</code> (the template that
 * supplies what this one leaves unset, when the base template is asked for). The key
 * <code>&lt;pageCategory&gt;.&lt;customerSegment&gt;.&lt;browseSegment&gt;</code> names the template
 * of a page. A template handed to loadQueryTemplate(SQMTemplate) is kept under its name and is
 * found before the settings file.
 */
public class SolrQueryManager {

	/** The settings file of the templates. */
	private static final String TEMPLATE_FILE = "SQMTemplateConfig.properties";

	/** Templates handed in by callers, by name. */
	private static final Map<String, SQMTemplate> LOADED_TEMPLATES = new ConcurrentHashMap<String, SQMTemplate>();

	/** Catalogue class of each object type that is handed back. */
	private static final Map<String, Class<?>> MODEL_CLASSES = new HashMap<String, Class<?>>();

	static {
		MODEL_CLASSES.put(ResultListType.PRODUCT.getResult(), Product.class);
		MODEL_CLASSES.put(ResultListType.PROMOTION.getResult(), Bundle.class);
		MODEL_CLASSES.put(ResultListType.DEVICEPRICING.getResult(), DevicePrice.class);
		MODEL_CLASSES.put(ResultListType.ALLOWANCE_PRODUCT.getResult(), InclusiveAllowance.class);
		MODEL_CLASSES.put(ResultListType.PRODUCTSTOCKLEVEL.getResult(), ProductStockLevel.class);
		MODEL_CLASSES.put(ResultListType.SPECIFICATIONGROUPS_PRODUCT.getResult(), Group.class);
	}

	/** The Solr client. */
	private final ProductSchemaSolrClient solrClient;

	/**
	 * Creates a manager on the product schema's Solr client.
	 * 
	 * @throws SQMException when the client cannot be created
	 */
	public SolrQueryManager() throws SQMException {
		try {
			solrClient = ProductSchemaSolrClient.getInstance();
		} catch (ResourceLoadException e) {
			throw new SQMException("Resource Loader Exception occured", "SQM_ERR_203", "0000", e, "SYSTEM");
		}
	}

	/**
	 * Loads the template that the settings name for a page category, customer segment and browse
	 * segment.
	 * 
	 * @param pageCategory
	 * @param customerSegment
	 * @param browseSegment
	 * @return the template, or null when none is named for the three
	 * @throws SQMException when the settings cannot be read
	 */
	public SQMTemplate loadQueryTemplate(final String pageCategory, final String customerSegment,
			final String browseSegment) throws SQMException {
		final String templateName = getSetting(loadSettings(), pageCategory + "." + customerSegment + "."
				+ browseSegment);
		VodafoneLogger.log("DEBUG", "template for page " + pageCategory + "," + customerSegment + ","
				+ browseSegment + " is " + templateName);
		return null == templateName ? null : loadQueryTemplate(templateName, false);
	}

	/**
	 * Loads a template by name.
	 * 
	 * @param templateName
	 * @param loadBaseTemplate
	 *            when true, what the template leaves unset is taken from its base template
	 * @return the template, or null when no template has that name
	 * @throws SQMException when the settings cannot be read
	 */
	public SQMTemplate loadQueryTemplate(final String templateName, final boolean loadBaseTemplate)
			throws SQMException {
		SQMTemplate template = LOADED_TEMPLATES.get(templateName);
		ResourceBundle settings = null;
		if (null == template) {
			settings = loadSettings();
			template = readTemplate(settings, templateName);
		}
		if (null != template && loadBaseTemplate) {
			if (null == settings) {
				settings = loadSettings();
			}
			final String baseName = getSetting(settings, templateName + ".base");
			final SQMTemplate base = null == baseName ? null : loadQueryTemplate(baseName, true);
			if (null != base) {
				template = mergeBase(template, base);
			}
		}
		return template;
	}

	/**
	 * Keeps the given template under its name, so that later loads by that name find it.
	 * 
	 * @param template
	 * @return the template kept
	 * @throws SQMException when the template has no query
	 */
	public SQMTemplate loadQueryTemplate(final SQMTemplate template) throws SQMException {
		if (null == template || null == template.getQuery()) {
			throw new SQMException("Invalid input parameters have been passed to the API Method", "SQM_ERR_002",
					"0000", null, "BUSSINES_ERROR");
		}
		if (null != template.getName()) {
			LOADED_TEMPLATES.put(template.getName(), template);
		}
		return template;
	}

	/**
	 * Builds the query of a template: its query text (all documents when it has none), filter
	 * query, sort orders, facet fields, facet ranges and field list.
	 * 
	 * @param template
	 * @return the query
	 * @throws SQMException when no template is given
	 */
	public SQMQuery getQuery(final SQMTemplate template) throws SQMException {
		if (null == template) {
			throw new SQMException("SQMTemplate is null", "SQM_ERR_002", null, null);
		}
		final SolrQuery solrQuery = new SolrQuery();
		solrQuery.setQuery(isBlank(template.getQuery()) ? "*:*" : template.getQuery());
		if (!isBlank(template.getFilterQuery())) {
			solrQuery.addFilterQuery(template.getFilterQuery());
		}
		if (null != template.getSortList()) {
			for (String sortList : template.getSortList()) {
				for (String sort : sortList.split(",")) {
					final String[] parts = sort.trim().split("\\s+");
					if (!parts[0].isEmpty()) {
						solrQuery.addSort(parts[0], parts.length > 1 && "desc".equalsIgnoreCase(parts[1])
								? SolrQuery.ORDER.desc : SolrQuery.ORDER.asc);
					}
				}
			}
		}
		if (null != template.getFacetFieldList() && !template.getFacetFieldList().isEmpty()) {
			solrQuery.addFacetField(template.getFacetFieldList().toArray(new String[0]));
		}
		if (null != template.getFacetFieldRangeList()) {
			for (FacetFieldRange range : template.getFacetFieldRangeList()) {
				solrQuery.addNumericRangeFacet(range.getField(), range.getStart(), range.getEnd(), range.getGap());
				if (null != range.getOtherList()) {
					for (String other : range.getOtherList()) {
						solrQuery.add("f." + range.getField() + "." + FacetParams.FACET_RANGE_OTHER, other);
					}
				}
			}
		}
		if (null != template.getFieldList() && !template.getFieldList().isEmpty()) {
			solrQuery.setFields(template.getFieldList().toArray(new String[0]));
		}
		final SQMQuery sqmQuery = new SQMQuery();
		sqmQuery.setQuery(solrQuery);
		return sqmQuery;
	}

	/**
	 * Runs the query and hands back the documents found whose object type is one of the result
	 * types asked for (all catalogue types when none are asked for), as catalogue objects, with the
	 * total count and the facet counts.
	 * 
	 * @param sqmQuery
	 * @param resultListTypes
	 *            result names of ResultListType
	 * @return the response
	 * @throws SQMException when no query is given or the search fails
	 */
	public SQMResponse executeQuery(final SQMQuery sqmQuery, final List<String> resultListTypes)
			throws SQMException {
		if (null == sqmQuery || null == sqmQuery.getQuery()) {
			throw new SQMException("SQMQuery is null", "SQM_ERR_002", null, null);
		}
		final QueryResponse queryResponse;
		try {
			queryResponse = solrClient.executeQuery(sqmQuery.build());
		} catch (SolrServerException e) {
			throw new SQMException("Solr query failed", "SQM_ERR_001", "0000", e, "SYSTEM");
		} catch (RuntimeException e) {
			throw new SQMException("Solr query failed", "SQM_ERR_001", "0000", e, "SYSTEM");
		}
		final SQMResponse response = new SQMResponse();
		final Map<String, List> modelMap = new HashMap<String, List>();
		final SolrDocumentList documents = queryResponse.getResults();
		if (null != documents) {
			for (SolrDocument document : documents) {
				final String objectType = (String) document.getFirstValue("objectType");
				if (null != objectType && MODEL_CLASSES.containsKey(objectType)
						&& (null == resultListTypes || resultListTypes.isEmpty()
								|| resultListTypes.contains(objectType))) {
					if (!modelMap.containsKey(objectType)) {
						modelMap.put(objectType, new ArrayList<Object>());
					}
					modelMap.get(objectType).add(toModel(document, objectType));
				}
			}
			response.setTotalCount(documents.getNumFound());
		}
		response.setModelMap(modelMap);
		if (null != queryResponse.getFacetFields()) {
			final Map<String, Map<String, String>> facetMap = new LinkedHashMap<String, Map<String, String>>();
			for (FacetField facetField : queryResponse.getFacetFields()) {
				final Map<String, String> counts = new LinkedHashMap<String, String>();
				if (null != facetField.getValues()) {
					for (FacetField.Count count : facetField.getValues()) {
						counts.put(count.getName(), String.valueOf(count.getCount()));
					}
				}
				facetMap.put(facetField.getName(), counts);
			}
			response.setFacetFieldResultMap(facetMap);
		}
		if (null != queryResponse.getFacetRanges()) {
			final List<Map<String, Map<String, String>>> rangeList = new ArrayList<Map<String, Map<String, String>>>();
			for (RangeFacet<?, ?> rangeFacet : queryResponse.getFacetRanges()) {
				final Map<String, String> counts = new LinkedHashMap<String, String>();
				for (RangeFacet.Count count : rangeFacet.getCounts()) {
					counts.put(count.getValue(), String.valueOf(count.getCount()));
				}
				final Map<String, Map<String, String>> rangeMap = new LinkedHashMap<String, Map<String, String>>();
				rangeMap.put(rangeFacet.getName(), counts);
				rangeList.add(rangeMap);
			}
			response.setFacetRangeFieldResultList(rangeList);
		}
		return response;
	}

	/**
	 * Turns a document into the catalogue object of its type. Each document field fills the
	 * property of the same name (a product's productLines fill its product line list); the keys that
	 * tie the object to its product or promotion are set as the search services read them: a product
	 * or promotion carries its id without the _PRD/_BND suffix, a device price the device id, a
	 * specification group its document id (product id, underscore, group), an allowance its product id
	 * without the suffix and its type, value and uom as allowance type, amount and unit.
	 */
	private static Object toModel(final SolrDocument document, final String objectType) throws SQMException {
		final Object model;
		try {
			model = MODEL_CLASSES.get(objectType).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new SQMException("Solr document could not be read", "SQM_ERR_001", "0000", e, "SYSTEM");
		}
		for (String fieldName : document.getFieldNames()) {
			setProperty(model, fieldName, document.getFieldValue(fieldName));
		}
		final String id = (String) document.getFirstValue("id");
		if (model instanceof Product) {
			((Product) model).setProductID(stripSuffix(id));
			setProperty(model, "productLineList", document.getFieldValue("productLines"));
		} else if (model instanceof Bundle) {
			((Bundle) model).setCommercialBundleID(stripSuffix(id));
		} else if (model instanceof DevicePrice) {
			setProperty(model, "id", document.getFirstValue("deviceID"));
		} else if (model instanceof Group) {
			((Group) model).setProductId(id);
		} else if (model instanceof InclusiveAllowance) {
			final InclusiveAllowance allowance = (InclusiveAllowance) model;
			allowance.setProductID(stripSuffix(allowance.getProductID()));
			allowance.setAllowanceType((String) document.getFirstValue("type"));
			allowance.setAllowanceAmount((String) document.getFirstValue("value"));
			allowance.setAllowanceUOM((String) document.getFirstValue("uom"));
		}
		return model;
	}

	/**
	 * Cuts the type suffix (_PRD, _BND) from a document id.
	 */
	private static String stripSuffix(final String id) {
		return null != id && id.lastIndexOf('_') > 0 ? id.substring(0, id.lastIndexOf('_')) : id;
	}

	/**
	 * Sets the property of the given name, ignoring case and a leading "is" of the field name
	 * (isPreOrderable fills preOrderable), when the value can be given to its setter. A value that
	 * does not fit leaves the property as it is.
	 */
	private static void setProperty(final Object model, final String name, final Object value) {
		if (null == value) {
			return;
		}
		final String propertyName = name.startsWith("is") && name.length() > 2
				&& Character.isUpperCase(name.charAt(2)) ? name.substring(2) : name;
		for (Method method : model.getClass().getMethods()) {
			if (method.getParameterTypes().length == 1 && method.getName().equalsIgnoreCase("set" + propertyName)) {
				final Object converted = convert(value, method.getParameterTypes()[0]);
				if (null != converted) {
					try {
						method.invoke(model, converted);
						return;
					} catch (ReflectiveOperationException e) {
						VodafoneLogger.log("DEBUG", "field " + name + " not set: " + e.getMessage());
					}
				}
			}
		}
	}

	/**
	 * Converts a document value to the type a setter takes, or null when it cannot.
	 */
	private static Object convert(final Object value, final Class<?> type) {
		Object single = value;
		if (value instanceof Collection) {
			if (List.class.isAssignableFrom(type)) {
				final List<String> list = new ArrayList<String>();
				for (Object item : (Collection<?>) value) {
					list.add(String.valueOf(item));
				}
				return list;
			}
			single = ((Collection<?>) value).isEmpty() ? null : ((Collection<?>) value).iterator().next();
		}
		if (null == single) {
			return null;
		}
		final String text = String.valueOf(single);
		try {
			if (type.isInstance(single)) {
				return single;
			} else if (String.class == type) {
				return text;
			} else if (BigDecimal.class == type) {
				return new BigDecimal(text);
			} else if (BigInteger.class == type) {
				return new BigDecimal(text).toBigInteger();
			} else if (int.class == type || Integer.class == type) {
				return Integer.valueOf(new BigDecimal(text).intValue());
			} else if (long.class == type || Long.class == type) {
				return Long.valueOf(new BigDecimal(text).longValue());
			} else if (float.class == type || Float.class == type) {
				return Float.valueOf(text);
			} else if (double.class == type || Double.class == type) {
				return Double.valueOf(text);
			} else if (boolean.class == type || Boolean.class == type) {
				return Boolean.valueOf(text);
			} else if (List.class.isAssignableFrom(type)) {
				return new ArrayList<String>(Arrays.asList(text));
			}
		} catch (NumberFormatException e) {
			VodafoneLogger.log("DEBUG", "value " + text + " is not a " + type.getSimpleName());
		}
		return null;
	}

	/**
	 * Reads a template from the settings.
	 */
	private static SQMTemplate readTemplate(final ResourceBundle settings, final String templateName) {
		final String query = getSetting(settings, templateName + ".query");
		if (null == query) {
			return null;
		}
		final SQMTemplate template = new SQMTemplate();
		template.setName(templateName);
		template.setQuery(query);
		template.setFilterQuery(getSetting(settings, templateName + ".filterQuery"));
		final String sort = getSetting(settings, templateName + ".sort");
		if (null != sort) {
			template.setSortList(new ArrayList<String>(Arrays.asList(sort)));
		}
		template.setFacetFieldList(splitSetting(settings, templateName + ".facetFields"));
		template.setFieldList(splitSetting(settings, templateName + ".fields"));
		final List<String> ranges = splitSetting(settings, templateName + ".facetRanges");
		if (null != ranges) {
			final List<FacetFieldRange> rangeList = new ArrayList<FacetFieldRange>();
			for (String range : ranges) {
				final String[] parts = range.split(":");
				final FacetFieldRange facetFieldRange = new FacetFieldRange();
				facetFieldRange.setField(parts[0]);
				facetFieldRange.setStart(Integer.parseInt(parts[1]));
				facetFieldRange.setEnd(Integer.parseInt(parts[2]));
				facetFieldRange.setGap(Integer.parseInt(parts[3]));
				rangeList.add(facetFieldRange);
			}
			template.setFacetFieldRangeList(rangeList);
		}
		final List<String> resultNames = splitSetting(settings, templateName + ".resultListType");
		if (null != resultNames) {
			final List<ResultListType> resultTypes = new ArrayList<ResultListType>();
			for (String resultName : resultNames) {
				for (ResultListType resultType : ResultListType.values()) {
					if (resultType.getResult().equalsIgnoreCase(resultName) && !resultTypes.contains(resultType)) {
						resultTypes.add(resultType);
						break;
					}
				}
			}
			template.setResultListType(resultTypes);
		}
		return template;
	}

	/**
	 * A copy of the template in which what it leaves unset is taken from the base template.
	 */
	private static SQMTemplate mergeBase(final SQMTemplate template, final SQMTemplate base) {
		final SQMTemplate merged = new SQMTemplate();
		merged.setName(template.getName());
		merged.setQuery(template.getQuery());
		merged.setFilterQuery(null != template.getFilterQuery() ? template.getFilterQuery() : base.getFilterQuery());
		merged.setSortList(null != template.getSortList() ? template.getSortList() : base.getSortList());
		merged.setFacetFieldList(null != template.getFacetFieldList() ? template.getFacetFieldList()
				: base.getFacetFieldList());
		merged.setFacetFieldRangeList(null != template.getFacetFieldRangeList() ? template.getFacetFieldRangeList()
				: base.getFacetFieldRangeList());
		merged.setFieldList(null != template.getFieldList() ? template.getFieldList() : base.getFieldList());
		merged.setResultListType(null != template.getResultListType() ? template.getResultListType()
				: base.getResultListType());
		return merged;
	}

	/**
	 * Reads the template settings.
	 */
	private static ResourceBundle loadSettings() throws SQMException {
		try {
			return (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE, "LOCAL", TEMPLATE_FILE);
		} catch (ResourceLoadException e) {
			throw new SQMException("Resource Loader Exception occured", "SQM_ERR_203", "0000", e, "SYSTEM");
		}
	}

	/**
	 * @return the trimmed setting, or null when it is missing or blank
	 */
	private static String getSetting(final ResourceBundle settings, final String key) {
		try {
			return null == settings || isBlank(settings.getString(key)) ? null : settings.getString(key).trim();
		} catch (MissingResourceException e) {
			return null;
		}
	}

	/**
	 * @return the comma separated setting as a list, or null when it is missing
	 */
	private static List<String> splitSetting(final ResourceBundle settings, final String key) {
		final String value = getSetting(settings, key);
		return null == value ? null : new ArrayList<String>(Arrays.asList(value.split("\\s*,\\s*")));
	}

	/**
	 * @return true for null or whitespace only
	 */
	private static boolean isBlank(final String value) {
		return null == value || value.trim().isEmpty();
	}
}
