/*
 * Reads a configuration resource into a map of string keys to lists through ResourceLoaderUtility
 * and logs the result at debug level; the class holds no state.
 */
package com.ixvoza.online.eserv.helper.deliveryOptions;

import com.ixvoza.online.eserv.framework.utility.common.ResourceLoaderUtility;
import com.ixvoza.online.eserv.framework.utility.logger.Loggable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.framework.utility.resource.exception.ResourceLoadException;
import com.ixvoza.online.eserv.framework.utility.xmlparser.exception.VFXmlException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeliveryOptionsHelper {

    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * method.
     */
    private DeliveryOptionsHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes" })
    @Loggable
    public static final Map loadCutOffBankHolidayMap(String resourceLocator) throws ResourceLoadException, VFXmlException {
        Map<String, List> cutOffBankHolidayMap = null;
        VodafoneLogger.log("DEBUG" ,"Inside loadCutOffBankHolidayMap method");
        // The cast throws ClassCastException if the loader returns a map that is not a HashMap,
        // while a null result passes through.
        cutOffBankHolidayMap = (HashMap)ResourceLoaderUtility.loadConfigFileListType(resourceLocator);

        // The null check keeps toString off a null map, so a null load returns null without
        // logging.
        if(null != cutOffBankHolidayMap){
            VodafoneLogger.log("DEBUG" ,"cutOffBankHolidayMap values"+cutOffBankHolidayMap.toString());
        }
        return cutOffBankHolidayMap;
    }



}
