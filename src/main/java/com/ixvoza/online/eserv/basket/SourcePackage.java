/*
 * Adds an asset id and a service id to Package and carries them through the cache as POF.
 * writeExternal and readExternal here handle these two fields at indices 0 and 1, in the same
 * order, and validate requires both to be non-null.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

public class SourcePackage extends Package implements PortableObjectFormat, IBasketDataModel {

    private String assetId;
    private String serviceId;

    public final void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public final String getAssetId() {
        return assetId;
    }

    public final void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public final String getServiceId() {
        return serviceId;
    }

    /**
     * An IOException is logged and rethrown unchecked; assetId can be set while serviceId stays
     * unset.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            // Read in the same order and at the same indices that writeExternal uses, so the two
            // methods must change together.
            this.assetId = pofReader.readString(0);
            this.serviceId = pofReader.readString(1);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.assetId);
            pofWriter.writeString(1, this.serviceId);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        // Both ids are needed: an object with assetId "A1" and no serviceId logs an error and
        // returns false.
        if(null != getAssetId() && null != getServiceId())
            return true;
        else
        {
            VodafoneLogger.log("ERROR", "SourcePackage object is invalid");
            return false;
        }
    }
}
