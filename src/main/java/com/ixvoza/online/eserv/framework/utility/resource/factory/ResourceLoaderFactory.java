/*
 * Maps a numeric file-type code from ResourceConstants to a new resource loader. Unlike
 * ContentIntegrationFactory it caches nothing, so each call returns a separate loader instance.
 */
package com.ixvoza.online.eserv.framework.utility.resource.factory;

import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.PDFResourceLoader;
import com.ixvoza.online.eserv.framework.utility.resource.impl.PropertiesResourceLoader;
import com.ixvoza.online.eserv.framework.utility.resource.impl.XMLPropertiesLoader;
import com.ixvoza.online.eserv.framework.utility.resource.impl.XmlResourceLoader;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ResourceLoaderInterface;

/**
 * 
 * Factory class for resource loaders.
 */
public final class ResourceLoaderFactory {

  /**
   * Private, because only the static factory method is used.
   */
  private ResourceLoaderFactory(){
   	
    }	
/**
 * This method returns an object of resource loader based on file type configured.
 * @param fileId
 * @return rsLoaderIntrface
 * @throws ResourceLoadException
 */

public static ResourceLoaderInterface getResourceLoader(final int fileId) throws ResourceLoadException{
	// Stays null when no code matches, e.g. 0 or 5, so callers must check the result; an unknown
	// code raises no exception.
	ResourceLoaderInterface rsLoaderIntrface = null;
    
    if(ResourceConstants.XML_TYPE == fileId){
    rsLoaderIntrface = new XmlResourceLoader();
    
    }else if(ResourceConstants.PROPERTIES_TYPE == fileId ){

    rsLoaderIntrface = new PropertiesResourceLoader();
    } else if(ResourceConstants.XML_PROPERTIES_TYPE == fileId){
        rsLoaderIntrface = new XMLPropertiesLoader();
        
    }else if(ResourceConstants.PDF_TYPE == fileId){
        rsLoaderIntrface = new PDFResourceLoader();
    }
    
    return rsLoaderIntrface;
  }
   
}
