package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * Promotion held in the cache in POF form. Every field except id has a fixed index from 0 to 12.
 * An instance read back from the cache therefore has a null id.
 */
public class MerchandisingPromotion implements PortableObjectFormate {

	private String id;

	private String tag;

	private String label;

	private String description;

	private Date startDateTime;

	private Date endDateTime;

	private String conditionProductPath = null;

	private Boolean confirmRequired;

	private List<MerchProduct> merchProduct = null;

	private String type;

	private String promotionMedia;

	/**
	 * This is a primitive, so an unset priority is 0 rather than null.
	 */
	private int priority;

	private List<String> incompatibleMPsTag;

	private String actionOnRemove;

	/**
	 * Indexes are read in ascending order, matching writeExternal field for field, because POF
	 * expects that order. A new field takes the next free index, 13, in both methods.
	 */
	@Override
	public final void readExternal(PofReader pofReader) {
		try {
			this.tag = pofReader.readString(0);
			this.label = pofReader.readString(1);
			this.description = pofReader.readString(2);
			this.startDateTime = pofReader.readDate(3);
			this.endDateTime = pofReader.readDate(4);
			this.conditionProductPath = pofReader.readString(5);
			// The cast is unchecked, so a wrong element type only shows up when the elements are
			// used.
			this.merchProduct = (List<MerchProduct>) pofReader.readObject(6);
			this.confirmRequired = pofReader.readBoolean(7);
			this.actionOnRemove = pofReader.readString(8);
			this.type = pofReader.readString(9);
			this.promotionMedia = pofReader.readString(10);
			this.priority = pofReader.readInt(11);
			this.incompatibleMPsTag = (List<String>) pofReader.readObject(12);

		} catch (IOException e) {
			// An IOException is logged and rethrown unchecked. Fields read before the failure keep
			// their new values and the rest keep whatever they held.
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into cache. Check log for more details :: " + e.getMessage());
			throw new IllegalStateException(e);
		}

	}

