package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * <c>{@link Package}</c>contains the package details within the basket
 */
public class Package  implements PortableObjectFormate ,IBasketDataModel{
	
	
	/**
	 * These four fields are POF indices 0 to 3 in the order declared; readExternal and
	 * writeExternal must list them the same way.
	 */
	private String	promotionId;
	private String	name;
	private String	description;
	private String	imageUrl;
	
	
	/**
	 * <c>{@link #setPromotionId(String)}</c>Sets the Promotion Id
	 * @param String PromotionId
	 * @return void 
	 */ 	
	public final void setPromotionId(String promotionId){
		this.promotionId=promotionId;
	}
	
	 /**
	 * <c>{@link #getPromotionId()}</c>Retrieves the Promotion Id
	 * @param None
	 * @return String
	 */
	public final String getPromotionId(){
		return this.promotionId;
	}
	
	/**
	 * <c>{@link #setName(String)}</c>Sets the Name
	 * @param String name
	 * @return void 
	 */
	public final void setName(String name){
		this.name=name;
	}
	
	 /**
	 * <c>{@link #getName()}</c>Retrieves the Name
	 * @param None
	 * @return String Name
	 */
	public final String getName(){
		return this.name;
	}

	
	/**
	 * <c>{@link #setDescription(String)}</c>Sets the Description
	 * @param String Description
	 * @return void 
	 */	
	public final void setDescription(String description){
		this.description=description;
	}
	
	 /**
	 * <c>{@link #getDescription()}</c>Retrieves the Description
	 * @param None
	 * @return String 
	 */	
	public final String getDescription(){
		return this.description;
	}
	 
	/**
	 * <c>{@link #setImageUrl(String)}</c>Sets the ImageUrl
	 * @param String ImageUrl
	 * @return void 
	 */
	public final void setImageUrl(String imageUrl){
		this.imageUrl=imageUrl;
	}
	
	 /**
	 * <c>{@link #getImageUrl()}</c>Retrieves the ImageUrl
	 * @param None
	 * @return String 
	 */
	public final String getImageUrl(){
		return this.imageUrl;
	}
	
	 /**
	 * This method will read the pof stream into package data
	 * @param PofReader POF stream to be read
	 * @return void 
	 */
	public void readExternal(PofReader pofReader) {
		// On IOException the error is logged and rethrown unchecked, so a partly read object is
		// not used.
		try {
			this.promotionId = pofReader.readString(0);
			this.name = pofReader.readString(1);
			this.description = pofReader.readString(2);
			this.imageUrl = pofReader.readString(3);		
	     } catch (IOException e) {
	    	 VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
	    	 throw new RuntimeException(e);
	     }
	}

	 /**
	 * This method will write the basket Package value into POF stream
	 * @param PofWriter POF stream to be write
	 * @return void 
	 */
	public void writeExternal(PofWriter pofWriter) {
		// Failures are logged and rethrown unchecked, so the caller is told when the stream is only
		// partly written.
		try {
			pofWriter.writeString(0,this.promotionId);
			pofWriter.writeString(1,this.name);
			pofWriter.writeString(2,this.description);
			pofWriter.writeString(3,this.imageUrl);
		} catch (IOException e) {
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
			throw new RuntimeException(e);
		}
	}
	
	 /**
	 * Validate the Package object
	 * @param none
	 * @return Boolean return true if the Package object is valid else false
	 */
	public boolean validate() {
		// Description and image URL are optional; only promotion id and name must be non-null. An
		// empty string still passes.
		if(null != getPromotionId() &&  null != getName()){
			return true;
			
		}else {
			VodafoneLogger.log("ERROR", "Package object is invalid");
			return false;
		}
	}

}
