package com.ixvoza.online.eserv.productcatalog;

/**
 * This is POJO class pairing a bundle product with its blocking data.
 */
public class ProductRuleData {
    
    /**
     * This provides field for BundleProduct in ProductRuleData
     */
    private AssetBundleProduct bundleProduct;
    
    /**
     * This provides field for ProductBlockingData in ProductRuleData
     */
    private ProductBlockingData productBlockingData;
    
    /**
     * @param p_bundleProduct the bundleProduct to set
     */
    public final void setBundleProduct(final AssetBundleProduct p_bundleProduct) {
        // Stored by reference and not validated, so either field may be null.
        this.bundleProduct = p_bundleProduct;
    }
    
    /**
     * @return the bundleProduct
     */
    public final AssetBundleProduct getBundleProduct()
    {
        return bundleProduct;
    }
    
    /**
     * @param p_productBlockingData the productBlockingData to set
     */
    public final void setProductBlockingData(final ProductBlockingData p_productBlockingData) {
        this.productBlockingData = p_productBlockingData;
    }
    
    /**
     * @return the productBlockingData
     */
    public final ProductBlockingData getProductBlockingData()
    {
        return productBlockingData;
    }

    /**
     *  toString
     */
    @Override
    public final String toString()
    {
        // Each part starts on a new line, and a null part prints as "null".
        final StringBuffer returnString = new StringBuffer("ProductRuleData ::: ").
          append("\nAssetBundleProduct : ").append(bundleProduct).
          append("\nProductBlockingData : ").append(productBlockingData);
        return returnString.toString();
    }

}
