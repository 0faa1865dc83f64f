/*
 * Narrows the delivery options for an order in an Apache Commons Chain filter chain, based on
 * whether any ordered hardware product has a battery. The execute method reads the hardware
 * product map and the delivery option list from the shared context. It loads the excluded delivery
 * partners from a config file and looks up the hardware products by id. When a battery product is
 * found, it removes the options whose partner is excluded. Returning true stops the chain with a
 * failure OutCome stored under "ReturnObj", and returning false passes the narrowed list on. The
 * public parseXmlObject turns a datafile XML document into a map of lists of row maps, and uses
 * isInteger to fold numeric key suffixes.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility.deliveryOptions;

import com.ixvoza.online.eserv.component.productschema.ProductSchemaService;
import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessor;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessorInterface;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.productcatalog.OutCome;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;
import org.apache.xmlbeans.XmlObject;

/**
 * This is the filter class for delivery options, which removes delivery options of
 * the configured excluded delivery partners when a hardware product has a battery.
 */
public class ProductAttributeFilter implements Filter {

	public ProductAttributeFilter(){}

	@Override
	public final boolean postprocess(Context ccontext, Exception cquestion) {
		if(cquestion != null){
			VodafoneLogger.log("ERROR","exception in ProductAttribute filter execute method==="+cquestion);
		}
		return false;
	}

	@Override
	public final boolean execute(Context context) throws ProductSchemaException {
		VodafoneLogger.log("DEBUG","Start of Product Attribute Filter"); 
		OutCome outcome=null;
		// Becomes true as soon as one resolved hardware product reports a battery; while it stays
		// false, the delivery options pass through unchanged.
		boolean isBattery = Boolean.FALSE;
		try{
			List<String> hardwareProdList = new ArrayList<String>();
			List<Product> filterDeliveryOptionList = new ArrayList<Product>();
			Map<String,String> hardwareProductMap = null;
			List<Product> deliveryOptionsproducts = null;
			List<Product> prodList=null;
			List<String> excludeDeliveryPartners = new ArrayList<String>();
			Map<String,List> etlConfigValuesMap=null;
			String deliveryPartner=null;

			hardwareProductMap = (Map)context.get("Hardware_Product_Map");
			deliveryOptionsproducts = (List<Product>)context.get("Delivery_Options_Product_List");

			// Reloaded on every call; when it returns null the exclusion list stays empty, so even
			// a battery product removes no option.
			etlConfigValuesMap = ResourceLoaderUtility.loadConfigFileListType("ECARE_ETL_CONFIG_VALUES.xml");
			if(null != etlConfigValuesMap){
				// If the config has no DeliveryOptions rows, this returns "" and the split below
				// yields [""], so only a partner equal to the empty string would be excluded.
				deliveryPartner=poplulateExcludeDeliveryPartner(etlConfigValuesMap);
				excludeDeliveryPartners=new ArrayList<String>();
				VodafoneLogger.log("DEBUG","excludedDeliveryPartners"+deliveryPartner);
				// The split does not trim, so "A, B" gives "A" and " B", and a partner named
				// exactly "B" is not matched.
				excludeDeliveryPartners.addAll(Arrays.asList(deliveryPartner.split(",")));
			}
			VodafoneLogger.log("DEBUG","excludedDeliveryPartners added to list");
			// Checked before the hardware map, so an empty option list is reported with its own
			// code even when the map is also missing.
			if((null == deliveryOptionsproducts)||(deliveryOptionsproducts.isEmpty())){
				VodafoneLogger.log("DEBUG","No Delivery Options Available.");
				outcome = createOutcomeObject("PCF_ERR_0006", "Delivery Option List is Empty", null);
				context.put("ReturnObj", outcome);
				return true;
			}
			else{
				VodafoneLogger.log("DEBUG","Size of Delivery Options Available before executing Product Attribute Filter: "+deliveryOptionsproducts.size());
			}

			if((null == hardwareProductMap)||(hardwareProductMap.isEmpty())){
				outcome = createOutcomeObject("PCF_ERR_0009", "Hardware Product Map is null or empty : ", null);
				context.put("ReturnObj", outcome);
				return true; 
			}
			else
			{
				VodafoneLogger.log("DEBUG","Size of Hardware Product List :::::"+hardwareProductMap.size());
			}

			// Only the map's keys, the product ids, are used here; the values are ignored by this
			// filter.
			hardwareProdList.addAll(hardwareProductMap.keySet());

			if(null != hardwareProdList && !hardwareProdList.isEmpty())
			{
				VodafoneLogger.log("DEBUG"," Hardware Product Ids :::::"+hardwareProdList.toString());
				// The resolved products are also published under "Hardware_Product_List" for any
				// later command that shares the context.
				prodList = ProductSchemaService.getProductsById(hardwareProdList);	
				context.put("Hardware_Product_List",prodList);
			}


			// Also covers an id lookup that found nothing, even though the map itself was not
			// empty.
			if(null == prodList || prodList.isEmpty())
			{
				outcome = createOutcomeObject("PCF_ERR_0009", "Hardware Product Map is Invalid/empty : ", null);
				VodafoneLogger.log("DEBUG","Hardware Product Map is Invalid/empty :PCF_ERR_0009");
				context.put("ReturnObj", outcome);
				return true;
			}

			//Go through the list of products 
			Iterator<Product> itr=prodList.iterator();
			// One battery product is enough to apply the exclusions to the whole order, so the
			// scan stops at the first match.
			while(itr.hasNext())
			{
				Product prod =itr.next();
				if(null != prod && prod.isIsBattery()) 
				{
					VodafoneLogger.log("DEBUG","Product Id of Hardware Product with Battery :"+prod.getProductID());
					isBattery = Boolean.TRUE;
					break;
				}
			}
			VodafoneLogger.log("DEBUG","is Battery Product Found :"+isBattery);
			if(isBattery){
				Iterator<Product> itrDelv = deliveryOptionsproducts.iterator();
				while(itrDelv.hasNext()){
					Product prod = itrDelv.next();
					// An option is kept when it has no partner or its partner is not excluded; a
					// null entry falls to the else branch and is dropped without a log line.
					if(null != prod && (null == prod.getDeliveryPartner() || !(excludeDeliveryPartners.contains(prod.getDeliveryPartner())))){
						filterDeliveryOptionList.add(prod);
					}
					else{
						if(null != prod){
							VodafoneLogger.log("DEBUG","Excluding deliveryOption with product Id: "+prod.getProductID()+" whose Delivery Partner is "+prod.getDeliveryPartner() +" from the Delivery Options List");
						}
					}
				}
			}
			else{
				// By Default assign all Delivery Options 
				filterDeliveryOptionList = new ArrayList<Product>(deliveryOptionsproducts);
			}
			// Overwrites the input key, so commands after this one see only the narrowed list.
			context.put("Delivery_Options_Product_List",filterDeliveryOptionList);
			VodafoneLogger.log("DEBUG","Size of Delivery Options Available after executing Product Attribute Filter: "+filterDeliveryOptionList.size());
		}
		catch(Exception e)
		{
			// Any failure in the try block, including from the product lookup or the config load,
			// becomes a failure outcome here, and the exception does not propagate out of execute.
			outcome = createOutcomeObject("Exception in DeliveryOptions Product Attribute Filter ", e.getMessage(), e); 
			context.put("ReturnObj", outcome);
			return true;
		}
		// Continue to next Filter
		return false;
	}

