/*
 * Holds one compatible-product entry for the product schema UI: a Product, an optional
 * SubscribedProduct, an installed-product id, and several flags and strings that callers set.
 * Subscription state is not a stored flag; it follows from whether subscribedProduct is null, so
 * setSubscribed and setSubscribedProduct both change what isSubscribed reports. setSubscribed
 * copies installedProductId into the new SubscribedProduct at the moment of the call, so
 * setInstalledProductId has to run before setSubscribed(true) for the two ids to match. Instances
 * are Serializable, as are the Product and SubscribedProduct they hold.
 */
package com.ixvoza.online.eserv.commonui.beans.productschema;

import java.io.Serializable;

/**
 * Class to encapsulate Compatible Product related info 
 */

public class CompatibleProduct implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * Kept separately from the id inside subscribedProduct, so changing it later does not update
     * that copy.
     */
    private String installedProductId = null;    
    private Product product = null;    
    /**
     * Null means not subscribed, and both isSubscribed and toString read only this reference.
     */
    private SubscribedProduct subscribedProduct = null;    
    private String serviceActionCode = null;
   
    private boolean recurringProduct = false;
    
    private boolean familyProduct = false;
    private boolean selectedProduct = false;
    private String valueText = null;
	private String specificationName;
    private boolean rffProduct = false;
    private boolean bisProduct = false;
    private String priceType = null;
    

    

    public final void setInstalledProductId(final String installedProdId) {
        this.installedProductId = installedProdId;
    }    
    public final String getInstalledProductId() {
        return this.installedProductId;
    }
    
    public final void setProduct(final Product product) {
        this.product = product;
    }    
    public final Product getProduct() {
        return this.product;
    }
    
    public final void setSubscribedProduct(final SubscribedProduct prod) {
        this.subscribedProduct = prod;
    }    
    public final SubscribedProduct getSubscribedProduct() {
        return this.subscribedProduct;
    }

    /**
     * This method is used to mark the CompatibleProduct instance as a subscribed product.
     * 
     * When invoked with subscribed as TRUE, this sets a new SubscribedProduct instance 
     * into the member variable called 'subscribedProduct'
     * 
     * When invoked with subscribed as FALSE, this sets the member variable 'subscribedProduct' to null
     * @param sub subscribed as a boolean flag
     */
    public final void setSubscribed(final boolean sub) {
        // A true call always builds a fresh SubscribedProduct and replaces any existing one, so
        // its alternate asset id and expiry date are lost and subscribedFromNextMonth returns to
        // its default of true.
        if (sub) {
            setSubscribedProduct(new SubscribedProduct());
            // Copies the current installedProductId, which is still null if it has not been set
            // yet.
            getSubscribedProduct().setInstalledProductId(installedProductId);
        } else {
            setSubscribedProduct(null);
        }
    }
    
    public final boolean isSubscribed() {
        boolean subscribed = false;
        // The result is derived, so after setSubscribed(false) or setSubscribedProduct(null) this
        // returns false.
        if (null != this.subscribedProduct) {
            subscribed = true;
        }
        return subscribed;
    }

    public final void setServiceActionCode(final String serviceActionCode) {
        this.serviceActionCode = serviceActionCode;
    }    
    public final String getServiceActionCode() {
        return serviceActionCode;
    }
       
    
    
    /**
     * Includes only the installed id, the product through Product.toString, the subscription state
     * and the service action code; the flags and the other strings are left out.
     */
    public final String toString() {
        StringBuilder str = new StringBuilder(); 
        str.append("Product : \n InstalledProductId: ");
        str.append(getInstalledProductId());        
        str.append("\n Product:{ ");
        str.append(getProduct());
        str.append("}");
        str.append("\n Subscribed: ");
        str.append(isSubscribed());
        str.append("\n ServiceActionCode: ");
        str.append(getServiceActionCode());
        return str.toString();
    }
    /**
     * @return the recurringProduct
     */
    public final boolean isRecurringProduct() {
        return recurringProduct;
    }
    /**
     * @param recurringProduct the recurringProduct to set
     */
    public final void setRecurringProduct(boolean recurringProduct) {
        this.recurringProduct = recurringProduct;
    }    
    
    public static final long getSerialVersionUID() {
    	return serialVersionUID;
    }
    
    public final void setFamilyProduct(final boolean frProd) {
        this.familyProduct = frProd;
    }
    
    public final boolean isFamilyProduct() {
        return familyProduct;
    }
    
    public final void setSelectedProduct(final boolean selectedProd) {
        this.selectedProduct = selectedProd;
    }
    
    public final boolean isSelectedProduct() {
        return this.selectedProduct;
    }
    
	public final void setValueText(final String valueText2) {
		this.valueText=valueText2;
		
	}
	public final String getValueText() {
		return this.valueText;
	}
	
	public final void setSpecificationName(final String specificationNameParam) {
		this.specificationName = specificationNameParam;
		
	}
	
	public final String getSpecificationName() {
		return this.specificationName;
	}

	public final void setRffProduct(final boolean rffProduct) {
		this.rffProduct = rffProduct;
	}
	
	public final boolean isRffProduct() {
		
		return this.rffProduct;
	}

	public final void setBisProduct(boolean bisProduct) {
		this.bisProduct = bisProduct;
		
	}
	
	public final boolean isBisProduct() {
		return this.bisProduct;
	}
	public final void setPriceType(final String priceType) {
		this.priceType = priceType;
		
	}
	public final String getPriceType() {
		return this.priceType;
	}
}
