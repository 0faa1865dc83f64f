/*
 * Holds a voucher code, a label and a list of VoucherProductReference entries, serialized as POF
 * at indices 0 to 2. validate checks its own fields first and then calls validate on each list
 * entry, so one invalid reference makes the whole voucher invalid.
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

public class VoucherInfo implements PortableObjectFormate, IBasketDataModel {

    private String voucherCode;
    private List<VoucherProductReference> appliedProducts;
    private String label;

    public final void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public final String getVoucherCode() {
        return voucherCode;
    }

    public final void setAppliedProducts(List<VoucherProductReference> appliedProducts) {
        this.appliedProducts = appliedProducts;
    }

    public final List<VoucherProductReference> getAppliedProducts() {
        return appliedProducts;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    public final void readExternal(PofReader pofReader) {
        try {
            this.voucherCode = pofReader.readString(0);
            // The list is read into a fresh ArrayList through an unchecked cast, so element types
            // are not checked here.
            this.appliedProducts = (List<VoucherProductReference>)pofReader.readCollection(1, new ArrayList());
            this.label = pofReader.readString(2);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            pofWriter.writeString(0, this.voucherCode);
            pofWriter.writeCollection(1, this.appliedProducts);
            pofWriter.writeString(2, this.label);
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final boolean validate() {
        // Requires a code, a label and a non-empty product list; an empty list fails just as a
        // null one does.
        if(null != getVoucherCode() && null != appliedProducts && null != getAppliedProducts() && !getAppliedProducts().isEmpty() && null != getLabel()){
            // Stops at the first invalid entry. With three entries where the second lacks
            // packageLineRef, the second entry's validate logs its own error, this loop logs
            // another, and the third entry is never checked.
            for(VoucherProductReference prod : appliedProducts){
                if(!prod.validate()) {
                VodafoneLogger.log("ERROR", "VoucherProductReference object is invalid");
                    return false;
                }
            }
            return true;
        }
        else
        {
            VodafoneLogger.log("ERROR", "VoucherInfo object is invalid");
            return false;
        }
    }
}
