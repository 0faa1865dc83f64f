/*
 * Groups a list of Category entries under one type string and carries the group as POF data, with
 * the type at index 0 and the whole list at index 1. The list is written as a single object, so
 * its Category entries must themselves be POF-capable, which Category is. CategoryDetails and
 * Profile keep lists of these groups.
 */
package com.ixvoza.online.eserv.broadband;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.List;

public class CategoryMap implements PortableObjectFormate {

    private String categoryType;
    private List<Category> categoryList;

    public final void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public final String getCategoryType() {
        return this.categoryType;
    }

    /**
     * Stores the caller's list itself. Changes the caller makes to that list later show up in this
     * map and in what writeExternal sends.
     */
    public final void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public final List<Category> getCategoryList() {
        return this.categoryList;
    }

    @Override
    public final String toString() {
        // The list part comes from List.toString, which prints each entry through
        // Category.toString inside brackets, for example [Category Name : a , Category Status :
        // true].
        StringBuffer returnString = new StringBuffer();
        returnString.append(" categoryType : ").append(this.categoryType)
                .append(" , ").append("Category list : ").append(this.categoryList);
        return returnString.toString();
    }

    /**
     * Indexes must stay in step with writeExternal. The list cast is unchecked. A read failure is
     * logged and rethrown unchecked, and the object may be left without its list.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.categoryType = pofReader.readString(0);
            this.categoryList = (List<Category>) pofReader.readObject(1);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /**
     * A failed write is logged and rethrown unchecked.
     */
    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.categoryType);
            pofWriter.writeObject(1, this.categoryList);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

}
