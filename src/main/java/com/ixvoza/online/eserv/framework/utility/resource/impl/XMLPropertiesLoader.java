/*
 * Reads XML data files into maps from one of three sources: a local file when the location is
 * "LOCAL", content fetched from UCMS through ContentIntegration when the environment property is
 * "WCP", or a blob attribute of an asset read with the fatwire asset API when it is "WCS". Each
 * source yields an InputStream, which is swapped for a repaired stream when its upper-cased name
 * is in the ResourceLoaderUtility repair list and is then parsed into a RootDocument. getResource
 * flattens top-level elements and lists into name-to-string pairs. getAllListsFromResource expands
 * each list into rows of name-to-value maps, and getInputStreamWCSResource serves both WCS paths.
 */
package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.fatwire.assetapi.common.AssetAccessException;
import com.fatwire.assetapi.data.AssetData;
import com.fatwire.assetapi.data.AssetDataManager;
import com.fatwire.assetapi.data.AttributeData;
import com.fatwire.assetapi.data.BlobObject;
import com.fatwire.assetapi.query.Condition;
import com.fatwire.assetapi.query.ConditionFactory;
import com.fatwire.assetapi.query.OpTypeEnum;
import com.fatwire.assetapi.query.Query;
import com.fatwire.assetapi.query.SimpleQuery;
import com.fatwire.system.Session;
import com.fatwire.system.SessionFactory;
import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.ResourceLoaderHelper;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ResourceLoaderInterface;
import com.ixvoza.online.eserv.framework.utility.ridc.ContentIntegration;
import com.ixvoza.online.eserv.framework.utility.ridc.exception.RIDCConnectionPoolingException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessor;
import com.ixvoza.online.eserv.framework.utility.xmlparser.XMLMessageProcessorInterface;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;
import com.ixvoza.online.eserv.schemas.datafile.ElementType;
import com.ixvoza.online.eserv.schemas.datafile.ListRowType;
import com.ixvoza.online.eserv.schemas.datafile.RootDocument;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.stellent.ridc.protocol.ServiceResponse;

/**
 * Holds no fields: every call builds its own utility, parser and result map, so nothing is shared
 * between calls except the environment setting read from ResourceLoaderSingleton.
 */
@Module(moduleName = "ResourceLoader")
public class XMLPropertiesLoader implements ResourceLoaderInterface {

