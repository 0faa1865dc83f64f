package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.List;

/**
 * This Class receives promotion object through POF.
 */
public class Promotion implements PortableObjectFormate {
	/**
	 * The promotionId to set
	 */
	private String promotionId;
	/**
	 * The promotionName to set
	 */
	private String promotionName;
	/**
	 * The promotionProductId to set
	 */
	private String promotionProductId;
	/**
	 * The alternatePromotion to set
	 */
	private String alternatePromotionId;

	/**
	 * Both lists stay null until set, so callers must allow for null from either getter.
	 */
	public Promotion(){}
	/**
	 * Creates a promotion with the given values.
	 * @param ppromotionId, ppromotionName, ppromotionProductId
	 * @param palternatePromotionId, pvectorSubcriptions, pcolInstalledProduct
	 */
	public Promotion(final String ppromotionId, final String ppromotionName,
			final String ppromotionProductId, final String palternatePromotionId,
			final List<Subscription> pvectorSubcriptions, 
			final List<InstalledProduct> pcolInstalledProduct
			){
		promotionId = ppromotionId;
		promotionName = ppromotionName;
		promotionProductId = ppromotionProductId;
		alternatePromotionId = palternatePromotionId;
		// Both lists are stored by reference, not copied; later changes to the caller's lists are
		// visible here.
		associatedSubscriptions = pvectorSubcriptions;
		installedProducts = pcolInstalledProduct;
	}
	/**
	 * The associatedSubscriptions to set
	 */
	private List<Subscription> associatedSubscriptions = null;
	/**
	 * The installedProducts (transient) to set
	 */
	private transient List<InstalledProduct> installedProducts = null;
	/**
	 * @param ppromotionId the promotionId to set
	 */
	public final void setPromotionId(final String ppromotionId) {
		promotionId = ppromotionId;
	}
	/**
	 * @return promotionId
	 */
	public final String getPromotionId() {
		return promotionId;
	}
	/**
	 * @param ppromotionName the promotionName to set
	 */
	public final void setPromotionName(final String ppromotionName) {
		promotionName = ppromotionName;
	}
	/**
	 * @return promotionName
	 */
	public final String getPromotionName() {
		return promotionName;
	}
	/**
	 * @param pvectorSubcriptions the associatedSubscriptions to set
	 */
	public final void setAssociatedSubscriptions(
			final List<Subscription> pvectorSubcriptions) {
			associatedSubscriptions = pvectorSubcriptions;
	}
	/**
	 * @return associatedSubscriptions
	 */
	public final List<Subscription> getAssociatedSubscriptions() {
		return associatedSubscriptions;
	}
	
	/**
	 * @param pcolInstalledProduct the  installedProducts to set
	 */
	public final void setInstalledProducts(
			final List<InstalledProduct> pcolInstalledProduct) {
		installedProducts = pcolInstalledProduct;
	}
	/**
	 * @return installedProducts
	 */
	public final List<InstalledProduct> getInstalledProducts() {
		return installedProducts;
	}
	
	/**
	 * @param ppromotionProductId the promotionProductId to set
	 */
	public final void setPromotionProductId(final String ppromotionProductId) {
		promotionProductId = ppromotionProductId;
	}
	/**
	 * @return promotionProductId
	 */
	public final String getPromotionProductId() {
		return promotionProductId;
	}
	/**
	 * @param palternatePromotionId the alternatePromotionId to set
	 */
	public final void setAlternatePromotionId(final String palternatePromotionId) {
		alternatePromotionId = palternatePromotionId;
	}
	/**
	 * @return alternatePromotionId
	 */
	public final String getAlternatePromotionId() {
		return alternatePromotionId;
	}

	/**
	 * @return text with the promotion asset id
	 */
	@Override
	public final String toString() {
		// Shows only promotionId, behind a leading newline, so several promotions can be joined
		// into one multi-line text.
		return "\nPromotion Asset ID = " + promotionId;
	}
	/**
	 * Initialises object from the POF stream.
	 */
	 public final void readExternal(final PofReader pofReader) {
            // Indexes 0 to 5 mirror writeExternal. On an IOException the error is logged and
            // rethrown unchecked, so fields after the failing one keep their earlier values.
            try {
            	promotionId = pofReader.readString(0);
            	promotionName = pofReader.readString(1);
            	promotionProductId = pofReader.readString(2);
        		alternatePromotionId = pofReader.readString(3);
        		associatedSubscriptions = (List<Subscription>)pofReader.readObject(4);
        		// The lists come back as generic objects and are cast without checking their
        		// elements.
        		installedProducts = (List<InstalledProduct>)pofReader.readObject(5);

            } catch (IOException ioe) {
                VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache.Check log for more details"
                                   + "  ::" + ioe.getMessage());
                throw new IllegalStateException(ioe);
            }
        }

    public final void writeExternal(final PofWriter pofWriter) {
            try {
            	pofWriter.writeString(0, promotionId);
            	pofWriter.writeString(1, promotionName);
            	pofWriter.writeString(2, promotionProductId);
            	pofWriter.writeString(3, alternatePromotionId);
            	pofWriter.writeObject(4, associatedSubscriptions);
            	// installedProducts is declared transient, but that only affects Java
            	// serialization. POF still writes it here, and readExternal restores it from index
            	// 5.
            	pofWriter.writeObject(5, installedProducts);
            } catch (IOException ioe) {
                VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. Check log for more detail"
                				+ "s  ::" + ioe.getMessage());
                throw new IllegalStateException(ioe);
            }
    }
}
