/*
 * Describes one piece of equipment as make, model, device and accessory type, features, box
 * contents, warranty, condition, delivery methods, a shop link and a price. writeExternal and
 * readExternal move the eleven fields through POF at indexes 0 to 10 in the same order, using the
 * THREE to TEN constants for the higher indexes. equals and hashCode cover all eleven fields, and
 * clone copies the price and the delivery list so that a copy can be changed without touching the
 * original.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class EquipmentProductInfo implements PortableObjectFormate,IeCareCloneable
{
	/**
	 * THREE to TEN serve only as POF indexes, and changing any of them changes the stored layout,
	 * so data written with the old value can no longer be read.
	 */
	private static final int THREE = 3;

	private static final int FOUR = 4;

	private static final int FIVE = 5;

	private static final int SIX = 6;

	private static final int SEVEN = 7;

	private static final int EIGHT = 8;

	private static final int NINE = 9;

	private static final int TEN = 10;

	private String equipmentMake;
	
	private String equipmentModel;
	
	private String byDeviceType;
	
	private String byAccessoryType ;
	
	private String features;
	
	private String inTheBox;
	
	private String warranty;
	
	private String condition;
	
	/**
	 * This is the only list field. clone copies it into a new ArrayList, and equals and hashCode
	 * use the list's own equals and hashCode, so element order matters.
	 */
	private List<String> deliveryMethod;
	
	private String eShopURL;
	
	/**
	 * Cloned separately in clone rather than shared with the copy.
	 */
	private PriceDetail priceDetail;
	
	public EquipmentProductInfo()
	{
		
	}
	
	/**
	 * Assigns each argument to its field by position without copying, so the caller's delivery
	 * list and price object are shared with this instance.
	 */
	public EquipmentProductInfo(final String idequipmentMake, final String idequipmentModel, final String idbyDeviceType,
			final String idbyAccessoryType, final String idfeatures, final String idinTheBox, final String idwarranty,
			final String idcondition, final List<String> iddeliveryMethod, final String ideShopURL,
			final PriceDetail iddetail)
	{
		equipmentMake = idequipmentMake;
		equipmentModel = idequipmentModel;
		byDeviceType = idbyDeviceType;
		byAccessoryType = idbyAccessoryType;
		features = idfeatures;
		inTheBox = idinTheBox;
		warranty = idwarranty;
		condition = idcondition;
		deliveryMethod = iddeliveryMethod;
		eShopURL = ideShopURL;
		priceDetail = iddetail;
	}

	/**
	 * @param equipmentMake the equipmentMake to set
	 */
	public final void setEquipmentMake(final String idequipmentMake)
	{
		equipmentMake = idequipmentMake;
	}

	/**
	 * @return the equipmentMake
	 */
	public final String getEquipmentMake()
	{
		return equipmentMake;
	}

	/**
	 * @param equipmentModel the equipmentModel to set
	 */
	public final void setEquipmentModel(final String idequipmentModel)
	{
		equipmentModel = idequipmentModel;
	}

	/**
	 * @return the equipmentModel
	 */
	public final String getEquipmentModel()
	{
		return equipmentModel;
	}

	/**
	 * @param features the features to set
	 */
	public final void setFeatures(final String idfeatures)
	{
		features = idfeatures;
	}

	/**
	 * @return the features
	 */
	public final String getFeatures()
	{
		return features;
	}

	/**
	 * @param inTheBox the inTheBox to set
	 */
	public final void setInTheBox(final String idinTheBox)
	{
		inTheBox = idinTheBox;
	}

	/**
	 * @return the inTheBox
	 */
	public final String getInTheBox()
	{
		return inTheBox;
	}

	/**
	 * @param warranty the warranty to set
	 */
	public final void setWarranty(final String idwarranty)
	{
		warranty = idwarranty;
	}

	/**
	 * @return the warranty
	 */
	public final String getWarranty()
	{
		return warranty;
	}

	/**
	 * @param condition the condition to set
	 */
	public final void setCondition(final String idcondition)
	{
		condition = idcondition;
	}

	/**
	 * @return the condition
	 */
	public final String getCondition()
	{
		return condition;
	}

	

	/**
	 * @param eShopURL the eShopURL to set
	 */
	public final void setEShopURL(final String ideShopURL)
	{
		eShopURL = ideShopURL;
	}

	/**
	 * @return the eShopURL
	 */
	public final String getEShopURL()
	{
		return eShopURL;
	}

	/**
	 * @param priceDetail the priceDetail to set
	 */
	public final void setPriceDetail(final PriceDetail idpriceDetail)
	{
		priceDetail = idpriceDetail;
	}

	/**
	 * @return the priceDetail
	 */
	public final PriceDetail getPriceDetail()
	{
		return priceDetail;
	}

	/**
	 * @param deliveryMethod the deliveryMethod to set
	 */
	public final void setDeliveryMethod(final List<String> iddeliveryMethod)
	{
		deliveryMethod = iddeliveryMethod;
	}

	/**
	 * @return the deliveryMethod
	 */
	public final List<String> getDeliveryMethod()
	{
		return deliveryMethod;
	}
	
	/**
	 * @param byDeviceType the byDeviceType to set
	 */
	public final void setByDeviceType(final String idbyDeviceType)
	{
		byDeviceType = idbyDeviceType;
	}

	/**
	 * @return the byDeviceType
	 */
	public final String getByDeviceType()
	{
		return byDeviceType;
	}

	/**
	 * @param byAccessoryType the byAccessoryType to set
	 */
	public final void setByAccessoryType(final String idbyAccessoryType)
	{
		byAccessoryType = idbyAccessoryType;
	}

	/**
	 * @return the byAccessoryType
	 */
	public final String getByAccessoryType()
	{
		return byAccessoryType;
	}
	
	
	/**
	 * Reads indexes 0 to 10 in the order writeExternal wrote them. The casts at EIGHT and TEN
	 * throw ClassCastException, not IOException, if the stored value has another type, and that
	 * exception escapes the catch below.
	 */
	@Override
	public final void readExternal(final PofReader reader)
	{
		try
		{
			equipmentMake = reader.readString(0);
			equipmentModel = reader.readString(1);
			byDeviceType = reader.readString(2);
			byAccessoryType = reader.readString(THREE);
			features = reader.readString(FOUR);
			inTheBox = reader.readString(FIVE);
			warranty = reader.readString(SIX);
			condition = reader.readString(SEVEN);
			deliveryMethod = (List<String>)reader.readObject(EIGHT );
			eShopURL = reader.readString(NINE );
			priceDetail = (PriceDetail) reader.readObject(TEN);
		}
		catch (IOException ioException)
		{
			// Logged and rethrown unchecked. Fields before the failing index already hold new
			// values, and later ones keep their old values.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
	}

	/**
	 * Writes the same eleven indexes. An IOException is logged and rethrown as
	 * IllegalStateException, so callers see an unchecked exception and the write stops at the
	 * failing field.
	 */
	@Override
	public final void writeExternal(final PofWriter writer)
	{
		try
		{
			// Each index here must match the one readExternal uses for the same field, and
			// inserting a field in the middle would shift every later field.
			writer.writeString(0, equipmentMake);
			writer.writeString(1, equipmentModel);
			writer.writeString(2, byDeviceType);
			writer.writeString(THREE, byAccessoryType);
			writer.writeString(FOUR, features);
			writer.writeString(FIVE, inTheBox);
			writer.writeString(SIX, warranty);
			writer.writeString(SEVEN, condition);
			// PriceDetail and the list must themselves be serialisable by POF for these
			// writeObject calls to succeed.
			writer.writeObject(EIGHT, deliveryMethod);
			writer.writeString(NINE, eShopURL);
			writer.writeObject(TEN, priceDetail);
		}
		catch (IOException ioException)
		{
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into cache. Check log for more details  ::"+ioException.getMessage());
			throw new IllegalStateException(ioException);
		}
		
	}

	@Override
	public final boolean equals(final Object object)
	{
		// The same instance is equal at once, and instanceof also rejects null, since null is not
		// an instance of any type.
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof EquipmentProductInfo))
		{
			return false;
		}
		EquipmentProductInfo other = null; 
		other =  (EquipmentProductInfo)object;
		// Each check treats two nulls as equal and a null against a non-null as different, and the
		// first differing field returns false.
		if (equipmentMake == null ? other.equipmentMake != null : !equipmentMake
				.equals(other.equipmentMake))
		{
			return false;
		}
		if (equipmentModel == null ? other.equipmentModel != null : !equipmentModel
				.equals(other.equipmentModel))
		{
			return false;
		}
		if (byDeviceType == null ? other.byDeviceType != null : !byDeviceType
				.equals(other.byDeviceType))
		{
			return false;
		}
		if (byAccessoryType == null ? other.byAccessoryType != null : !byAccessoryType
				.equals(other.byAccessoryType))
		{
			return false;
		}
		if (features == null ? other.features != null : !features
				.equals(other.features))
		{
			return false;
		}
		if (inTheBox == null ? other.inTheBox != null : !inTheBox
				.equals(other.inTheBox))
		{
			return false;
		}
		if (warranty == null ? other.warranty != null : !warranty
				.equals(other.warranty))
		{
			return false;
		}
		if (condition == null ? other.condition != null : !condition
				.equals(other.condition))
		{
			return false;
		}
		if (deliveryMethod == null ? other.deliveryMethod != null : !deliveryMethod
				.equals(other.deliveryMethod))
		{
			return false;
		}
		if (eShopURL == null ? other.eShopURL != null : !eShopURL
				.equals(other.eShopURL))
		{
			return false;
		}
		// priceDetail is compared with PriceDetail.equals, so equality here depends on how that
		// class defines it.
		if (priceDetail == null ? other.priceDetail != null : !priceDetail
				.equals(other.priceDetail))
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Folds the eleven fields in the order equals checks them as result = 37 * result + fieldHash,
	 * with 0 for a null field, so equal objects give equal hashes. With every field null the
	 * result is 1 multiplied by 37 eleven times, which wraps around in int arithmetic.
	 */
	@Override
	public final int hashCode()
	{
		int prime = 37;
		int result = 1;
		if (equipmentMake == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + equipmentMake.hashCode();
		}

		if (equipmentModel == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + equipmentModel.hashCode();
		}

		if (byDeviceType == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + byDeviceType.hashCode();
		}

		if (byAccessoryType == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + byAccessoryType.hashCode();
		}

		if (features == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + features.hashCode();
		}

		if (inTheBox == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + inTheBox.hashCode();
		}

		if (warranty == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + warranty.hashCode();
		}

		if (condition == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + condition.hashCode();
		}

		if (deliveryMethod == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + deliveryMethod.hashCode();
		}
		
		if (eShopURL == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + eShopURL.hashCode();
		}
		
		if (priceDetail == null)
		{
			result = prime * result + 0;
		}
		else
		{
			result = prime * result + priceDetail.hashCode();
		}
		return result;
	}
	
	@Override
	public final Object clone() throws CloneNotSupportedException
	{
		// super.clone shares every field. The Strings can stay shared because they are immutable,
		// but the price and the delivery list are replaced below.
		EquipmentProductInfo equipmentProductInfo = (EquipmentProductInfo) super.clone();
		// A null price or delivery list is left as the null reference that super.clone already
		// copied.
		if (priceDetail != null)
		{
			equipmentProductInfo.setPriceDetail((PriceDetail) priceDetail.clone());
		}
		if (deliveryMethod != null)
		{
			// A new ArrayList holds the same String elements, so adding to or removing from the
			// copy's list leaves the original list unchanged.
			equipmentProductInfo.setDeliveryMethod(new ArrayList<String>(deliveryMethod));
		}
		return equipmentProductInfo;
	}
		
	@Override
	public final String toString()
	{
		// Shows only make and model, and the other nine fields are left out of the text.
		StringBuffer equipmentInfo = new StringBuffer();
		equipmentInfo.append("\nEquipment.make = " + equipmentMake);
		equipmentInfo.append("\n Equipment.model = " + equipmentModel);
		return equipmentInfo.toString();
	}
}
