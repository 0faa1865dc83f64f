/*
 * Loads a properties resource in one of three forms, chosen by the location string. A local file
 * with "LOCAL" becomes a PropertyResourceBundle, and a local file with "WCS_LOCAL" becomes a plain
 * Properties. Any other location, null included, is fetched from the content server by locator and
 * becomes a PropertyResourceBundle. Only the two-argument getResource loads anything, and every
 * failure is wrapped in ResourceLoadException.
 */
package com.ixvoza.online.eserv.framework.utility.resource.impl;

import com.ixvoza.online.eserv.framework.utility.logger.Module;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.interfaces.ResourceLoaderInterface;
import com.ixvoza.online.eserv.framework.utility.ridc.ContentIntegration;
import com.ixvoza.online.eserv.framework.utility.ridc.exception.RIDCConnectionPoolingException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.util.Properties;
import java.util.PropertyResourceBundle;

import oracle.stellent.ridc.protocol.ServiceResponse;

@Module(moduleName = "ResourceLoader")
public class PropertiesResourceLoader implements ResourceLoaderInterface {
    /**
     * 
     * This method reads a properties file from a local file location or from UCMS.
     * And returns a PropertyResourceBundle object, or a Properties object for WCS_LOCAL 
     * 
     */
    @Override
    public final Object getResource(final String resourceLocation, final String resourceLocator) throws ResourceLoadException {

        FileInputStream fis = null;
        ContentIntegration contentInteg = null;
        ServiceResponse responseSR = null;
        Object resouceObject = null;

        try {
            // The constant-first equals makes the match case-sensitive and lets a null location
            // fall through to the content server branch instead of throwing.
            if ("LOCAL".equals(resourceLocation)) {
                fis = new FileInputStream(resourceLocator);
                resouceObject = new PropertyResourceBundle(fis);
            }else if("WCS_LOCAL".equals(resourceLocation) ) {
                	// This branch returns Properties rather than a bundle, so callers must cast
                	// according to the location they passed.
                	fis = new FileInputStream(resourceLocator);
                	Properties properties = new Properties();
                	properties.load(fis);
                	resouceObject = properties;
            }
            else {
                contentInteg = new ContentIntegration();
                // The locator is used as the content id; a null response leaves the result null
                // without raising an error.
                responseSR = contentInteg.getContentFromUCMS(resourceLocator);
                if (null != responseSR) {
                    // The bundle constructor reads the whole stream here, which is why closing the
                    // response in the finally block afterwards does not lose data.
                    resouceObject = new PropertyResourceBundle(responseSR.getResponseStream());
                }
            }
        } catch (RIDCConnectionPoolingException ridce) {
            // FileNotFoundException is caught before IOException because it is a subclass and
            // would otherwise be unreachable.
            throw new ResourceLoadException("RIDC Connection Pooling Exception ", null, null, ridce);
        } catch (FileNotFoundException fne) {
            throw new ResourceLoadException("File not Found Exception ", null, null, fne);
        } catch (IOException ioe) {
            throw new ResourceLoadException("IO Exception", null, null, ioe);
        } finally {
            // Closes the local file for both local branches and the content server response
            // otherwise. A failure on close is rethrown just like a read failure.
            try {
                if (null != fis) {
                    fis.close();
                }
                if (null != responseSR) {
                    responseSR.close();
                }
            } catch (IOException ioe) {
                // An exception thrown here replaces any ResourceLoadException already propagating
                // from the catch blocks above.
                throw new ResourceLoadException("IO Exception", null, null, ioe);
            }
        }

        return resouceObject;
    }
    
    /**
     * This loader does not serve document-id lookups and always returns null.
     */
    @Override
    public final Object getResource(final String resourceLocation, final String resourceLocator,
            final String instanceId, final String did) {
        return null;
    }


    /**
     * Invoice lookups are not served by this loader, so the result is always null.
     */
    @Override
    public final Object getDocumentByInvoices(final String resourceLocation, final String resourceLocator,
                                                final String instanceId, final List<String> invoiceIds) {
        return null;
    }

    @Override
    public final Object getResource(String assetType, String assetSubType,String attributeType, String assetName, String envProperty) {
        return null;
    }
}
