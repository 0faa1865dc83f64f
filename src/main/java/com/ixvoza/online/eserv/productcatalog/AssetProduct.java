/*
 * Bundles a Product, its ProductAdditionalData and an AssetInstalledproduct into one value, and
 * serialises them through POF as three nested objects. Each field starts as a new empty instance,
 * so the getters return non-null objects until a setter or readExternal replaces them.
 * readExternal and writeExternal must use the same index for each part: 0 for the installed
 * product, 1 for the product and 2 for the additional data. Two setter and getter pairs, one
 * spelled Prouct and one Product, read and write the same productAdditionalData field.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

public class AssetProduct {

    private Product product = new Product();
    private ProductAdditionalData productAdditionalData = new ProductAdditionalData();
    private AssetInstalledproduct assetInstalledProduct = new AssetInstalledproduct();

    /**
     * @param productParam The product to set.
     */
    public final void setProduct(final Product productParam) {
        this.product = productParam;
    }

    /**
     * @return the product.
     */
    public final Product getProduct() {
        return product;
    }


    /**
     * @param prouctAdditionalData The prouctAdditionalData to set.
     */
    public final void setProuctAdditionalData(final ProductAdditionalData prouctAdditionalData) {
        this.productAdditionalData = prouctAdditionalData;
    }

    /**
     * @return the ProductAdditionalData.
     */
    public final ProductAdditionalData getProuctAdditionalData() {
        return productAdditionalData;
    }

    /**
     * @param assetInstalledProduct The AssetInstalledProduct to set.
     */
    public final void setAssetInstalledProduct(final AssetInstalledproduct assetInstalledProduct) {
        this.assetInstalledProduct = assetInstalledProduct;
    }

    /**
     * @return the AssetInstalledProduct.
     */
    public final AssetInstalledproduct getAssetInstalledProduct() {
        return assetInstalledProduct;
    }


    /**
     * Java string concatenation turns a null part into the word null, so this never fails on a
     * null field.
     */
    @Override
    public final String toString() {
        return "AssetProduct Details is : "
                + product + " AssetInstalledProduct Details is : " + assetInstalledProduct
                + " ProductAdditionalData is : " + productAdditionalData;
    }

    @SuppressWarnings("unchecked")
    public final void readExternal(final PofReader pofReader) {

        try {

            // Each cast assumes the stream holds that type at that index. A different type throws
            // ClassCastException, which the IOException handler does not catch. A null in the
            // stream replaces the default instance with null.
            this.assetInstalledProduct = (AssetInstalledproduct) pofReader.readObject(0);
            this.product = (Product) pofReader.readObject(1);
            this.productAdditionalData = (ProductAdditionalData) pofReader.readObject(2);

        } catch (IOException ioException) {
            // Logged and rethrown unchecked; fields not yet read keep their earlier values.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log for more details ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }

    /**
     * This method write values to stream.
     *
     * @param pofWriter: the stream to write to.
     */
    public final void writeExternal(final PofWriter pofWriter) {

        try {

            // This index order mirrors readExternal. Changing one index without the other makes
            // stored data read back into the wrong field or fail the cast.
            pofWriter.writeObject(0, this.assetInstalledProduct);
            pofWriter.writeObject(1, this.product);
            pofWriter.writeObject(2, this.productAdditionalData);

        } catch (IOException ioException) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log for more details  ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }//end of writeExternnal()


    /**
     * Writes the same field as setProuctAdditionalData, so either setter overwrites what the other
     * stored.
     */
    public final void setProductAdditionalData(
            final ProductAdditionalData productAdditionalData) {
        this.productAdditionalData = productAdditionalData;
    }


    public final ProductAdditionalData getProductAdditionalData() {
        return productAdditionalData;
    }


}
