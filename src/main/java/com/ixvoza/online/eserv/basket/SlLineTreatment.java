/*
 * Holds one line's service details for a basket and moves them in and out of the cache as POF,
 * using twelve properties at indices 0 to 11. writeExternal and readExternal must list the same
 * fields at the same indices in the same ascending order, so a new field needs the next free index
 * in both methods. validate accepts an object whenever parentIdentification is set, whatever the
 * other fields hold. Both serialization methods turn an IOException into a logged
 * IllegalStateException, so callers never handle a checked exception.
 */
package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.pof.PortableObjectFormat;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SlLineTreatment implements PortableObjectFormat, IBasketDataModel {

    private String parentIdentification;
    private String accessLineId;
    private String accessLineSchemeID;
    private String serviceType;
    private String serviceActon;
    private String sim2Value;
    private String lineInfo;
    /**
     * A primitive, so it is false until set and index 7 always carries a value.
     */
    private boolean canNumberBeRetained;
    private String portInFlag;
    private String vicCode;
    /**
     * Stored by reference: setPendingOrder keeps the caller's list and getPendingOrder hands back
     * that same list, so a change made through either side shows in the other.
     */
    private List<PendingOrder> pendingOrder;
    private String note;

    public final void setParentIdentification(String parentIdentification) {
        this.parentIdentification = parentIdentification;
    }

    public final String getParentIdentification() {
        return parentIdentification;
    }

    public final void setAccessLineId(String accessLineId) {
        this.accessLineId = accessLineId;
    }

    public final String getAccessLineId() {
        return accessLineId;
    }

    public final void setAccessLineSchemeID(String accessLineSchemeID) {
        this.accessLineSchemeID = accessLineSchemeID;
    }

    public final String getAccessLineSchemeID() {
        return accessLineSchemeID;
    }

    public final void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public final String getServiceType() {
        return serviceType;
    }

    public final void setServiceActon(String serviceActon) {
        this.serviceActon = serviceActon;
    }

    public final void setSim2Value(String sim2Value) {
        this.sim2Value = sim2Value;
    }

    public final String getSim2Value() {
        return sim2Value;
    }

    public final void setLineInfo(String lineInfo) {
        this.lineInfo = lineInfo;
    }

    public final String getLineInfo() {
        return lineInfo;
    }

    public final void setCanNumberBeRetained(boolean canNumberBeRetained) {
        this.canNumberBeRetained = canNumberBeRetained;
    }

    public final boolean getCanNumberBeRetained() {
        return canNumberBeRetained;
    }

    public final void setPortInFlag(String portInFlag) {
        this.portInFlag = portInFlag;
    }

    public final String getPortInFlag() {
        return portInFlag;
    }

    public final void setVicCode(String vicCode) {
        this.vicCode = vicCode;
    }

    public final String getVicCode() {
        return vicCode;
    }

    public final void setPendingOrder(
            List<PendingOrder> pendingOrder) {
        this.pendingOrder = pendingOrder;
    }

    public final List<PendingOrder> getPendingOrder() {
        return pendingOrder;
    }

    public final void setNote(String note) {
        this.note = note;
    }

    public final String getNote() {
        return note;
    }

    public final String getServiceActon() {
        return serviceActon;
    }

    /**
     * An IOException is logged and rethrown unchecked. Fields read before the failure keep the new
     * values. Later fields are left as they were, which is null or false on a new object.
     */
    public final void readExternal(PofReader pofReader) {
        try {
            this.parentIdentification = pofReader.readString(0);
            this.accessLineId = pofReader.readString(1);
            this.accessLineSchemeID = pofReader.readString(2);
            this.serviceType = pofReader.readString(3);
            this.serviceActon = pofReader.readString(4);
            this.sim2Value = pofReader.readString(5);
            this.lineInfo = pofReader.readString(6);
            // Read with readBoolean to match the writeBoolean call at index 7; each index must be
            // read with the type it was written with.
            this.canNumberBeRetained = pofReader.readBoolean(7);
            this.portInFlag = pofReader.readString(8);
            this.vicCode = pofReader.readString(9);
            // Elements are read into the supplied empty ArrayList. The cast to List<PendingOrder>
            // is unchecked, so an element of another type only fails later, when code uses it as a
            // PendingOrder.
            this.pendingOrder = (List<PendingOrder>) pofReader.readCollection(10, new ArrayList());
            this.note = pofReader.readString(11);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            // Wrapping keeps the IOException as the cause, so its stack trace survives alongside
            // the log line.
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            // The reader expects each index to hold the type written here, for example a boolean
            // at 7 and a collection at 10, so both methods change together.
            pofWriter.writeString(0, this.parentIdentification);
            pofWriter.writeString(1, this.accessLineId);
            pofWriter.writeString(2, this.accessLineSchemeID);
            pofWriter.writeString(3, this.serviceType);
            pofWriter.writeString(4, this.serviceActon);
            pofWriter.writeString(5, this.sim2Value);
            pofWriter.writeString(6, this.lineInfo);
            pofWriter.writeBoolean(7, this.canNumberBeRetained);
            pofWriter.writeString(8, this.portInFlag);
            pofWriter.writeString(9, this.vicCode);
            pofWriter.writeCollection(10, this.pendingOrder);
            pofWriter.writeObject(11, this.note);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        // Only the parent reference is required; for example, an object with parentIdentification
        // "P1" and every other field null passes.
        if(null != getParentIdentification())
            return true;
        else
        {
            // The failure is logged as well as returned, so a caller that only checks the boolean
            // still leaves a trace.
            VodafoneLogger.log("ERROR", "SILineTreatment object is invalid");
            return false;
        }
    }
}
