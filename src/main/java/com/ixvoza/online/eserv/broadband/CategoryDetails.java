package com.ixvoza.online.eserv.broadband;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * A list of category maps plus a Calendar stamp, written as POF fields 0 and 1.
 */
public class CategoryDetails implements PortableObjectFormate {

    private List<CategoryMap> categoryMapList;
    private Calendar pushTimeStamp;

    /**
     * Indexes must match writeExternal. The list cast is unchecked, so wrong element types only
     * show when the list is used. On IOException the error is logged and rethrown unchecked, and
     * fields not yet read keep their previous values.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.categoryMapList = (List<CategoryMap>) pofReader.readObject(0);
            this.pushTimeStamp = (Calendar) pofReader.readObject(1);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeObject(0, this.categoryMapList);
            pofWriter.writeObject(1, this.pushTimeStamp);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

    public final void setCategoryMapList(List<CategoryMap> categoryMapList) {
        this.categoryMapList = categoryMapList;
    }

    public final List<CategoryMap> getCategoryMapList() {
        return this.categoryMapList;
    }

    public final void setPushTimeStamp(Calendar pushTimeStamp) {
        this.pushTimeStamp = pushTimeStamp;
    }

    public final Calendar getPushTimeStamp() {
        return this.pushTimeStamp;
    }

}
