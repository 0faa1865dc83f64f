/*
 * Lazily builds one process-wide JEXL engine and configures it from four keys of a local
 * environment bundle. The check, create and configure steps all run under a class-level lock, so
 * concurrent first callers share one engine. If the bundle fails to load, the failure is only
 * logged and the engine is kept with library defaults. A runtime failure during configuration
 * drops the engine, so the next call starts over.
 */
package com.ixvoza.online.eserv.framework.utility.jexl.factory;

import com.ixvoza.online.eserv.framework.utility.jexl.constants.JexlConstants;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.resource.impl.ResourceLoaderSingleton;

import java.util.ResourceBundle;

import org.apache.commons.jexl2.JexlEngine;
import com.ixvoza.online.eserv.framework.utility.resource.constants.ResourceConstants;

public final class JexlEngineFactory {

    /**
     * Written only inside the locked block of getInstance, and null until a first call completes.
     */
    private static JexlEngine jexlEngine;

    private JexlEngineFactory() {
    }

    public static JexlEngine getInstance() {
        synchronized (JexlEngineFactory.class) {

            if (null == jexlEngine) {
                // The engine is stored here before it is configured, which is why the runtime
                // failure path below has to reset this field.
                jexlEngine = new JexlEngine();
                
                ResourceBundle propertyRB =  null ;
                
                try {
                    // resource type 2: property bundle
                    propertyRB = (ResourceBundle) ResourceLoaderSingleton.getInstance().getResource(ResourceConstants.PROPERTIES_TYPE,JexlConstants.LOCAL_LOCATION, JexlConstants.ENVIRONMENT_FILE);
                    // A missing key throws MissingResourceException, and a non-numeric value
                    // throws NumberFormatException; either clears the shared engine and is rethrown.
                    jexlEngine.setCache(Integer
                            .parseInt(propertyRB
                                    .getString(JexlConstants.CACHE)));

                    // Boolean.valueOf gives true only for the text true, in any letter case, so
                    // any other value, such as yes or 1, turns the flag off.
                    jexlEngine.setLenient(Boolean
                            .valueOf(propertyRB
                                    .getString(JexlConstants.LENIENT)));

                    jexlEngine.setSilent(Boolean
                            .valueOf(propertyRB
                                    .getString(JexlConstants.SILENT)));

                    jexlEngine.setStrict(Boolean
                            .valueOf(propertyRB
                                    .getString(JexlConstants.STRICT)));
                  
                } catch (ResourceLoadException e) {
                    VodafoneLogger.log(VodafoneLogger.LOGLEVEL_ERROR,"Inside ResourceLoadException Block.."+ e.getMessage());
                } catch (RuntimeException e) {
                    jexlEngine = null;
                    throw e;
                }
     

            }
            return jexlEngine;
        }

    }

}
