/*
 * Keeps a source string and three return URL strings named for success, fail and amend, and moves
 * them through the cache as POF strings at indices 0 to 3. Reading and writing use the same order,
 * and validate requires all four to be non-null.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

public class SystemInfo implements PortableObjectFormate, IBasketDataModel {

    private String source;
    private String returnURLSuccess;
    private String returnURLFail;
    private String returnURLAmend;

    public final void setSource(String source) {
        this.source = source;
    }

    public final String getSource() {
        return source;
    }

    public final void setReturnURLSuccess(String returnURLSuccess) {
        this.returnURLSuccess = returnURLSuccess;
    }

    public final String getReturnURLSuccess() {
        return returnURLSuccess;
    }

    public final void setReturnURLFail(String returnURLFail) {
        this.returnURLFail = returnURLFail;
    }

    public final String getReturnURLFail() {
        return returnURLFail;
    }

    public final void setReturnURLAmend(String returnURLAmend) {
        this.returnURLAmend = returnURLAmend;
    }

    public final String getReturnURLAmend() {
        return returnURLAmend;
    }

    /**
     * A failed read is logged and rethrown unchecked, and later values can be left null; validate
     * then rejects the object.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.source = pofReader.readString(0);
            this.returnURLSuccess = pofReader.readString(1);
            this.returnURLFail = pofReader.readString(2);
            this.returnURLAmend = pofReader.readString(3);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            // IllegalStateException is unchecked, so the method needs no throws clause, and
            // callers still get the IOException as its cause.
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            // Each string goes to the index readExternal reads it from. All four are strings, so
            // changing the order on one side alone would quietly shift values into the wrong
            // fields.
            pofWriter.writeString(0, this.source);
            pofWriter.writeString(1, this.returnURLSuccess);
            pofWriter.writeString(2, this.returnURLFail);
            pofWriter.writeString(3, this.returnURLAmend);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        // Every field is mandatory: with source set and returnURLAmend null, for example, the
        // check fails, an error is logged and false is returned.
        if(null != getSource() && null != getReturnURLSuccess() && null != getReturnURLFail() && null != getReturnURLAmend())
            return true;
        else
        {
            VodafoneLogger.log("ERROR", "SystemInfo object is invalid");
            return false;
        }
    }
}
