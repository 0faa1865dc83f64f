/*
 * Holds one named category with a Boolean on/off status, and orders categories so those whose
 * status is true come before those whose status is false. Instances travel as POF data, with the
 * name at index 0 and the status at index 1. CategoryMap and Profile hold them in lists.
 */
package com.ixvoza.online.eserv.broadband;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

public class Category implements Comparable<Category>, PortableObjectFormate {

    private String name;
    private Boolean status;

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final void setStatus(Boolean status) {
        this.status = status;
    }

    public final Boolean getStatus() {
        return this.status;
    }

    @Override
    public final String toString() {
        StringBuffer returnString = new StringBuffer();
        returnString.append("Category Name : ").append(this.name).append(" , ")
                .append("Category Status : ").append(this.status);
        return returnString.toString();
    }

    @Override
    public int compareTo(Category catFrom) {
        // The outcome depends only on the status. Equal statuses give 0. Otherwise the receiver's
        // status decides: true gives -1 and false gives 1. For example, a true category compared
        // with a false one yields -1, so a sort places the true one first. A null status on either
        // side throws NullPointerException.
        if ((this.getStatus()).compareTo(catFrom.getStatus()) == 0) {
            return 0;
        } else {
            return (this.getStatus() ? -1 : 1);
        }
    }

    /**
     * Equality and hashCode are those of Object. Two categories with the same name and status are
     * unequal unless they are the same instance.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * POF index 0 is the name and 1 the status, matching writeExternal. An IOException is logged
     * and rethrown unchecked, so unread fields keep their old values.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.name = pofReader.readString(0);
            this.status = pofReader.readBoolean(1);

        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details   ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.name);
            // Status is unboxed here, so a null status throws NullPointerException rather than the
            // IllegalStateException from the catch block.
            pofWriter.writeBoolean(1, this.status);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }

    }

}
