package com.ixvoza.online.eserv.framework.utility.resource.interfaces;

import java.io.InputStream;

/**
 * Defines methods declaration for content integration.
 */

public interface ContentIntegrationInterface {
   
    /**
     * Method declaration to load content as a stream.
     * @param resourceLocator -- locator of the content
     * @return an InputStream which contains the content.
     */
    
	InputStream getContentAsStream(String resourceLocator);
   
    
}
