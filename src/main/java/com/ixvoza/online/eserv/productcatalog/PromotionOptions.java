package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.managedbeans.sessioncontext.Subscription;

import java.io.IOException;
import java.util.List;

/**
 *   Options of a promotion for new lines and existing subscriptions.
 */

public class PromotionOptions implements PortableObjectFormate {

	/**
	 * This provides promotionId for PromotionOptions
	 *
	 */

	private String promotionId;

	/**
	 * This provides acquisition for PromotionOptions
	 *
	 */

	// To identify whether promotion can be provided to new line or not.

	private boolean acquisition;

	/**
     * Constructor for PromotionOptions
     */

  public PromotionOptions() {

  }

  /**
   * Parameterized constructor
   * @param p_promotionId.
   * @param p_acquisition
   * @param p_upgradeable
   * @param p_tariffMigratable
   * @param p_preToPostMigratable
   */
	public PromotionOptions(final String p_promotionId, final boolean p_acquisition,
	     final List<Subscription> p_upgradeable, final List<Subscription> p_tariffMigratable,
	     final List<Subscription> p_preToPostMigratable) {
		// Field initializers run before the constructor body, so the "= null" on the fields
		// declared below does not overwrite these assignments. The lists are kept by reference.
		this.promotionId = p_promotionId;
		this.acquisition = p_acquisition;
		this.upgradeable = p_upgradeable;
		this.tariffMigratable = p_tariffMigratable;
		this.preToPostMigratable = p_preToPostMigratable;
		}

	/**
	 *
	 * This provides upgradeable for PromotionOptions
	 */

	// List of subscription for which promotion can be upgradeable
	private List<Subscription> upgradeable = null;

	/**
	 * This provides tariffMigratable for PromotionOptions
	 */

	// List of subscription for which promotion can be migratable
	private List<Subscription> tariffMigratable = null;

	  /**
	   * This provides PreToPostMigratable for PromotionOptions
	   */

	// List of subscription for which promotion can be change from Prepaid to Postpaid.
	private List<Subscription> preToPostMigratable = null;

	/**
	* This method sets promotion Id
	* @param p_promotionId
	*/

	public final void setPromotionId(final String p_promotionId) {
		this.promotionId = p_promotionId;
	}

	/**
	 * This method gets promotion Id
	 * @return promotionId
	 */

	public final String getPromotionId() {
		return promotionId;
	}

	/**
	 * This method gets acquisition boolean value
	 * @return acquisition
	 */

	public final boolean getAcquisition() {
	    return acquisition;
	}

	/**
	 * This method sets acquisition boolean value
	 * @param p_acquisition
	 */

	public final void setAcquisition(final boolean p_acquisition) {
	    this.acquisition = p_acquisition;
	}

	  /**
	   * This method gets Upgradeable Subsciption list
	   * @return upgradeable
	   */

	public final List<Subscription> getUpgradeable() {
		return upgradeable;
	}

	/**
	 * This method sets Upgradeable Subsciption list
	 * @param p_upgradeable
	 */

	public final void setUpgradeable(final List<Subscription> p_upgradeable) {
		this.upgradeable = p_upgradeable;
	}

	/**
	 * This method gets TariffMigratable Subsciption list
	 * @return tariffMigratable
	 */

	public final List<Subscription> getTariffMigratable() {
		return tariffMigratable;
	}

	/**
	 * This method sets TariffMigratable Subsciption list
	 * @param p_tariffMigratable
	 */

	public final void setTariffMigratable(final List<Subscription> p_tariffMigratable) {
		this.tariffMigratable = p_tariffMigratable;
	}

	/**
	 * This method gets PreToPostMigratable Subsciption list
	 * @return preToPostMigratable
	 */

	public final List<Subscription> getPreToPostMigratable() {
		return preToPostMigratable;
	}

	/**
	 * This method sets PreToPostMigratable Subsciption list
	 * @param p_preToPostMigratable
	 */

	public final void setPreToPostMigratable(final List<Subscription> p_preToPostMigratable) {
		this.preToPostMigratable = p_preToPostMigratable;
	}


	 /**
	 *
	 * Implement the PortableObject interface's readExternal method
	 * <p>
	 * @param p_pofReader the PofReader from which this object must read its
	 *            state
	 *
	 */
    public final void readExternal(final PofReader p_pofReader) {
        // Reads go through the setters, so any logic added to a setter also runs on
        // deserialization. Index order must match writeExternal: 0 id, 1 acquisition, 2 to 4 the
        // subscription lists.
        try {
            setPromotionId(p_pofReader.readString(0));
            setAcquisition(p_pofReader.readBoolean(1));
            // Unchecked cast. The element type is not checked until an element is used.
            setUpgradeable((List<Subscription>) p_pofReader.readObject(2));
            setTariffMigratable((List<Subscription>) p_pofReader.readObject(3));
            setPreToPostMigratable((List<Subscription>) p_pofReader.readObject(4));
       } catch (final IOException ioe) {
            // On failure the exception is logged and rethrown unchecked. Values set before the
            // failing read stay, and the rest keep their earlier values.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache.Check log for more details  ::" + ioe.getMessage());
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
	@Override
    public final void writeExternal(final PofWriter p_pofWriter) {
        // Values are taken through the getters, so a getter override or change alters what is
        // cached. Indexes must keep ascending in the same order as readExternal.
        try {
            p_pofWriter.writeString(0, getPromotionId());
            p_pofWriter.writeBoolean(1, getAcquisition());
            p_pofWriter.writeObject(2, getUpgradeable());
            p_pofWriter.writeObject(3, getTariffMigratable());
            p_pofWriter.writeObject(4, getPreToPostMigratable());
        }catch (final IOException ioe) {
            // A write failure is logged and rethrown unchecked.
            VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::" + ioe.getMessage());
            throw new IllegalStateException(ioe);
        }
    }

}
