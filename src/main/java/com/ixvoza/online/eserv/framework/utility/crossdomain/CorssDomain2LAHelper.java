package com.ixvoza.online.eserv.framework.utility.crossdomain;

import com.ixvoza.online.eserv.framework.utility.crossdomain.constant.CorssDomain2LAConstant;
import com.ixvoza.online.eserv.framework.utility.decrypt.HmacHelper;
import com.ixvoza.online.eserv.framework.utility.decrypt.exceptions.HmacDecryptionException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This is a helper class which is used to create cross domain url
 * parameters and their digest.
 */
public final class CorssDomain2LAHelper {

    private CorssDomain2LAHelper() {
    }

    /**
     * This method generates the cross domain url request parameters.
     *
     * @return url request parameters
     */
    public static String processURL(String returnURL, String dateTime, String journeyId) {
        VodafoneLogger.log("DEBUG", "Start of method processURL");
        String paramsWithoutDigest = null;
        StringBuffer message = null;
        message = new StringBuffer();
        message.append(CorssDomain2LAConstant.RETURN_URL)
                .append(CorssDomain2LAConstant.EQUALS).append(returnURL)
                .append(CorssDomain2LAConstant.AMPERSAND)
                .append(CorssDomain2LAConstant.DATE_TIME)
                .append(CorssDomain2LAConstant.EQUALS).append(dateTime)
                .append(CorssDomain2LAConstant.AMPERSAND)
                .append(CorssDomain2LAConstant.JOURNEY)
                .append(CorssDomain2LAConstant.EQUALS).append(journeyId);
        paramsWithoutDigest = message.toString();
        VodafoneLogger.log("DEBUG", "paramsWithoutDigest is :" + paramsWithoutDigest);
        VodafoneLogger.log("DEBUG", "End of method processURL");
        return paramsWithoutDigest;
    }

    /**
     * This method is used to create an HMAC digest of the url request parameters.
     *
     * @return digest, or null if it could not be created
     */
    public static String createDigest(String key, String paramsWithoutDigest) {
        VodafoneLogger.log("DEBUG", "createDigest() - start");
        String digest = null;
        HmacHelper hmacHelper = new HmacHelper();

        if ((null != paramsWithoutDigest && !paramsWithoutDigest.isEmpty())
                && (null != key && !key.isEmpty())) {
            try {
                digest = hmacHelper.createHMAC(key, paramsWithoutDigest);
                VodafoneLogger.log("DEBUG", "Created digest = " + digest);
            } catch (HmacDecryptionException ex) {
                VodafoneLogger.log("ERROR", "Error while creating digest.", ex);
            }
        } else {
            VodafoneLogger.log("ERROR", "Key, or paramsWithoutDigest is NULL");
        }
        VodafoneLogger.log("DEBUG", "createDigest() - end");
        return digest;
    }

    /**
     * This method is used to get current date time
     * in the required format.
     *
     * @param dateFormat Should be a VALID Date Format
     *
     * @return currenTime String
     */
    public static String getSystemTimeInRequiredFormat(String dateFormat) {
        String currenTime = null;
        VodafoneLogger.log("DEBUG", "dateFormat = " + dateFormat);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.UK);
            currenTime = formatter.format(Calendar.getInstance().getTime());
        } catch (Exception ex) {
            VodafoneLogger.log("ERROR", "Error in getting systime ", ex);
        }
        VodafoneLogger.log("DEBUG", "currenTime = " + currenTime);
        return currenTime;
    }
}
