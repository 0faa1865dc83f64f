/*
 * Carries the target side of a package change and moves it to and from a POF stream, together with
 * the promotion id, name, description and image URL held by the Package superclass. readExternal
 * and writeExternal walk indexes 0 to 7 in the same order, reaching the inherited values only
 * through Package getters and setters. Either method logs an IOException and rethrows it wrapped
 * in an IllegalStateException. validate stands apart from serialization and looks at paymentType
 * alone.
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

/**
 * Target side of a package change. Its POF stream mixes own fields (0, 1, 2, 4) with inherited
 * Package values (3, 5, 6, 7). Any reorder must change readExternal and writeExternal together.
 */
public class TargetPackage extends Package implements PortableObjectFormate, IBasketDataModel {

    private String paymentType;
    private String customerSegment;
    /**
     * Kept by reference: getOptionalProducts returns this same list and writeExternal writes it,
     * so changes a caller makes to it show up in both.
     */
    private List<OptionalProduct> optionalProducts;
    private String commitment;

    public final String getCommitment() {
        return commitment;
    }

    public final void setCommitment(String commitment) {
        this.commitment = commitment;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    public final String getCustomerSegment() {
        return customerSegment;
    }

    public final void setOptionalProducts(List<OptionalProduct> optionalProducts) {
        this.optionalProducts = optionalProducts;
    }

    public final List<OptionalProduct> getOptionalProducts() {
        return optionalProducts;
    }

    public final void readExternal(PofReader pofReader) {
        try {
            // readObject is cast to String, so a non-String value at these indexes throws
            // ClassCastException. The IOException handler does not catch that.
            this.paymentType = (String) pofReader.readObject(0);
            this.customerSegment = (String) pofReader.readObject(1);
            // The elements are collected into the new ArrayList passed here. The cast is
            // unchecked, so a wrong element type fails only when an element is used.
            this.optionalProducts = (List<OptionalProduct>) pofReader.readCollection(2, new ArrayList());
            // Inherited values are set through the Package setters, not directly.
            setPromotionId(pofReader.readString(3));
            this.commitment = (String) pofReader.readObject(4);
            setName(pofReader.readString(5));
            setDescription(pofReader.readString(6));
            setImageUrl(pofReader.readString(7));
        } catch (IOException e) {
            // When reading stops part way, the fields set before the failure keep their new
            // values, and later ones, including the inherited Package values, stay as they were.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    public final void writeExternal(PofWriter pofWriter) {
        try {
            // Indexes 0 and 1 are written with writeObject, matching the readObject calls that
            // read them back.
            pofWriter.writeObject(0, this.paymentType);
            pofWriter.writeObject(1, this.customerSegment);
            pofWriter.writeCollection(2, this.optionalProducts);
            pofWriter.writeString(3, getPromotionId());
            pofWriter.writeString(4, this.commitment);
            pofWriter.writeString(5, getName());
            pofWriter.writeString(6, getDescription());
            pofWriter.writeString(7, getImageUrl());
        } catch (IOException e) {
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for" +
                    " more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only paymentType is required. The inherited values, commitment and the optional products are
     * not checked.
     */
    public final boolean validate() {
        // Only null is rejected, so an empty paymentType still passes.
        if(null != getPaymentType())
            return true;
        else
        {
            VodafoneLogger.log("ERROR", "TargetPackage object is invalid");
            return false;
        }
    }
}
