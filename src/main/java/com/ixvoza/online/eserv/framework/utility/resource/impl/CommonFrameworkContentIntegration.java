package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ContentIntegrationInterface;

import java.io.InputStream;

import org.apache.xmlbeans.XmlObject;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

/**
 * This Class is implements Common Framework Integartion for Other module in the entire eserve
 * 
 * 
 */
public class CommonFrameworkContentIntegration implements ContentIntegrationInterface {
    /**
     * This function will return an inputstream of the local XML resource with the given document id
     * @param documentId
     * @return InputStream, or null if the resource could not be loaded
     *         
     */
    @Override
    public final InputStream getContentAsStream(final String documentId) { 
        // Any load failure is only logged, never rethrown, so callers get null both when the
        // resource is absent and when loading fails.
        VodafoneLogger.log("DEBUG", "Inside Common Framework ContentIntegration class ::");
        XmlObject xmlObject = null;
        InputStream inputStream = null;
        // ".xml" is appended only when the id does not already contain it, so "invoice" becomes
        // "invoice.xml" and "invoice.xml" stays as is. A null documentId throws
        // NullPointerException here.
        StringBuilder sbtemp = new StringBuilder(documentId);
        if (!documentId.contains(".xml")) {
            sbtemp.append(".xml");
        }
        try {
            // Resource type 1 is read from the local location. The result is cast to XmlObject, so
            // the type 1 loader must return one.
            xmlObject = (XmlObject) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.XML_TYPE, "LOCAL", sbtemp.toString());
            if (xmlObject != null) {
                inputStream = xmlObject.newInputStream();
            } else {
                VodafoneLogger.log("DEBUG", "XmlObject is null");
            } // end of else
        } 
        catch (ResourceLoadException e) {
            VodafoneLogger.log("DEBUG", "Exception occured ::" + e.getMessage());
        }
        VodafoneLogger.log("DEBUG", "Completed CommonFramework ContentIntegration class succesfully ::");
        return inputStream;
    } // end of method getContentAsStream
}
