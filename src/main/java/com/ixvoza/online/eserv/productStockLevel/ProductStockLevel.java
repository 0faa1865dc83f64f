package com.ixvoza.online.eserv.productStockLevel;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

//==============================================================================

/**
 * ProductStockLevel
 * <p/>
 * This class implementation is meant to be used as a Value object for
 * PoF enabled Coherence cache
 * <p/>
 */
public class ProductStockLevel implements PortableObjectFormate {

    /**
     * The numeric fields default to 0 and the flags to false when never set or not read.
     */
    private String productID;
    private int quantity;
    private boolean preOrderable;
    private int preOrderableLimit;
    private boolean backOrderable;
    private int backOrderableLimit;

    /**
     * Integer constants 0 to 5.
     */
    public static final int NUM_ZERO = 0;
    /**
     * readExternal and writeExternal use literal indexes rather than these constants, though the
     * values 0 to 5 are the same.
     */
    public static final int NUM_ONE = 1;
    public static final int NUM_TWO = 2;
    public static final int NUM_THREE = 3;
    public static final int NUM_FOUR = 4;
    public static final int NUM_FIVE = 5;

    // ==========================================================================
    //public setters and getters

    /**
     * @param productID The productID to set.
     */
    public final void setProductID(final String productID) {
        this.productID = productID;
    }

    /*
     * @return Returns the productID.
     */
    public final String getProductID() {
        return productID;
    }

    /*
     * @param quantity The quantity to set.
     */
    public final void setQuantity(final int quantity) {
        this.quantity = quantity;
    }

    /*
     * @return Returns the quantity.
     */
    public final int getQuantity() {
        return quantity;
    }


    /**
     * @param preOrderable The preOrderable to set.
     */
    public final void setPreOrderable(final boolean preOrderable) {
        this.preOrderable = preOrderable;
    }

    /*
        * @return Returns the preOrderable.
        */
    public final boolean isPreOrderable() {
        return preOrderable;
    }


    /**
     * @param preOrderableLimit The preOrderableLimit to set.
     */
    public final void setPreOrderableLimit(final int preOrderableLimit) {
        this.preOrderableLimit = preOrderableLimit;
    }

    /*
        * @return Returns the preOrderableLimit.
        */

    public final int getPreOrderableLimit() {
        return preOrderableLimit;
    }

    /**
     * @param backOrderable The backOrderable to set.
     */
    public final void setBackOrderable(final boolean backOrderable) {
        this.backOrderable = backOrderable;
    }

    /*
        * @return Returns the backOrderable.
        */
    public final boolean isBackOrderable() {
        return backOrderable;
    }


    /**
     * @param backOrderableLimit The backOrderableLimit to set.
     */
    public final void setBackOrderableLimit(final int backOrderableLimit) {
        this.backOrderableLimit = backOrderableLimit;
    }

    /*
        * @return Returns the backOrderableLimit.
        */

    public final int getBackOrderableLimit() {
        return backOrderableLimit;
    }

    //==========================================================================

    /**
     * Method to recreate an DO from an POF stream. For internal use by Portable Object Format
     * only.
     *
     * @param pofReader The PofReader used to read the content of the class instance from the
     *                  POF streams.
     */
    public final void readExternal(final PofReader pofReader) {
        // Each index must match the one used in writeExternal, with the same type. Renumbering or
        // reordering breaks the reading of entries already stored in the cache.
        try {
            productID = pofReader.readString(0);
            quantity = pofReader.readInt(1);
            preOrderable = pofReader.readBoolean(2);
            preOrderableLimit = pofReader.readInt(3);
            backOrderable = pofReader.readBoolean(4);
            backOrderableLimit = pofReader.readInt(5);
        } catch (IOException irIoEx) {
            // The IOException is logged and rethrown unchecked. Fields read before the failure keep
            // their new values and the rest keep what they held before.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache." +
                            "Check log for more details  ::" + irIoEx.getMessage());
            throw new IllegalStateException(irIoEx);
        }
    }

    /**
     * Method to write an DO to an POF stream. For internal use by Portable Object Format
     * only.
     *
     * @param pofWriter The PofWriter used to write the content of the class instance to the
     *                  POF streams.
     */

    public final void writeExternal(final PofWriter pofWriter) {
        // Keep this list and readExternal in step. Skipping an index the reader expects, or
        // writing it with another type, makes the reader fail.
        try {
            pofWriter.writeString(0, productID);
            pofWriter.writeInt(1, quantity);
            pofWriter.writeBoolean(2, preOrderable);
            pofWriter.writeInt(3, preOrderableLimit);
            pofWriter.writeBoolean(4, backOrderable);
            pofWriter.writeInt(5, backOrderableLimit);
        } catch (IOException irIoEx) {
            // Failure is logged and rethrown unchecked, and the stream may hold a partly written
            // object.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. " +
                            "Check log for more details  ::" + irIoEx.getMessage());
            throw new IllegalStateException(irIoEx);
        }
    }
}
