/*
 * Holds per-product state used when presenting a catalogue product: asset id and count,
 * call-to-action text, button type, charge, queue and block flags, details of a blocking product,
 * action lists, order quantity and an estimated delivery date. Callers fill it through plain
 * setters and read it through getters, and readExternal and writeExternal carry most fields
 * through a POF stream by fixed indexes 1 to 19, so the two methods must keep the same index for
 * each field. The delivery date is copied on the way in and out, while lists and strings are
 * stored and returned as the same references.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ProductAdditionalData implements PortableObjectFormate
{
    private String assetId;
    
    private int assetCount;
    
    private String cta;
    
    /**
     * An Integer rather than an int, so unlike assetCount this value can be null.
     */
    private Integer spinValue;
    
    private String buttonType;
    
    private boolean productChargable;
    
    private boolean productQueued;

    /**
     * This flag is neither written nor read by the POF methods, so an instance rebuilt from a
     * stream holds false here whatever the sending instance had.
     */
    private boolean  isNotEligibleDependentCall;
    
    private String blockingReason;
    
    private String blockingProduct;
    
    private List<String> blockingProductID;
   
    private String blockingProductQty;
    
    private String blockingProductName;
    
    private String unblockingAction;
    
    /**
     * Starts as an empty list so a fresh instance returns a non-null list, but the setter accepts
     * null and readExternal replaces it with whatever object the stream holds at index 17.
     */
    private List<String> productRequiresBlockedProductList=new ArrayList<String>();
    
    private List<String> possibleActions;
    
    private List<String> availaibleActions;
    
    private String orderQuantity;
    
    private boolean productBlocked;
    
    /**
     * The transient modifier only affects Java built-in serialization; writeExternal still sends
     * this date at index 11 and readExternal restores it.
     */
    private transient Date estimatedDeliveryDate;
    
    public final void setAssetId(final String p_assetId)
    {
        this.assetId = p_assetId;
    }

    public final String getAssetId()
    {
        return assetId;
    }

    public final void setAssetCount(final int p_assetCount)
    {
        this.assetCount = p_assetCount;
    }

    public final int getAssetCount()
    {
        return assetCount;
    }
    
    public final void setCta(final String p_cta)
    {
        this.cta = p_cta;
    }

    public final String getCta()
    {
        return cta;
    }
    
    public final void setSpinValue(final Integer p_spinValue)
    {
        this.spinValue = p_spinValue;
    }

    public final Integer getSpinValue()
    {
        return spinValue;
    }
    
    public final void setButtonType(final String p_productBtnTyp)
    {
        this.buttonType = p_productBtnTyp;
    }

    public final String getButtonType()
    {
        return buttonType;
    }
    
    public final void setProductChargable(final boolean p_productChargable)
    {
        this.productChargable = p_productChargable;
    }

    public final boolean isProductChargable()
    {
        return productChargable;
    }
    
    public final void setProductQueued(final boolean p_productQueued)
    {
        this.productQueued = p_productQueued;
    }

    public final boolean isProductQueued()
    {
        return productQueued;
    }
    
    /**
     * Setting this flag changes only this in-memory object; see the field for why the value does
     * not survive a POF round trip.
     */
    public final void setIsNotEligibleDependentCall(final boolean p_isNotEligibleDependentCall)
    {
        this.isNotEligibleDependentCall = p_isNotEligibleDependentCall;
    }

    public final boolean isIsNotEligibleDependentCall()
    {
        return isNotEligibleDependentCall;
    }
    
    public final void setBlockingReason(final String p_blockingReason)
    {
        this.blockingReason = p_blockingReason;
    }

    public final String getBlockingReason()
    {
        return blockingReason;
    }
    
    public final void setBlockingProduct(final String p_blockingProduct)
    {
        this.blockingProduct = p_blockingProduct;
    }

    public final String getBlockingProduct()
    {
        return blockingProduct;
    }
    
    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getBlockingProductID and are sent by writeExternal.
     */
    public final void setBlockingProductID(final List<String> p_blockingProductID)
    {
        this.blockingProductID = p_blockingProductID;
    }

    public final List<String> getBlockingProductID()
    {
        return blockingProductID;
    }
    
    public final void setBlockingProductQty(final String p_blockingProductQty)
    {
        this.blockingProductQty = p_blockingProductQty;
    }

    public final String getBlockingProductQty()
    {
        return blockingProductQty;
    }
    
    public final void setBlockingProductName(final String p_blockingProductName)
    {
        this.blockingProductName = p_blockingProductName;
    }

    public final String getBlockingProductName()
    {
        return blockingProductName;
    }
    
    public final void setUnblockingAction(final String p_unblockingAction)
    {
        this.unblockingAction = p_unblockingAction;
    }

    public final String getUnblockingAction()
    {
        return unblockingAction;
    }
    
    public final void setProductRequiresBlockedProductList(final List<String> p_productRequiresBlockedProductList)
    {
        this.productRequiresBlockedProductList = p_productRequiresBlockedProductList;
    }

    /**
     * As with the other list getters, the live list is returned, so callers that modify it change
     * this object's state directly.
     */
    public final List<String> getProductRequiresBlockedProductList()
    {
        return productRequiresBlockedProductList;
    }
    
    public final void setPossibleActions(final List<String> p_possibleActions)
    {
        this.possibleActions = p_possibleActions;
    }

    public final List<String> getPossibleActions()
    {
        return possibleActions;
    }
    
    public final void setAvailaibleActions(final List<String> p_availaibleActions)
    {
        this.availaibleActions = p_availaibleActions;
    }

    public final List<String> getAvailaibleActions()
    {
        return availaibleActions;
    }
    
    public final void setOrderQuantity(final String p_orderQuantity)
    {
        this.orderQuantity = p_orderQuantity;
    }

    public final String getOrderQuantity()
    {
        return orderQuantity;
    }
    
    public final void setProductBlocked(final boolean p_productBlocked)
    {
        this.productBlocked = p_productBlocked;
    }

    public final boolean isProductBlocked()
    {
        return productBlocked;
    }
    
    public final void setEstimatedDeliveryDate(final Date p_estimatedDeliveryDate)
    {
    	// A null argument is ignored, leaving any earlier date in place, so this setter cannot
    	// clear the field; otherwise a new Date with the same millisecond value is stored, so
    	// later changes to the caller's Date do not reach this object.
    	if (null != p_estimatedDeliveryDate) {
            this.estimatedDeliveryDate = new Date(p_estimatedDeliveryDate.getTime()); //NOPMD
        }
    }

    public final Date getEstimatedDeliveryDate()
    {
        
        // Returns a fresh copy on each call, so changing the returned Date does not alter the
        // stored one; a null field is returned as null.
        if (null == estimatedDeliveryDate) {
            return null;
        }

        return new Date(estimatedDeliveryDate.getTime()); //NOPMD
    }
    /**
    *
    * Implement the PortableObject interface's readExternal method
    * <p>
    * @param p_pofReader the PofReader from which this object must read its
    *            state
    *
    */
   @SuppressWarnings("unchecked")
   public final void readExternal(final PofReader p_pofReader)
   {
       try {
           // Fields are read in alphabetical name order at indexes 1 to 19; each index must match
           // the one used in writeExternal for the same field, or values end up in the wrong
           // fields.
           assetCount = p_pofReader.readInt(1);
           assetId = p_pofReader.readString(2);
           // The list casts are unchecked, which the annotation on the method silences; element
           // types are not verified here, so a wrong element type would only surface later where
           // the elements are used.
           availaibleActions = (List<String>) p_pofReader.readObject(3);
           blockingProduct = p_pofReader.readString(4);
           blockingProductID = (List<String>) p_pofReader.readObject(5);
           blockingProductName = p_pofReader.readString(6);
           blockingProductQty = p_pofReader.readString(7);
           blockingReason = p_pofReader.readString(8);
           buttonType = p_pofReader.readString(9);
           cta = p_pofReader.readString(10);
           // Unlike the setter, the value from the reader is assigned directly, without a null
           // check or a copy.
           estimatedDeliveryDate = p_pofReader.readDate(11);
           orderQuantity = p_pofReader.readString(12);
           possibleActions = (List<String>) p_pofReader.readObject(13);
           productBlocked = p_pofReader.readBoolean(14);
           productChargable = p_pofReader.readBoolean(15);
           productQueued = p_pofReader.readBoolean(16);
           productRequiresBlockedProductList = (List<String>) p_pofReader.readObject(17);
           spinValue = p_pofReader.readInt(18);
           unblockingAction = p_pofReader.readString(19);        
       }catch (final IOException ioe) {
           // The exception is logged and rethrown unchecked. Fields read before the failure keep
           // their new values, and the rest keep whatever they held before.
           VodafoneLogger.log("ERROR", "Unable to push the POFobjects into the cache. Check log for more details  ::" + ioe.getMessage());
           throw new IllegalStateException(ioe);
       }
   }

   /**
    *
    * Implement the PortableObject interface's writeExternal method
    * <p>
    * @param p_pofWriter the PofWriter to which this object must write its
    *            state
    *
    */
   public final void writeExternal(final PofWriter p_pofWriter)
   {
       try {
           // Each index here pairs with the same field in readExternal; a new field needs an
           // unused index in both methods, for example 20 as the next one.
           p_pofWriter.writeInt(1, assetCount);
           p_pofWriter.writeString(2, assetId);
           p_pofWriter.writeObject(3, availaibleActions);
           p_pofWriter.writeObject(4, blockingProduct);
           p_pofWriter.writeObject(5, blockingProductID);
           p_pofWriter.writeString(6, blockingProductName);
           p_pofWriter.writeObject(7, blockingProductQty);
           p_pofWriter.writeString(8, blockingReason);
           p_pofWriter.writeString(9, buttonType);
           p_pofWriter.writeString(10, cta);
           p_pofWriter.writeDate(11, estimatedDeliveryDate);
           p_pofWriter.writeString(12, orderQuantity);
           p_pofWriter.writeObject(13, possibleActions);
           p_pofWriter.writeBoolean(14, productBlocked);
           p_pofWriter.writeBoolean(15, productChargable);
           p_pofWriter.writeBoolean(16, productQueued);
           p_pofWriter.writeObject(17, productRequiresBlockedProductList);
           p_pofWriter.writeObject(18, spinValue);
           p_pofWriter.writeString(19, unblockingAction);
       }catch (final IOException ioe) {
           // As in readExternal, a write failure is logged and rethrown unchecked.
           VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::" + ioe.getMessage());
           throw new IllegalStateException(ioe);
       }
   }
   
   @Override
   public final String toString()
   {
       final StringBuilder productSB = new StringBuilder();
       // The text covers most fields but leaves out availaibleActions, blockingProductQty and
       // isNotEligibleDependentCall, so those three never appear in output built from it; lists
       // and the date print through their own toString.
       productSB.append("Asset Count: " + assetCount + " Asset Id: " + assetId + " BlockingProduct: " + blockingProduct
               + " BlockingProductID: " + blockingProductID + " blockingProductName: " + blockingProductName + " ButtonType: " + buttonType
               + " BlockingReason: " + blockingReason + " Cta: " + cta + " EstimatedDeliveryDate: " + estimatedDeliveryDate + " OrderQuantity: " + orderQuantity
               + " possibleActions: " + possibleActions + " ProductBlocked: " + productBlocked + " ProductChargable: " + productChargable
               + " ProductQueued: " + productQueued + " ProductRequiresBlockedProductList: " + productRequiresBlockedProductList + " SpinValue: " + spinValue
               + " UnblockingAction: " + unblockingAction);
       return productSB.toString();
   }	  	

}
