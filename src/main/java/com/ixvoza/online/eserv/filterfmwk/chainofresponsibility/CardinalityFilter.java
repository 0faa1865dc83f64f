/*
 * Marks bundle products whose cardinality limit is already reached as blocked, so they cannot be
 * added again. The execute method reads the relationship list under "returnObj" (placed there by
 * CoherenceClientFilter when that runs first), along with the installed products under "IPL" and
 * the subscription under "SubscriptionObject". It groups the bundle products by parent
 * relationship ID. Top-level products are checked against their own maximum cardinality. Child
 * products are checked against their parent's maximum, and a blocking product is looked up among
 * the installed siblings. Blocking details are written into each product's additional data, which
 * later chain commands read.
 */
package com.ixvoza.online.eserv.filterfmwk.chainofresponsibility;

import com.ixvoza.online.eserv.framework.utility.exception.VFExceptionUtils;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.InstalledProduct;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.OptionClass;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;
import com.ixvoza.online.eserv.productcatalog.AssetBundleProduct;
import com.ixvoza.online.eserv.productcatalog.IAssetRelationship;
import com.ixvoza.online.eserv.productcatalog.IRelationShip;
import com.ixvoza.online.eserv.productcatalog.Product;
import com.ixvoza.online.eserv.productcatalog.ProductAdditionalData;
import com.ixvoza.online.eserv.utility.productschema.ProductSchemaUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.chain.Context;
import org.apache.commons.chain.Filter;

public class CardinalityFilter implements Filter {

    public CardinalityFilter() {
    }

    @Override
    public final boolean postprocess(Context ctx, Exception excptn) {
        if (excptn != null) {
            ctx.remove("AVPL");
            VodafoneLogger.log("ERROR","exception in cardinality filter execute method ==="+excptn);
        }
        return false;
    }

