package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Links a bundle product with its installed asset and its additional data for the cache.
 */
public class AssetBundleProduct implements  IAssetRelationship, PortableObjectFormate {


    /**
     * Each part starts as an empty instance. The getters return non-null until a setter passes
     * null or readExternal reads a null.
     */
    private BundleProduct bundleProduct = new BundleProduct();
    private AssetInstalledproduct assetInstalledProduct = new AssetInstalledproduct();
    private ProductAdditionalData productAdditionalData = new ProductAdditionalData();

    /**
     * @param bundleProductParam The bundleProduct to set.
     */
    public final void setBundleProduct(final BundleProduct bundleProductParam) {
        this.bundleProduct = bundleProductParam;
    }

    /**
     * @return the bundleProduct.
     */
    public final BundleProduct getBundleProduct() {
        return bundleProduct;
    }


    /**
     * @param assetInstalledProductParam The AssetInstalledProduct to set.
     */
    public final void setAssetInstalledProduct(final AssetInstalledproduct assetInstalledProductParam) {
        this.assetInstalledProduct = assetInstalledProductParam;
    }

    /**
     * @return the AssetInstalledProduct.
     */
    public final AssetInstalledproduct getAssetInstalledProduct() {
        return assetInstalledProduct;
    }

    /**
     * @param prouctAdditionalData The prouctAdditionalData to set.
     */
    public final void setProductAdditionalData(final ProductAdditionalData prouctAdditionalData) {
        this.productAdditionalData = prouctAdditionalData;
    }

    /**
     * @return the ProductAdditionalData.
     */
    public final ProductAdditionalData getProductAdditionalData() {
        return productAdditionalData;
    }


    /**
     * The bundle product serves as the relationship, so replacing it through setBundleProduct
     * changes what this returns.
     */
    @Override
    public final IRelationShip getRelationShip(){
        return bundleProduct;
    }


    /**
     * This method instantiate from stream and set value.
     *
     * @param pofReader: the stream to read.
     */
    @SuppressWarnings("unchecked")
    public final void readExternal(final PofReader pofReader) {

        try {
            // Index 0 is the installed product, 1 the bundle and 2 the additional data, which
            // differs from field order. writeExternal uses the same mapping. Each nested type must
            // be known to the POF context for readObject and writeObject to handle it.
            this.assetInstalledProduct = (AssetInstalledproduct) pofReader.readObject(0);
            this.bundleProduct = (BundleProduct) pofReader.readObject(1);
            this.productAdditionalData = (ProductAdditionalData) pofReader.readObject(2);
        } catch (IOException irIoEx) {
            // Logged and rethrown unchecked; fields not yet read keep their earlier values.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log for more details ::" + irIoEx.getMessage());
            throw new IllegalStateException(irIoEx);
        }
    }

    /**
     * This method write values to stream.
     *
     * @param pofWriter: the stream to write to.
     */
    public final void writeExternal(final PofWriter pofWriter) {

        try {
            pofWriter.writeObject(0, assetInstalledProduct);
            pofWriter.writeObject(1, bundleProduct);
            pofWriter.writeObject(2, productAdditionalData);

        } catch (IOException ioException) {
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache." +
                            " Check log for more details  ::" + ioException.getMessage());
            throw new IllegalStateException(ioException);
        }
    }//end of writeExternnal()

    @Override
    public final String toString() {
        return "BundleProduct Details is : "
                + bundleProduct + " AssetInstalledProduct Details is : " + assetInstalledProduct
                + " ProductAdditionalData is : " + productAdditionalData;
    }
}