	/**
	 * Each field must be written at the same index that readExternal reads it from. Changing one
	 * side alone misplaces the value stored under that index.
	 */
	@Override
	public final void writeExternal(PofWriter pofWriter) {

		try {
			pofWriter.writeString(0, tag);
			pofWriter.writeString(1, label);
			pofWriter.writeString(2, description);
			pofWriter.writeDateTime(3, startDateTime);
			pofWriter.writeDateTime(4, endDateTime);
			pofWriter.writeString(5, conditionProductPath);
			pofWriter.writeObject(6, merchProduct);
			pofWriter.writeObject(7, confirmRequired);
			pofWriter.writeString(8, actionOnRemove);
			pofWriter.writeString(9, type);
			pofWriter.writeString(10, promotionMedia);
			pofWriter.writeInt(11, priority);
			pofWriter.writeObject(12, incompatibleMPsTag);

		} catch (IOException e) {
			// As on read, a write failure is logged and rethrown unchecked.
			VodafoneLogger.log("ERROR",
					" : Unable to push the POFobjects into cache. Check log for more details ::" + e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This method is used to set the tag attribute.
	 * 
	 * @param tag
	 *            tag variable to be set.
	 */
	public final void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * This method is used to get the tag attribute.
	 * 
	 * @return String
	 */
	public final String getTag() {
		return this.tag;
	}

	/**
	 * This method is used to set the label attribute.
	 * 
	 * @param label
	 *            label variable to be set.
	 */
	public final void setLabel(String label) {
		this.label = label;
	}

	/**
	 * This method is used to get the label attribute.
	 * 
	 * @return String
	 */
	public final String getLabel() {
		return this.label;
	}

	/**
	 * This method is used to set the startDateTime attribute.
	 * 
	 * @param startDateTime
	 *            startDateTime variable to be set.
	 */
	public final void setStartDateTime(Date startDateTime) {

		// A null argument is ignored, so a start date once set cannot be cleared back to null
		// through this setter. A copy is stored, so later changes to the caller's Date do not
		// reach this object.
		if (null != startDateTime) {
			this.startDateTime = (Date) startDateTime.clone();
		}
	}

	/**
	 * This method is used to get the startDateTime attribute.
	 * 
	 * @return Date
	 */
	public final Date getStartDateTime() {
		// Returns a copy so that callers cannot shift the stored start by mutating the result.
		if (null == this.startDateTime) {
			return null;
		} else {
			return (Date) this.startDateTime.clone();
		}
	}

	/**
	 * This method is used to set the endDateTime attribute.
	 * 
	 * @param endDateTime
	 *            endDateTime variable to be set.
	 */
	public final void setEndDateTime(Date endDateTime) {

		// Same rule as the start date: null leaves the old end date in place, otherwise a private
		// copy is kept.
		if (null != endDateTime) {
			this.endDateTime = (Date) endDateTime.clone();
		}
	}

	/**
	 * This method is used to get the endDateTime attribute.
	 * 
	 * @return Date
	 */
	public final Date getEndDateTime() {
		if (null == this.endDateTime) {
			return null;
		} else {
			return (Date) this.endDateTime.clone();

		}
	}

	/**
	 * This method is used to set the conditionProductPath attribute.
	 * 
	 * @param conditionProductPath
	 *            conditionProductPath variable to be set.
	 */
	public final void setConditionProductPath(String conditionProductPath) {
		this.conditionProductPath = conditionProductPath;
	}

	/**
	 * This method is used to get the conditionProductPath attribute.
	 * 
	 * @return String
	 */
	public final String getConditionProductPath() {
		return this.conditionProductPath;

	}

	/**
	 * This method is used to set the product attribute.
	 * 
	 * @param merchProduct
	 *            the product to set
	 */
	public final void setMerchProduct(List<MerchProduct> merchProduct) {
		// Stores the caller's list itself, not a copy. Later changes to it are seen here and are
		// serialized.
		this.merchProduct = merchProduct;
	}

	/**
	 * This method is used to get the product attribute.
	 * 
	 * @return List<MerchProduct>
	 */
	public final List<MerchProduct> getMerchProduct() {
		return this.merchProduct;
	}

	/**
	 * This method is used to set the id attribute.
	 * 
	 * @param id
	 *            id variable to be set.
	 */
	public final void setId(String id) {
		this.id = id;
	}

	/**
	 * This method is used to get the id attribute.
	 * 
	 * @return String
	 */
	public final String getId() {
		return this.id;
	}

	/**
	 * This method is used to set the isConfirmRequired attribute.
	 * 
	 * @param isConfirmRequired
	 *            the isConfirmRequired to set
	 */
	public final void setConfirmRequired(Boolean isConfirmRequired) {
		this.confirmRequired = isConfirmRequired;
	}

	/**
	 * This method is used to get the isConfirmRequired attribute.
	 * 
	 * @return Boolean
	 */
	public final Boolean getConfirmRequired() {
		return this.confirmRequired;

	}

	/**
	 * This method is used to concatenate all the details for merchandising promotion.
	 * 
	 * @return String
	 */
	@Override
	public final String toString() {
		// Covers only the listed fields; id, description, promotionMedia, incompatibleMPsTag and
		// actionOnRemove are left out.
		return " Tag: " + tag + " Label: " + label + " StartDateTime: " + startDateTime + " EndDateTime: "
				+ endDateTime + " ConditionProductPath: " + conditionProductPath + "confirmRequired"
				+ confirmRequired + "MerchProduct" + merchProduct + "type" + type + "priority" + priority;
	}

	/**
	 * This method is used to set the type attribute.
	 * 
	 * @param type
	 *            the type to set
	 */
	public final void setType(String type) {
		this.type = type;
	}

	/**
	 * This method is used to get the type attribute.
	 * 
	 * @return type
	 */
	public final String getType() {
		return this.type;
	}

	/**
	 * This method is used to set the promotionMedia attribute.
	 * 
	 * @param promotionMedia
	 *            the promotionMedia to set
	 */
	public final void setPromotionMedia(String promotionMedia) {
		this.promotionMedia = promotionMedia;
	}

	/**
	 * This method is used to get the promotionMedia attribute.
	 * 
	 * @return promotionMedia
	 */
	public final String getPromotionMedia() {
		return this.promotionMedia;
	}

	/**
	 * This method is used to set the priority attribute.
	 * 
	 * @param priority
	 *            the priority to set
	 */
	public final void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * This method is used to get the priority attribute.
	 * 
	 * @return priority
	 */
	public final int getPriority() {
		return this.priority;
	}

	/**
	 * This method is used to set the incompatibleMPsTag attribute.
	 * 
	 * @param incompatibleMPsTag
	 *            the incompatibleMPsTag to set
	 */
	public final void setIncompatibleMPsTag(List<String> incompatibleMPsTag) {
		this.incompatibleMPsTag = incompatibleMPsTag;
	}

	/**
	 * This method is used to get the incompatibleMPsTag attribute.
	 * 
	 * @return incompatibleMPsTag
	 */
	public final List<String> getIncompatibleMPsTag() {
		return this.incompatibleMPsTag;
	}

	/**
	 * This method is used to set the actionOnRemove attribute.
	 * 
	 * @param actionOnRemove
	 *            the actionOnRemove to set
	 */
	public final void setActionOnRemove(String actionOnRemove) {
		this.actionOnRemove = actionOnRemove;
	}

	/**
	 * This method is used to get the actionOnRemove attribute.
	 * 
	 * @return actionOnRemove
	 */
	public final String getActionOnRemove() {
		return this.actionOnRemove;
	}

	/**
	 * This method is used to set the description attribute.
	 * 
	 * @param description
	 *            the description to set
	 */
	public final void setDescription(String description) {
		this.description = description;
	}

	/**
	 * This method is used to get the description attribute.
	 * 
	 * @return String
	 */
	public final String getDescription() {
		return description;
	}

}