    @Override 
    public final boolean execute(Context context) {
        VodafoneLogger.log("DEBUG", "Inside cardinality filter execute method");
        List<IAssetRelationship> assetRelationShipList = null ;
        AssetBundleProduct assetBundleProduct = null;
        IAssetRelationship parent = null;
        AssetBundleProduct blockingProduct = null;
        ProductAdditionalData productAdditionalData = null;
        int assetCountOfProduct = 0;
        // Maps a parent relationship ID to the bundle products under it, keeping the order they
        // appear in "returnObj". Top-level products are stored under the key "BLANK".
        Map<String,List<IAssetRelationship>> assetRelationShipMap = new HashMap<String,List<IAssetRelationship>>();
        List<IAssetRelationship> assetRelationList=(List<IAssetRelationship>)context.get("returnObj");
        String parentRelationId = null ;
        AssetBundleProduct assetBundlProduct = null;
        List<IAssetRelationship> relationListForClass = null;
        List<InstalledProduct> ipl = (List<InstalledProduct>)context.get("IPL");
        Subscription subscriptionObject = (Subscription)context.get("SubscriptionObject");
        try {
            for (IAssetRelationship assetRelationship : assetRelationList) {
                // Entries that are not AssetBundleProduct are skipped, so every list in the map
                // can be cast to AssetBundleProduct below.
                if(assetRelationship instanceof AssetBundleProduct){
                   assetBundlProduct =(AssetBundleProduct)assetRelationship;
                   parentRelationId = assetBundlProduct.getRelationShip().getParentRelationshipID();
                   // A null parent ID is folded into "BLANK" because a HashMap key must group all
                   // top-level products together.
                   if(parentRelationId == null){
                       parentRelationId = "BLANK";
                   }
                   if (assetRelationShipMap.containsKey(parentRelationId)) {
                       relationListForClass = assetRelationShipMap.get(parentRelationId);
                       relationListForClass.add(assetRelationship);
                   } else {
                       relationListForClass = new ArrayList<>();
                       relationListForClass.add(assetRelationship);
                       assetRelationShipMap.put(parentRelationId, relationListForClass);
                   }            
                }
            }
            for (Map.Entry<String, List<IAssetRelationship>> entryMap : assetRelationShipMap.entrySet()) {
                parentRelationId=entryMap.getKey();
                assetRelationShipList=assetRelationShipMap.get(parentRelationId);
                // The key is compared case-insensitively, so any key spelled "blank" in any case
                // takes the top-level path.
                if ("BLANK".equalsIgnoreCase(parentRelationId)) {
                    for (IAssetRelationship assetRelationShip : assetRelationShipList) {
                        assetBundleProduct = (AssetBundleProduct) assetRelationShip;
                        // Products without additional data or a catalog bundle product are left
                        // untouched. Products already blocked by an earlier filter keep their
                        // existing blocking details.
                        if (null != assetBundleProduct.getProductAdditionalData() && null != assetBundleProduct.getBundleProduct()){
                            if(!assetBundleProduct.getProductAdditionalData().isProductBlocked()){
                                // The match is exact equality. For example, an asset count of 2
                                // with a max cardinality of 2 blocks the product, while a count of
                                // 1 does not. The blocking product is the product's own commercial
                                // product with the action "REMOVE": an owned copy must be removed
                                // before another can be added.
                                if(assetBundleProduct.getProductAdditionalData().getAssetCount() == assetBundleProduct.getBundleProduct().getMaxCardinality()){
                                    assetBundleProduct.getProductAdditionalData().setProductBlocked(true);
                                    populateBlockingProductDetail(assetBundleProduct, assetBundleProduct.getBundleProduct().getCommercialProduct(), "REMOVE");
                                    VodafoneLogger.log("DEBUG", "Product Blocked for BLANK parent :: " + assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID());
                                } 
                            }
                        }
                    }
                } else {
                    for (IAssetRelationship assetRelationShip : assetRelationShipList) {
                        assetBundleProduct = (AssetBundleProduct) assetRelationShip;
                        // The parent is resolved against the full "returnObj" list, not only this
                        // group. The count summed under it for the subscription is what gets
                        // compared with the parent's limit.
                        parent = ProductSchemaUtility.getParentProduct(assetBundleProduct.getBundleProduct(), assetRelationList);
                        if(parent != null){
                            assetCountOfProduct = ProductSchemaUtility.getAssetCountOfProduct(assetBundleProduct, parent, subscriptionObject);
                        }
                        VodafoneLogger.log("DEBUG","Product id - assetCountOfProduct :: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID()+" - "+assetCountOfProduct);
                        VodafoneLogger.log("DEBUG","Product id - parent :: "+parent);
                        if (null != assetBundleProduct.getProductAdditionalData()) {
                            if(!assetBundleProduct.getProductAdditionalData().isProductBlocked()){
                                if(parent != null){
                                    // Only products the customer does not own yet (asset count 0)
                                    // are blocked. Owned ones stay open. For example, if the
                                    // parent's max cardinality is 3 and 3 assets already sit under
                                    // it, every unowned sibling is blocked.
                                    if (assetBundleProduct.getProductAdditionalData().getAssetCount() == 0 && assetCountOfProduct >= parent.getRelationShip().getMaxCardinality()) {
                                        assetBundleProduct.getProductAdditionalData().setProductBlocked(true);
                                        // The blocking product is searched only within this parent
                                        // group. If none is found, the product stays blocked but
                                        // gets no blocking ID, name or action.
                                        blockingProduct = getBlockingProductDetails(assetRelationShipList, parent.getRelationShip(), ipl, subscriptionObject); 
                                        if(null != blockingProduct && null != blockingProduct.getBundleProduct() && null != blockingProduct.getBundleProduct().getCommercialProduct()){
                                            populateBlockingProductDetail(assetBundleProduct, blockingProduct.getBundleProduct().getCommercialProduct(), "REMOVE");  
                                        }
                                        VodafoneLogger.log("DEBUG","Product is blocked - parent id :: "+assetBundleProduct.getBundleProduct().getCommercialProduct().getProductID()+" -- "+parentRelationId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            
        }catch(Exception e){
            String expMsg = VFExceptionUtils.getExceptionDetailsAsString(e);
            VodafoneLogger.log("ERROR", "Exception in cardinality filter ::: "+expMsg);
            return true ;
        }
        
        
        // After the loops this variable holds the list from the last map entry visited, so the
        // logged size refers to that single group only.
        if (null != assetRelationShipList)
        {
            VodafoneLogger.log("DEBUG", "relationShipList size:::::::::::" + assetRelationShipList.size());
        }
        
        // This pass only logs the final blocking state of each bundle product. It changes nothing.
        for (IAssetRelationship assetRelationShip : assetRelationList)
        {
            if (assetRelationShip instanceof AssetBundleProduct && null != ((AssetBundleProduct) assetRelationShip).getProductAdditionalData())
            {
                VodafoneLogger.log("DEBUG", "********************** inside for loop ***********************");
                productAdditionalData = ((AssetBundleProduct) assetRelationShip).getProductAdditionalData();

                VodafoneLogger.log("DEBUG", "product id :::::" + assetRelationShip.getRelationShip().getProductID());
                VodafoneLogger.log("DEBUG", "product class name ::::::::::::::::::::" + assetRelationShip.getRelationShip().getProductClass());
                VodafoneLogger.log("DEBUG", "is product blocked ::::::::::::" + productAdditionalData.isProductBlocked());
                VodafoneLogger.log("DEBUG", "blocking reason :::::::::::" + productAdditionalData.getBlockingReason());
                VodafoneLogger.log("DEBUG", "asset count :::::::::::" + productAdditionalData.getAssetCount());
                VodafoneLogger.log("DEBUG", "BlockingProduct ID :::::::::::" + productAdditionalData.getBlockingProductID());
                VodafoneLogger.log("DEBUG", "BlockingProduct :::::::::::" + productAdditionalData.getBlockingProduct());
                VodafoneLogger.log("DEBUG", "getBlockingProductName :::::::::::" + productAdditionalData.getBlockingProductName());
                VodafoneLogger.log("DEBUG", "getBlockingProductQty :::::::::::" + productAdditionalData.getBlockingProductQty());
                VodafoneLogger.log("DEBUG", "unblocking action :::::::::::" + productAdditionalData.getUnblockingAction());

            }
            VodafoneLogger.log("DEBUG", "********************** end for loop ***********************");
        }
       
       return false ;
    }

    /**
     * Writes the blocking details into the product's additional data and returns the same object.
     * The reason is always "Cardinality" and the quantity is always "1". The blocking product's ID
     * is stored both as a single string and as a one-element list, so its ID must not be null. The
     * caller's own return value is ignored because the object is updated in place.
     */
    public final AssetBundleProduct populateBlockingProductDetail(AssetBundleProduct assetBundleProductObj,Product blockingProduct, String unblockingAction)
    {

        VodafoneLogger.log("DEBUG", "===== Start populateBlockingProductDetail=====");
        VodafoneLogger.log("DEBUG", "blockingProduct ID====="+blockingProduct.getProductID());
        VodafoneLogger.log("DEBUG", "blockingProduct Name====="+blockingProduct.getProductName());
        VodafoneLogger.log("DEBUG", "unblockingAction====="+unblockingAction);

        List<String> requireList = new ArrayList<String>();
        assetBundleProductObj.getProductAdditionalData().setProductBlocked(true);
        assetBundleProductObj.getProductAdditionalData().setBlockingReason("Cardinality");
        requireList.add(blockingProduct.getProductID().toString());
        assetBundleProductObj.getProductAdditionalData().setBlockingProduct(blockingProduct.getProductID().toString());
        assetBundleProductObj.getProductAdditionalData().setBlockingProductID(requireList);
        assetBundleProductObj.getProductAdditionalData().setBlockingProductName(blockingProduct.getProductName());
        assetBundleProductObj.getProductAdditionalData().setBlockingProductQty("1");
        assetBundleProductObj.getProductAdditionalData().setUnblockingAction(unblockingAction);

        VodafoneLogger.log("DEBUG", "===== End populateBlockingProductDetail=====");
        return assetBundleProductObj;
    }

    /**
     * Picks the sibling that blocks a product whose parent group is full. It returns null when the
     * parent relationship type is "PRODUCT", when no option class is found, or when no sibling
     * matches.
     */
    public final AssetBundleProduct getBlockingProductDetails(List<IAssetRelationship> assetRelationShipList, IRelationShip parentRelationObj, List<InstalledProduct> iplList, Subscription subscription)
    {

        VodafoneLogger.log("DEBUG", "start getBlockingProductDetails ");
        AssetBundleProduct assetBundleProduct = null ;
        OptionClass optionClass = null;
        String parentProductId = parentRelationObj.getRelationshipID();
        // For a "PRODUCT" parent nothing is searched, so the caller leaves the blocking details
        // empty.
        if (parentRelationObj.getRelationshipType().equalsIgnoreCase("PRODUCT"))
        {
            VodafoneLogger.log("DEBUG", "blockingPoduct  :: " + assetBundleProduct);            
        }
        else
        {
            
            // The installed product IDs are collected first so each candidate can be checked for
            // membership in them.
            List<String> installedProductList = new ArrayList<String>();
            for(InstalledProduct iProd : iplList){
                VodafoneLogger.log("DEBUG","Installed product id ::: "+iProd.getProductID());
                installedProductList.add(iProd.getProductID());
            }
            VodafoneLogger.log("DEBUG", "Installed product size ::: "+installedProductList.size());
            
            // The option class is resolved in the subscription's context when a subscription is
            // present. Otherwise the lookup uses only the parent relationship ID.
            if(null != subscription){
                optionClass = ProductSchemaUtility.getOptionClass(parentProductId,subscription);
            }else{
                optionClass = ProductSchemaUtility.getOptionClass(parentProductId);
            }
            AssetBundleProduct assetBndlProduct = null;
            if(optionClass != null)
            {
                for (IAssetRelationship assetRelationShip : assetRelationShipList)
                {
                    assetBndlProduct = (AssetBundleProduct)assetRelationShip;                
                    if(null != assetBndlProduct.getProductAdditionalData() && null != assetBndlProduct.getBundleProduct())
                    {
                        // A candidate must own at least one asset and share its relationship name
                        // with the option class.
                        if(assetBndlProduct.getProductAdditionalData().getAssetCount() >= 1 && assetBndlProduct.getRelationShip().getRelationshipName().equals(optionClass.getRelationshipName()))
                        {
                            // only an installed product of the option class can be the blocking one
                            if(installedProductList!=null && installedProductList.contains(assetBndlProduct.getBundleProduct().getCommercialProduct().getProductID())){
                                VodafoneLogger.log("DEBUG", "product id in installed List ::: "+assetBndlProduct.getBundleProduct().getCommercialProduct().getProductID());
                                assetBundleProduct = assetBndlProduct;
                                VodafoneLogger.log("DEBUG", " blocking product id :::  "+assetBundleProduct.getBundleProduct().getProductID());
                                // The first match in list order wins. Later siblings that also
                                // qualify are never reported.
                                break ;
                            }
                        }
                    }
                }
            }           
        }

        VodafoneLogger.log("DEBUG", "End getBlockingProducDetailst ");
        return assetBundleProduct ;
    }

}
