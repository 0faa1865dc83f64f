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

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.stellent.ridc.protocol.ServiceResponse;

import org.apache.xmlbeans.XmlObject;

/**
 * The implementation class for ResourceLoader. This class loads XML resources from the local system, UCMS or WCS.
 */

@Module(moduleName = "ResourceLoader")
public class XmlResourceLoader implements ResourceLoaderInterface {

    /**
     * This method loads an XML resource from the local system, UCMS (WCP environment) or WCS.
     * @param resourceLocation - "LOCAL" to read the resource from the local file system
     * @param resourceLocator - path or name of the resource
     * @return --  return the XMLBean      
     */
    @Override
    @Loggable
    public final XmlObject getResource(String resourceLocation, String resourceLocator)
                                                          throws ResourceLoadException {
        XmlObject xmlBean = null;
        ContentIntegration contentInteg = null;
        ServiceResponse responseSR = null;
        InputStream inStream = null;
        String envProperty = null;
        // A new processor and utility are created on every call, so no parser state is shared
        // between calls.
        XMLMessageProcessorInterface xmpInterface = new XMLMessageProcessor();
        ResourceLoaderUtility resourceLoaderUtility = new ResourceLoaderUtility();
        
        try {
            // Getting the "WCP" or "WCS" environment from ResourceLoaderSingleton.
            envProperty = ResourceLoaderSingleton.getInstance().getEnvProperty();
            VodafoneLogger.log("DEBUG","xml Locator Path : "+resourceLocator);
            // If you run in local system.
        	if("LOCAL".equals(resourceLocation)){
        		inStream = new FileInputStream(resourceLocator);
                List xmlRepairFiles = null;
                xmlRepairFiles = resourceLoaderUtility.getXMLRepairFilesList();
                // The repair list is matched against the locator upper-cased in the default
                // locale, so list entries must be upper case. Results can differ on JVMs whose
                // locale changes case mapping, such as Turkish for 'i'.
                if (null != xmlRepairFiles && !xmlRepairFiles.isEmpty()
                    && xmlRepairFiles.contains(resourceLocator.toUpperCase(Locale.getDefault()))) {
                    inStream = resourceLoaderUtility.getXMLFileRepair(inStream);
                }
                // getting resource from XMLBean and return.
                xmlBean = xmpInterface.getDocument(inStream);
            } else if (null != envProperty && envProperty.equalsIgnoreCase("WCP")) {
                // If you are in WCP environment.
                // UCMS connection object initializer.
                contentInteg = new ContentIntegration();
                // Getting the resource from UCMS.
                responseSR = contentInteg.getContentFromUCMS(resourceLocator);                
				if (null != responseSR) {
                	inStream = responseSR.getResponseStream();
                	List xmlRepairFiles = null;
                	xmlRepairFiles = resourceLoaderUtility.getXMLRepairFilesList();
	                // Same upper-case repair-list match as the LOCAL branch.
	                if (null != xmlRepairFiles && !xmlRepairFiles.isEmpty()
    	                    && xmlRepairFiles.contains(resourceLocator.toUpperCase(Locale.getDefault()))) {
        	            inStream = resourceLoaderUtility.getXMLFileRepair(inStream);
            	    }
                }
                // getting resource from XMLBean and return.
                xmlBean = xmpInterface.getDocument(inStream);                
            } else if (null != envProperty && envProperty.equalsIgnoreCase("WCS")) {
              //Calling getAssetTypes method from ResourceLoaderHelper to get assetTypes in Map Collection
                Map<String, String> assetTypes = ResourceLoaderHelper.getAssetTypes(resourceLocator);
            
                String assetType =null;
                String assetSubType =null;
                String attributeName=null;
                if(assetTypes!=null){
                assetType = assetTypes.get("assetType");
                attributeName = assetTypes.get("attributeName");
                assetSubType = assetTypes.get("assetSubType");
                }
                // All three entries must be present. If the map or any entry is missing, the call
                // only logs and returns null instead of throwing.
                if(assetType!=null && assetSubType!=null && attributeName!=null){
                    // loading the resource from the WCS asset.
                    xmlBean =getResource(assetType,assetSubType,attributeName,resourceLocator,envProperty);
                }else{
                    VodafoneLogger.log("DEBUG","one of the AssetTypes are null value");
                }
            } else {
                VodafoneLogger.log("DEBUG","env Proprty is null or mismatch");
                // Reached only for a non-LOCAL location when the environment is missing or is
                // neither WCP nor WCS.
                throw new ResourceLoadException("env Proprty not found",null,null,null);
            }
        } catch (VFXmlException vfxe) {
        	VodafoneLogger.log("ERROR",vfxe.getBaseUserMessage()+"Occured while Parsing InputStream ",vfxe);
            throw new ResourceLoadException(vfxe.getBaseUserMessage(),null,null,vfxe);
        } catch (RIDCConnectionPoolingException ridce) {
        	VodafoneLogger.log("ERROR","Connection Pooling Exception while loading the resoue from UCMS",ridce);
            throw new ResourceLoadException("RIDC Connection Pooling Exception ",null,null,ridce);
        } catch (FileNotFoundException fne) {
        	VodafoneLogger.log("ERROR","unable to find the xml file ",fne);
            throw new ResourceLoadException("File not Found Exception ",null,null,fne);
        }catch(IOException ioe){
        	VodafoneLogger.log("ERROR","IOException Occured while Parsing InputStream",ioe);
            throw new ResourceLoadException("IO Exception",null,null,ioe);
        } finally {
            // Runs on success and failure alike. An exception thrown while closing replaces any
            // exception already leaving the try block.
            try {
				if (null != inStream){
					inStream.close();
				}
			} catch (IOException e) {
				VodafoneLogger.log("ERROR","IOException Occured while Closing the InputStream",e);
				throw new ResourceLoadException("IO Exception",null,null,e);
			}
        }
        // xmlBean is null here when the WCS branch found incomplete asset types or no matching
        // asset.
        VodafoneLogger.log("DEBUG"," end xmlREsourceLoader");
        return xmlBean;
    }
    