    /**
     * Returns a Map<String,String> of the document's top-level elements and lists. For the WCS
     * source it returns whatever the five-argument getResource gives, which is null when any of
     * the three asset keys is missing. The location argument only selects LOCAL; otherwise the
     * environment property picks the source.
     */
    @Override
    @Loggable
    public final Object getResource(String resourceLocation, String resourceLocator) throws ResourceLoadException {
        ContentIntegration contentInteg = null;
        ServiceResponse responseSR = null;
        InputStream inStream = null;
        String envProperty = null;
        ResourceLoaderUtility resourceLoaderUtility = new ResourceLoaderUtility();
        Map<String, String> cacheMap = new HashMap<String, String>();
        Object obj = null;
        try {
            VodafoneLogger.log("DEBUG", "xml Locator value: " + resourceLocator);
            // The location is tested before this property, so a "LOCAL" call reads the file even
            // when the environment is WCP or WCS.
            envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();

            // The locator is a file system path here; a missing file raises FileNotFoundException,
            // which the handler below reports as "File not Found Exception".
            if ("LOCAL".equals(resourceLocation)) {
                inStream = new FileInputStream(resourceLocator);
                List xmlRepairFiles = null;
                xmlRepairFiles = resourceLoaderUtility.getXMLRepairFilesList();
                if (null != xmlRepairFiles && !xmlRepairFiles.isEmpty()) {
                    // Matching uses the whole locator upper-cased with the default locale, so
                    // "/data/Offers.xml" matches a list entry "/DATA/OFFERS.XML" but not one
                    // written in lower case.
                    if (xmlRepairFiles.contains(resourceLocator.toUpperCase(Locale.getDefault()))) {
                        inStream = resourceLoaderUtility.getXMLFileRepair(inStream);
                    }
                }
            } else if (null != envProperty && envProperty.equalsIgnoreCase("WCP")) {
                contentInteg = new ContentIntegration();
                responseSR = contentInteg.getContentFromUCMS(resourceLocator);
                // A null response leaves inStream null, so parsing is skipped and an empty map is
                // returned.
                if (null != responseSR) {
                    inStream = responseSR.getResponseStream();
                    List xmlRepairFiles = null;
                    xmlRepairFiles = resourceLoaderUtility.getXMLRepairFilesList();
                    if (null != xmlRepairFiles && !xmlRepairFiles.isEmpty()) {
                        if (xmlRepairFiles.contains(resourceLocator.toUpperCase(Locale.getDefault()))) {
                            inStream = resourceLoaderUtility.getXMLFileRepair(inStream);
                        }
                    }
                }
            } else if (null != envProperty && envProperty.equalsIgnoreCase("WCS")) {
                // The helper maps the locator to three asset keys, and all three must be present
                // before the asset is read.
                Map<String, String> assetTypes = ResourceLoaderHelper.getAssetTypes(resourceLocator);
                String assetType = null;
                String assetSubType = null;
                String attributeName = null;
                if (assetTypes != null) {
                    assetType = assetTypes.get("assetType");
                    attributeName = assetTypes.get("attributeName");
                    assetSubType = assetTypes.get("assetSubType");
                }
                if (assetType != null && assetSubType != null && attributeName != null) {
                    obj = getResource(assetType, assetSubType, attributeName, resourceLocator, envProperty);
                } else {
                    VodafoneLogger.log("DEBUG", "one of the AssetTypes are null value");
                }
                // Returns early and skips the parsing below, because the WCS result is already a
                // parsed map, or null when the keys were incomplete.
                return obj;
            } else {
                VodafoneLogger.log("DEBUG", "env Proprty is null or mismatch");
                // ResourceLoadException is not among the catch clauses, so it leaves the method
                // unchanged once the finally block has run.
                throw new ResourceLoadException("env Proprty not found", null, null, null);
            }
            if (inStream != null) {
                XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
                RootDocument soDoc = (RootDocument) xmpInterface.getDocument(inStream);
                // Elements are added first and lists second, so a list whose name equals an
                // element name replaces that element's value, and a repeated name keeps its last
                // value.
                for (int i = 0; i < soDoc.getRoot().getElementArray().length; i++) {
                    String key = soDoc.getRoot().getElementArray(i).getName();
                    String value = soDoc.getRoot().getElementArray(i).getStringValue();
                    cacheMap.put(key, value);
                }
                for (int i = 0; i < soDoc.getRoot().getListArray().length; i++) {
                    String key = soDoc.getRoot().getListArray(i).getName();
                    // A list is stored as its toString() text rather than as rows;
                    // getAllListsFromResource gives row-level access instead.
                    String value = soDoc.getRoot().getListArray(i).toString();
                    VodafoneLogger.log("DEBUG", "ListArray Key --->" + key);
                    VodafoneLogger.log("DEBUG", "ListArray Value --->" + value);
                    cacheMap.put(key, value);
                }
            }
        } catch (VFXmlException vfxe) {
            VodafoneLogger.log("ERROR", vfxe.getBaseUserMessage() + " Error Occured while Parsing InputStream ", vfxe);
            throw new ResourceLoadException(vfxe.getBaseUserMessage(), null, null, vfxe);
        } catch (RIDCConnectionPoolingException ridce) {
            VodafoneLogger.log("ERROR", "Connection Pooling Exception while loading the resoue from UCMS", ridce);
            throw new ResourceLoadException("RIDC Connection Pooling Exception ", null, null, ridce);
        } catch (FileNotFoundException fne) {
            VodafoneLogger.log("ERROR", "unable to find the xml file ", fne);
            throw new ResourceLoadException("File not Found Exception ", null, null, fne);
        } catch (IOException ioe) {
            VodafoneLogger.log("ERROR", "IOException Occured while Parsing InputStream", ioe);
            throw new ResourceLoadException("IO Exception", null, null, ioe);
        } finally {
            // Runs on every exit, including the early WCS return where inStream is still null; a
            // failure to close becomes a ResourceLoadException.
            try {
                if (null != inStream) {
                    inStream.close();
                }
            } catch (IOException ioe) {
                VodafoneLogger.log("ERROR", "IOException Occured while Closing the InputStream ", ioe);
                throw new ResourceLoadException("IO Exception", null, null, ioe);
            }
        }
        return cacheMap;

    }

    /**
     * Not supported by this loader: it returns null whatever the arguments.
     */
    @Override
    public final Object getResource(String resourceLocation, String resourceLocator, String instanceId,
            String did) {
        return null;
    }

