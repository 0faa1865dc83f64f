/*
 * Groups a catalog Product, its ProductStockLevel and its list of DevicePrice entries into one
 * object with no Solr binding. The setters keep the references as given, with no copying or null
 * checks, and the getters return those same references.
 */
package com.ixvoza.online.eserv.solr;

import com.ixvoza.online.eserv.productStockLevel.ProductStockLevel;
import com.ixvoza.online.eserv.productcatalog.DevicePrice;
import com.ixvoza.online.eserv.productcatalog.Product;

import java.util.List;

public class ProductAggregate {

    private Product commercialProduct;
    private ProductStockLevel stock;
    private List<DevicePrice> devicePricingList;

    public final void setCommercialProduct(Product commercialProduct) {
        this.commercialProduct = commercialProduct;
    }

    public final Product getCommercialProduct() {
        return commercialProduct;
    }

    public final void setStock(ProductStockLevel stock) {
        this.stock = stock;
    }

    public final ProductStockLevel getStock() {
        return stock;
    }

    public final void setDevicePricingList(List<DevicePrice> devicePricingList) {
        this.devicePricingList = devicePricingList;
    }

    public final List<DevicePrice> getDevicePricingList() {
        return devicePricingList;
    }

}