	/**
	 * Returns the first value of the first non-empty DeliveryOptions row,
	 * the comma separated list of excluded delivery partners
	 * @param map 
	 * @return String
	 */
	@SuppressWarnings("unchecked")
	private final String poplulateExcludeDeliveryPartner(Map map){
		// Returns "" when the key is missing or no row yields an entry.
		List<Map<Object, Object>> mapList = null;
		String excludeDeliveryPartner = "";		
		if(map.containsKey("DeliveryOptions")){
			mapList=  (ArrayList)map.get("DeliveryOptions");
			VodafoneLogger.log("DEBUG","list size"+mapList.size());
			// Null rows are skipped, and an empty row yields no entry, so the search moves on to
			// the next row; for a row with several columns, the value is whichever entry its
			// iterator returns first.
			for (Map<Object, Object> map1 : mapList) {
				if(null != map1){
					Iterator<Map.Entry<Object, Object>> itrEntry=map1.entrySet().iterator();
					while(itrEntry.hasNext()){
						Map.Entry<Object, Object> me = itrEntry.next();
						excludeDeliveryPartner=String.valueOf(me.getValue())	;
						return excludeDeliveryPartner;
					}
				}
			}
		}
		return excludeDeliveryPartner;
	}

	/**
	 * This method is used to create a failure outcome object
	 * @param code  :Error Code
	 * @param description :Error Description
	 * @param exposition  :Exception object
	 * @return outcome object
	 */
	private OutCome createOutcomeObject(String code , String description , Exception exposition) {
		// Always marked "Failure"; the exception argument may be null for validation errors.
		OutCome returnobj = new OutCome();	
		returnobj.setErrorCode(code);
		returnobj.setErrorMessage(description);
		returnobj.setThrowable(exposition);
		returnobj.setStatus("Failure");
		return returnobj;

	}

