/*
 * Wraps a list of ReservedStockItem objects, held in nonReservedStockItem, and moves it through
 * the cache as a single POF collection at index 0. validate always returns true, so a null or
 * empty list is accepted.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StockReservationOutcomeResult  implements PortableObjectFormate, IBasketDataModel {

    /**
     * The setter keeps the caller's list and the getter returns that same reference, with no copy.
     */
    private List<ReservedStockItem> nonReservedStockItem;

    public final void setNonReservedStockItem(
            List<ReservedStockItem> nonReservedStockItem) {
        this.nonReservedStockItem = nonReservedStockItem;
    }

    public final List<ReservedStockItem> getNonReservedStockItem() {
        return nonReservedStockItem;
    }

    public final void readExternal(PofReader pofReader) {
        try {
            // Elements are added to the supplied ArrayList; the cast is unchecked, so element
            // types are not checked here.
            this.nonReservedStockItem = (List<ReservedStockItem>)pofReader.readCollection(0, new ArrayList());
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            // Uses index 0, the same index readExternal reads from.
            pofWriter.writeCollection(0, this.nonReservedStockItem);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        return true;
    }
}