    /**
     * Stubbed (from interface), does not apply in this context.     
     */
    @Override
    public final Object getResource(String resourceLocation, String resourceLocator,
            String instanceId, String did) {
		    // Always returns null, whatever arguments are passed.
		    return null;
    }
    
    /**
     * Stubbed (from interface), does not apply in this context.
     */
	@Override
	public final Object getDocumentByInvoices(String resourceLocation,
			String resourceLocator, String instanceId, List<String> invoiceIds) {
		
		// Always returns null, whatever invoice ids are passed.
		return null;
	}
    
    /**
     * This method loads an XML resource from a WCS asset.
     * @param assetType - asset type used in the query
     * @param assetSubType - asset sub type used in the query
     * @param attributeType - attribute holding the XML file
     * @param assetName - Complete asset name 
     * @param envProperty - environment property
     * @return --  return the XMLBean      
     */
 @Override
 @SuppressWarnings("unchecked")
    public  final XmlObject getResource(String assetType, String assetSubType,String attributeType,
            String assetName,String envProperty) throws ResourceLoadException {
	 VodafoneLogger.log("DEBUG","Start of getResource method to Access the WCS Asset");
	 XmlObject xmlobject=null;
      
      InputStream inputStream = null;
      XMLMessageProcessor xmlprocessor = new XMLMessageProcessor();
	   ResourceLoaderUtility resourceLoaderUtility = new ResourceLoaderUtility();  
         try{           
            
            // getting InputStream from WCS asset
             inputStream = getResourceFromWCSAsset(assetType, assetSubType, attributeType, assetName);        
         
              // A null stream means no asset matched. Parsing is skipped and null is returned
              // without an error.
              if(inputStream!=null){
					VodafoneLogger.log("DEBUG"," Asset Name : " + assetName);    						     				     				
					List xmlRepairFiles = null;
					xmlRepairFiles = resourceLoaderUtility.getXMLRepairFilesList();
					 // Here the asset name, not a path, is matched against the upper-cased repair
					 // list.
					 if (null != xmlRepairFiles && !xmlRepairFiles.isEmpty()
							 && xmlRepairFiles.contains(assetName.toUpperCase(Locale.getDefault()))) {
						 	inputStream = resourceLoaderUtility.getXMLFileRepair(inputStream);
						 }
					 // Parse the XML file using xmlbeans
					xmlobject=xmlprocessor.getDocument(inputStream);
			  }
         }
            catch(VFXmlException vfxe){
            	VodafoneLogger.log("ERROR",vfxe.getBaseUserMessage()+" Occured while Parsing the InputStream :",vfxe);
                  throw new ResourceLoadException(vfxe.getBaseUserMessage(),null,null,vfxe);
            }catch(Exception exception){
            	// Any other failure, including asset lookup or repair errors, is rewrapped here
            	// with a generic message and the original kept as the cause.
            	VodafoneLogger.log("ERROR","GeneralException:: "+exception);
                 throw new ResourceLoadException("GeneralException Acessing WCSAssets",null,null,exception);
            }
            
            VodafoneLogger.log("DEBUG","End of getResource method to Access the WCS Asset");
           return xmlobject;
   }
	