	/**
	 * parseXmlObject method extracts data flat file(configuration file) into list and puts it in a MAP as values
	 * each row is represented as Map where key is column name like accessType_1 
	 *  parameter @param inXMLObj 
	 * return cacheMap
	 */

	@SuppressWarnings("unchecked")
	public final Map<String,List> parseXmlObject(XmlObject inXMLObj)throws VFXmlException {
		String listName = null;
		Map<String,List> cacheMap = new HashMap<String, List>();
		// The XmlObject is serialized to text and re-read as UTF-8 bytes, so the processor parses
		// it as a fresh document.
		InputStream inStream = new ByteArrayInputStream(inXMLObj.toString().getBytes(Charset.forName("UTF-8")));
		RootDocument soRootDocument = null;
		XMLMessageProcessorInterface xmlMessageProcessorInterface = new XMLMessageProcessor();
		try
		{	         
			soRootDocument = (com.ixvoza.online.eserv.schemas.datafile.RootDocument) xmlMessageProcessorInterface.getDocument(inStream);
			/*
			 * We are not loading all elements under ROOT
			 * So just iterate over the lists thats it
			 */
			for(int i=0; i<soRootDocument.getRoot().getListArray().length; i++)  
			{
				listName = soRootDocument.getRoot().getListArray()[i].getName();
				VodafoneLogger.log("DEBUG", "Processing list with name ["+listName+"]");
				com.ixvoza.online.eserv.schemas.datafile.ListRowType[] rows = soRootDocument.getRoot().getListArray()[i].getRowArray();
				List allRowsList = new ArrayList();
				VodafoneLogger.log("DEBUG", "Found rows with size ["+rows.length+"]");
				for(int j=0;j<rows.length;j++) //processing rows
				{  
					Map myRowMap = new HashMap();
					com.ixvoza.online.eserv.schemas.datafile.ListRowType r = soRootDocument.getRoot().getListArray()[i].getRowArray()[j];
					com.ixvoza.online.eserv.schemas.datafile.ElementType[] elm = r.getElementArray();
					VodafoneLogger.log("DEBUG", "Found elements with size ["+elm.length+"]");
					for(int k = 0;k<elm.length;k++) //Processing eleemnts
					{
						String key = elm[k].getName();
						String value = elm[k].getStringValue();
						String keyExtension = null;
						String tmp = null;
						int pos = 0;

						// A numeric suffix after the last dot is folded in: "accessType.1" becomes
						// "accessType_1", while "a.b" stays as it is. pos > 0 leaves a key such as
						// ".1" unchanged.
						pos = key.lastIndexOf('.');
						if(pos>0)
						{
							tmp = key.substring(pos+1, key.length());
							if(isInteger(tmp))
							{
								keyExtension = tmp;
								key = key.substring(0,pos);
							}
						}

						VodafoneLogger.log("DEBUG", "Going to add ["+key+","+value+"] to the map");
						if(keyExtension != null)
						{
							VodafoneLogger.log("DEBUG", "Found non null element Type ["+keyExtension+"]");
							// If a row holds the same key twice, HashMap.put keeps the last value.
							myRowMap.put(key+"_"+keyExtension, value);
						}
						else
						{
							myRowMap.put(key, value);
						}
					}
					// Rows keep their document order, so index 0 is the first row in the file.
					allRowsList.add(myRowMap);
				}
				cacheMap.put(listName, allRowsList);
			}	
		}
		catch(VFXmlException exp) {
			VodafoneLogger.log("DEBUG","Extraction Failed:::Error ::::::"+exp);
			OutCome outCome = null;
			outCome = createOutcomeObject("Loading of Ecare ETL Config Values failed ", exp.getMessage(), exp);
			VodafoneLogger.log("DEBUG","Outcome::"+outCome);
			// The original exception is passed as the cause, so the parse failure reaches the
			// caller.
			throw new VFXmlException("Loading of Ecare ETL Config Values failed",exp.getMessage(),null,exp);
		}
		return cacheMap;
	}

	/**
	 * Return true if Str is an integer
	 * @param Str String to check if its number or not
	 * return true if Str is integer else false
	 */
	public final boolean isInteger(String Str)
	{
		try
		{
			// parseInt accepts an optional sign: "-3" gives true, while "", "1.5", a value beyond
			// the int range such as "99999999999", and null all throw and give false.
			Integer.parseInt(Str);
		}
		catch (Exception gnae)
		{
			return false;
		}
		return true;
	}
}
