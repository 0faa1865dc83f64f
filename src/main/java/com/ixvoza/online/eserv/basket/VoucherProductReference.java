/*
 * Holds three string references, a resulting product id, a package line and a product line, and
 * moves them through the cache as POF strings at indices 0 to 2. VoucherInfo.validate calls this
 * class's validate for each entry in its list, so a reference that fails here makes its voucher
 * fail too.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

public class VoucherProductReference implements PortableObjectFormate, IBasketDataModel {

    private String resultingProductid;
    private String packageLineRef;
    private String productLineRef;

    public final void setResultingProductid(String resultingProductid) {
        this.resultingProductid = resultingProductid;
    }

    public final String getResultingProductid() {
        return resultingProductid;
    }

    public final void setPackageLineRef(String packageLineRef) {
        this.packageLineRef = packageLineRef;
    }

    public final String getPackageLineRef() {
        return packageLineRef;
    }

    public final void setProductLineRef(String productLineRef) {
        this.productLineRef = productLineRef;
    }

    public final String getProductLineRef() {
        return productLineRef;
    }

    /**
     * A failed read is logged and rethrown unchecked, leaving later references null so that
     * validate returns false.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.resultingProductid = pofReader.readString(0);
            this.packageLineRef = pofReader.readString(1);
            this.productLineRef = pofReader.readString(2);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            // Indices 0 to 2 must stay in step with readExternal. All three values are strings, so
            // swapping two of them would silently move values between fields.
            pofWriter.writeString(0, this.resultingProductid);
            pofWriter.writeString(1, this.packageLineRef);
            pofWriter.writeString(2, this.productLineRef);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        // All three references are required; a reference with resultingProductid and
        // packageLineRef set but productLineRef null logs an error and returns false.
        if(null != getResultingProductid() && null != getPackageLineRef() && null != getProductLineRef())
            return true;
        else
        {
            VodafoneLogger.log("ERROR", "VocherProductReference object is invalid");
            return false;
        }
    }
}