 /**
  *  This method loads WCS content into an input stream
  *  @param assetType - asset type used in the query
  *  @param assetSubType - asset sub type used in the query
  *  @param attributeType - attribute holding the file
  *  @param assetName - name of the asset
  *  @return --  return InputStream, or null when no asset matches
  */
 @SuppressWarnings("unchecked")
 public final InputStream getResourceFromWCSAsset(String assetType, String assetSubType,String attributeType,
         String assetName) throws ResourceLoadException {
     BlobObject fileObj=null;
     AttributeData docAttr = null;
     InputStream bis = null;
     String fileName = null;
     byte xmlByteArray[] = null;
     try {
         
         VodafoneLogger.log("DEBUG","Filename" + fileName);
         VodafoneLogger.log("DEBUG","AssetName inside getResourceFromWCSSession" + assetName);
         
         // Establish connection to wcs asset using ICS object
         Session wcsSession = SessionFactory.getSession(ResourceLoaderHelper.getICS());
         AssetDataManager wcsAssetDataManager = (AssetDataManager) wcsSession.getManager(AssetDataManager.class.getName());
         // Matches on the exact asset name and asks only for the one attribute that holds the
         // file.
         Condition condition = ConditionFactory.createCondition("name", OpTypeEnum.EQUALS, assetName);
         Query query = new SimpleQuery(assetType, assetSubType, condition, Collections.singletonList(attributeType));
         query.getProperties().setIsBasicSearch(Boolean.TRUE);
         Iterator resultIterator = wcsAssetDataManager.read(query).iterator();
         // Only the first matching asset is read; further matches are ignored.
         if (resultIterator.hasNext()) {
             AssetData data = (AssetData) resultIterator.next();
             // Getting the asset attributes
             docAttr = data.getAttributeData(attributeType);
             VodafoneLogger.log("DEBUG","Inside for " + docAttr);
             // getting asset attribute data to fileObj
             fileObj = (BlobObject) docAttr.getData();
             if(fileObj!=null){
             InputStream blobStream = fileObj.getBinaryStream();
             try {
                 xmlByteArray = blobStream.readAllBytes();
             } finally {
                 blobStream.close();
             }
             VodafoneLogger.log("DEBUG","file name:" + fileObj.getFilename());
             bis = new ByteArrayInputStream(xmlByteArray);
             }else{
                 // This exception is caught by the general catch below. So an asset without a file
                 // fails with a ResourceLoadException, while a query that finds no asset returns
                 // null.
                 throw new Exception("File Object is null - No files found for the query");
             }
         }
         
         // bis stays null when the query returns no asset.
         return bis;
     } catch(AssetAccessException assetException){
         
     	VodafoneLogger.log("ERROR","Exception Occured During the Accessing the Asset",assetException);
         throw new ResourceLoadException("AssetAccessException",null,null,assetException);
     }catch (VFXmlException vfxe) {
     	VodafoneLogger.log("ERROR",vfxe.getBaseUserMessage()+" Occured while Parsing InputStream ",vfxe);
         throw new ResourceLoadException(vfxe.getBaseUserMessage(),null,null,vfxe);
     } catch (Exception exception) {
     	VodafoneLogger.log("ERROR","GeneralException : "+exception);
         throw new ResourceLoadException("GeneralException Acessing WCS Asset",null,null,exception);
     }
 }

}
