package com.ixvoza.online.eserv.framework.utility.resource.interfaces;

import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;

import java.util.List;

/**
 * Defines methods declaration for ResourceLoader.
 */

public interface ResourceLoaderInterface {
   
    /**
     * Method declaration to load a resource.
     * @param channel -- location option of the resource
     * @param folderPath -- locator of the resource
     * @return an object which contains the resource.
     * @throws ResourceLoadException if the resource cannot be loaded
     */
    
    Object getResource(String channel,String folderPath)
            throws ResourceLoadException;
    
    /**
     * Method declaration to load a resource.
     * @param channel -- location option of the resource
     * @param folderPath -- locator of the resource
     * @param outputMethod --
     * @param resourcePath --
     * @return an object which contains the resource.
     * @throws ResourceLoadException if the resource cannot be loaded
     */

    Object getResource(String channel,String folderPath,String outputMethod,String resourcePath)
            throws ResourceLoadException;
    
    /**
     * Method declaration to load the required resources .
     * @param channel --
     *        
     * @param path --
     *         path to contain the resources.
     * 
     * @param outputMethod --
     * 
     * @param objlist --
     *          the list of invoice ids
     * @return resource Object.
     * @throws ResourceLoadException if the resource cannot be loaded
     */
    
    Object getDocumentByInvoices(String channel,String path,String outputMethod,List<String> objlist)
            throws ResourceLoadException;
    
    
    /**
     * Loads the resource held in one attribute of a content asset. assetTypes and assetSubType
     * select the asset type and subtype, and assetName must equal the asset's name exactly.
     * attributeType names the attribute whose blob holds the content. In XmlResourceLoader a
     * missing asset yields null rather than an exception.
     */
    public Object getResource(String assetTypes,String assetSubType,String attributeType,String assetName,String envProperty)
    throws ResourceLoadException; 

}
