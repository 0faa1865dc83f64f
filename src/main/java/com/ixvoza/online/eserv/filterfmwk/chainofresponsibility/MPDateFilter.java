package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.exceptions.ProductSchemaException;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.MerchandisingPromotion;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

/**
 * <p/>
 * This class filters list of MerchandisingPromotion based on their start and end dates.
 *
 */
public class MPDateFilter implements Filter {

    /**
     * Logs the exception, if any, raised while executing the chain.
     *
     * @param context -- Command Context object.
     * @param exception -- exception raised during execution, or null.
     * @return -- always false.
     */
    public final boolean postprocess(final Context context, final Exception exception) {
        if (null != exception) {
            VodafoneLogger.log("ERROR", "exception in MPDateFilter filter execute method ===" + exception);
        }
        return false;
    }

    /**
     * <p/>
     * This method filters list of MerchandisingPromotion along with Dates.
     *
     * @param context -- Command Context object.
     * @return -- true if Error, false otherwise.
     */
    public final boolean execute(final Context context) throws ProductSchemaException {
        VodafoneLogger.log("DEBUG", "in MPDateFilter execute method starts");

        MerchandisingPromotion promo = null;
        Map<String, Object> promoMap = null;
        // Locale.UK fixes the digits and separators. The date fields themselves follow the
        // pattern.
        DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.UK);
        List<MerchandisingPromotion> filterPromoList = new ArrayList<MerchandisingPromotion>();
        

        // If "returnObj" is not a Map, for example because no query result was stored, the output
        // is an empty list.
        if (context.get("returnObj") instanceof Map) {
            promoMap = (Map<String, Object>) context.get("returnObj");

            VodafoneLogger.log("DEBUG", "MerchandisingPromotion class inital values " + promoMap);

            // Formatting and then reparsing drops the milliseconds, so 12:30:45.678 becomes
            // 12:30:45.000. Date(String) reads the text back in the default time zone.
            Date systemDate = new Date(formatter.format(new Date()));
            VodafoneLogger.log("DEBUG", "systemDate: " + systemDate);

            for (Map.Entry<String, Object> entry : promoMap.entrySet()) {

                // Every map value must be a MerchandisingPromotion, or the cast throws.
                promo = (MerchandisingPromotion) entry.getValue();
                VodafoneLogger.log("DEBUG", "Key: " + entry.getKey());
                VodafoneLogger.log("DEBUG", "Startdate: " + promo.getStartDateTime());
                VodafoneLogger.log("DEBUG", "end date: " + promo.getEndDateTime());

                // A promotion is skipped unless it started strictly before now and ends strictly
                // after now. A null start or end date counts as open on that side. && binds
                // tighter than ||.
                if (null != promo.getStartDateTime() && !promo.getStartDateTime().before(systemDate)
                        || null != promo.getEndDateTime() && !promo.getEndDateTime().after(systemDate)) {

                    continue;
                } else {
                    VodafoneLogger.log("DEBUG", "MerchandisingPromotion Label : " + promo.getLabel());
                    filterPromoList.add(promo);
                }
            }
        }
        VodafoneLogger.log("DEBUG", "MerchandisingPromotion class is filterPromoList " + filterPromoList.size());
        // The map is replaced by a list, and its order follows the map's iteration order.
        context.put("returnObj", filterPromoList);
        VodafoneLogger.log("DEBUG", "in MPDateFilter execute method Ends");
        return false;
    }
}