    /**
     * Also unsupported here; it returns null whatever the arguments.
     */
    @Override
    public final Object getDocumentByInvoices(String resourceLocation, String resourceLocator, String instanceId,
            List<String> invoiceIds) {
        return null;
    }


/**
 * Returns a Map from each list name to a List of row maps. For example, a list "plans" with two
 * rows of elements code and price becomes plans -> [{code=..., price=...}, {code=..., price=...}].
 * Top-level elements outside lists are ignored, and unlike getResource a missing stream is an
 * error rather than an empty result.
 */
public final Object getAllListsFromResource(String resourceLocation,String resourceLocator) throws ResourceLoadException{
	VodafoneLogger.log("DEBUG","Start of getAllListsFromResource method");
	ContentIntegration contentInteg=null;
	ServiceResponse responseSR=null;
	InputStream inStream=null;
	Map<String,List> cacheMap=new HashMap<String,List>();
	String envProperty=null;
	ResourceLoaderUtility resourceLoaderUtility=new ResourceLoaderUtility();

	try {
		// The inner try converts RIDC and parser failures, while the outer one converts every
		// IOException, including a missing local file and a failed close.
		try {
			VodafoneLogger.log("DEBUG","xml Locator:"+resourceLocator);
			envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
			VodafoneLogger.log("DEBUG","envProperty"+envProperty);
			
			if("LOCAL".equals(resourceLocation)){
				inStream= new FileInputStream(resourceLocator);
				VodafoneLogger.log("DEBUG","Loaded file from file location");
				List xmlRepairFiles = null;
				xmlRepairFiles =  resourceLoaderUtility.getXMLRepairFilesList();
				VodafoneLogger.log("DEBUG","xmlRepairFiles"+xmlRepairFiles);
				if(null!= xmlRepairFiles && !xmlRepairFiles.isEmpty()){
					// As in getResource, the upper-cased locator is compared to the repair list.
					if(xmlRepairFiles.contains(resourceLocator.toUpperCase(Locale.getDefault()))){
						inStream = resourceLoaderUtility.getXMLFileRepair(inStream);
					}
				}
				VodafoneLogger.log("DEBUG","MEF Repair Work completed");
			}else if(null!= envProperty  && envProperty.equalsIgnoreCase("WCP")){
				contentInteg = new ContentIntegration();
				responseSR = contentInteg.getContentFromUCMS(resourceLocator);
				if(null!= responseSR){

					inStream = responseSR.getResponseStream();
					List xmlRepairFiles = null;
					xmlRepairFiles =  resourceLoaderUtility.getXMLRepairFilesList();
					if(null!= xmlRepairFiles && !xmlRepairFiles.isEmpty()){
						if(xmlRepairFiles.contains(resourceLocator.toUpperCase(Locale.getDefault()))){
							inStream = resourceLoaderUtility.getXMLFileRepair(inStream);
						}
					}				
				}
			}else if (null != envProperty && envProperty.equalsIgnoreCase("WCS")) {
				Map<String, String> assetTypes = ResourceLoaderHelper.getAssetTypes(resourceLocator);
				String assetType = null;
	        	String assetSubType =  null;
	        	String attributeName = null;
	        	if (assetTypes!= null){
	        		assetType = assetTypes.get("assetType");
	        		attributeName = assetTypes.get("attributeName");
	        		assetSubType = assetTypes.get("assetSubType");
	        	}
	        	if (assetType != null && assetSubType!= null && attributeName != null){
	        		// The asset stream is parsed as returned, without the repair-list check that
	        		// the local and UCMS sources get.
	        		inStream = getInputStreamWCSResource(assetType, assetSubType, attributeName, resourceLocator, envProperty);
	        	}
	        	else{
	        		VodafoneLogger.log("DEBUG", "one of the AssetTypes are null");
	        	}				
			}		
			else{
				VodafoneLogger.log("DEBUG","env Proprty is null OR mismatch");
				throw new ResourceLoadException("env Proprty not found ",null,null,null);
			}
			VodafoneLogger.log("DEBUG","Starting to parse the file");
			// Reached when the UCMS response or the asset lookup gave nothing, or when the WCS
			// asset keys were incomplete.
			if(null == inStream){
				throw new ResourceLoadException("Resource not found ",null,null,null);
			}
			XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
			RootDocument soDoc= (RootDocument)xmpInterface.getDocument(inStream);
			VodafoneLogger.log("DEBUG","Found list size in data file ["+soDoc.getRoot().getListArray().length+"]");

			for(int i=0; i< soDoc.getRoot().getListArray().length; i++ ) {
				String key = soDoc.getRoot().getListArray(i).getName();
				VodafoneLogger.log("DEBUG","Processing list with name ["+key+"]");
				ListRowType []rows = soDoc.getRoot().getListArray(i).getRowArray();
				List allRowsList = new ArrayList();
				VodafoneLogger.log("DEBUG","Found rows with size ["+rows.length+"]");
				for(int j=0;j<rows.length;j++){
					// A fresh map per row keeps the rows independent; within one row a repeated
					// element name keeps its last value.
					Map<String,String> myRowMap = new HashMap<String,String>();
					ListRowType row= soDoc.getRoot().getListArray(i).getRowArray(j);
					ElementType[] elements = row.getElementArray();
					VodafoneLogger.log("DEBUG","Found elements with size ["+elements.length+"]");
					for(int k=0;k<elements.length;k++){
						String elementName = elements[k].getName();
						String elementValue = elements[k].getStringValue();
						VodafoneLogger.log("DEBUG","Going to add ["+elementName+","+elementValue+"] to the map");
						myRowMap.put(elementName, elementValue);
					}

					allRowsList.add(myRowMap);

				}
				// A list name that repeats replaces the earlier list's rows.
				cacheMap.put(key, allRowsList);

			}
		}catch(RIDCConnectionPoolingException ridce){
			VodafoneLogger.log("ERROR","Exception Occured while getting content from UCMS",ridce);
			throw new ResourceLoadException("RIDC Connection Pooling Exception ",null,null,ridce);
		}catch(VFXmlException vfe){
			VodafoneLogger.log("ERROR","Exception Occured while getting document from InputStream",vfe);
			throw new ResourceLoadException(vfe.getBaseUserMessage(),null,null,vfe);
		}
		finally{
			// The stream is closed before the return below, and an IOException from close is
			// caught by the outer handler.
			if(null != inStream){
				inStream.close();
			}
		}

		return cacheMap;
	} catch (IOException ioe) {
		VodafoneLogger.log("ERROR"," IOException Occured while Closing the InputStream",ioe);
		throw new ResourceLoadException("IO Exception",null,null,ioe);
	}
}

/**
 * Reads the named asset's blob attribute and flattens it the same way as the LOCAL and WCP paths
 * of the two-argument getResource. When no asset matches, the stream is null and an empty map is
 * returned.
 */
@Override
public final Object getResource(String assetType,
		String assetSubType,
		String attributeType,
		String assetName,
		String envProperty )
				throws ResourceLoadException{
	VodafoneLogger.log("DEBUG","Start of getResource method to Access the WCS Asset");
	InputStream inputStream = null;
    Map<String,String> cacheMap = new HashMap<String,String>();
    RootDocument soDoc = null;
    XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
    ResourceLoaderUtility resourceLoaderUtility=new ResourceLoaderUtility();
    try {
 
        // This call may throw ResourceLoadException, which the first catch clause logs and
        // rethrows as it is.
        inputStream = getInputStreamWCSResource( assetType,  assetSubType,  attributeType,  assetName,  envProperty );
        if(inputStream != null) { 
            VodafoneLogger.log("DEBUG"," Asset Name : "+assetName);      
           
            List xmlRepairFiles = null;
            xmlRepairFiles =  resourceLoaderUtility.getXMLRepairFilesList();
			if(null!= xmlRepairFiles && !xmlRepairFiles.isEmpty()){
				// Here the asset name, not a path, is upper-cased and looked up in the repair
				// list.
				if(xmlRepairFiles.contains(assetName.toUpperCase(Locale.getDefault()))){
					inputStream = resourceLoaderUtility.getXMLFileRepair(inputStream);
				}
			}                        
            soDoc = (RootDocument)xmpInterface.getDocument(inputStream);
 
            for(int i=0; i< soDoc.getRoot().getElementArray().length; i++ ) {
                String key = soDoc.getRoot().getElementArray(i).getName();
                String value = soDoc.getRoot().getElementArray(i).getStringValue();
                cacheMap.put(key,value);
            }
			// As in the other getResource, list values are toString() text and can overwrite an
			// element of the same name.
			for(int i=0; i< soDoc.getRoot().getListArray().length; i++ ) {
			    String key = soDoc.getRoot().getListArray(i).getName();
			    String value = soDoc.getRoot().getListArray(i).toString();
			    VodafoneLogger.log("DEBUG","ListArray Key--->"+key);
			    VodafoneLogger.log("DEBUG","ListArray Value--->"+value);
			    cacheMap.put(key,value);
			}			
        }
    }catch(ResourceLoadException rle){
	        VodafoneLogger.log("ERROR","Exception Occured while Accessing the WCS Asset in getResource",rle);
	        throw rle;
    }catch(Exception ioe){
	        VodafoneLogger.log("ERROR","Exception Occured while Parsing InputStream in getResource",ioe);	        
	        throw new ResourceLoadException("Exception Occured while Parsing InputStream",null,null,ioe);
    }
    finally{
        try {
            if(null != inputStream){
                inputStream.close();
            }
        }
        catch (IOException ioe) {
            VodafoneLogger.log("ERROR","IOException Occured while Closing the InputStream",ioe);
            throw new ResourceLoadException("IO Exception",null,null,ioe);
        }
    }
    return cacheMap;

}


/**
 * Finds the first asset of the given type and subtype whose name equals assetName, reading only
 * the attributeType attribute, and returns that attribute's blob content as an in-memory stream.
 * It returns null when no asset matches, and any further matches are ignored.
 */
public final InputStream getInputStreamWCSResource(String assetType,String assetSubType,String attributeType,String assetName,String envProperty ) throws ResourceLoadException{
	
	VodafoneLogger.log("DEBUG","Start of getInputStreamWCSResource method to Access the WCS Asset");
	VodafoneLogger.log("DEBUG","getResource env property is" + envProperty);
	BlobObject fileObj = null;
	AttributeData docAttr = null;
	InputStream inputStream = null;
	byte[] xmlByteArray =  null;
	Session wcsSession;
    try {
		// A new session is requested on each call, using the ICS that the helper supplies.
		wcsSession = SessionFactory.getSession(ResourceLoaderHelper.getICS());
		   AssetDataManager wcsAssetDataManager = (AssetDataManager) wcsSession.getManager(AssetDataManager.class
		   .getName());

		   final Condition condition = ConditionFactory.createCondition("name", OpTypeEnum.EQUALS, assetName);
		   final Query query = new SimpleQuery(assetType, assetSubType, condition, Collections.singletonList(attributeType));
		   query.getProperties().setIsBasicSearch(Boolean.TRUE);
		   final Iterator iterator = wcsAssetDataManager.read(query).iterator();

		   if (iterator.hasNext()) {
		      final AssetData data = (AssetData)iterator.next();
		      docAttr = data.getAttributeData(attributeType);
		      fileObj = (BlobObject) docAttr.getData();
		      // A missing blob is thrown as a plain Exception so that the general handler below
		      // turns it into a ResourceLoadException.
		      if (fileObj == null) {
		         throw new Exception("File Object is null - No files found for the query");
		      }
		      else {
				 InputStream blobStream = fileObj.getBinaryStream();
				 try {
				     // The whole blob is copied into a byte array, so the returned stream stays
				     // readable after the blob stream is closed; readAllBytes needs Java 9 or
				     // later.
				     xmlByteArray = blobStream.readAllBytes();
				 } finally {
				     blobStream.close();
				 }
		    	 VodafoneLogger.log("DEBUG", "file name:" + fileObj.getFilename());
		    	 inputStream = new ByteArrayInputStream(xmlByteArray);
		      }
		   } 
	}catch(AssetAccessException assetException){
        VodafoneLogger.log("ERROR", "Exception Occured During the Accessing the WCS Asset",assetException);
        throw new ResourceLoadException("AssetAccessException", null, null, assetException);        
	}catch(VFXmlException vfxe){
        VodafoneLogger.log("ERROR", vfxe.getBaseUserMessage() +" Occured while Parsing InputStream ",vfxe);
        throw new ResourceLoadException(vfxe.getBaseUserMessage(), null, null, vfxe);
	}catch(Exception exception){		
        VodafoneLogger.log("ERROR", "GeneralException : " +exception);
        throw new ResourceLoadException("GeneralException Acessing WCS Asset", null, null, exception);
	}
    
    VodafoneLogger.log("DEBUG","End of getInputStreamWCSResource method to Access the WCS Asset");
    return inputStream;
}
}
