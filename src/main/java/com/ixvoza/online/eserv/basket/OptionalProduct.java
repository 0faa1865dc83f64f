package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Map;

/**
 * <c>{@link OptionalProduct}</c>contains the details of the optional product
 * selected within the basket
 */
public class OptionalProduct implements PortableObjectFormate,IBasketDataModel{
	
	/**
	 * Field order here does not set the POF layout; the indices 0 to 26 in readExternal and
	 * writeExternal do, and both must change together.
	 */
	private     String 		            productLineId;
	private     String 		            action;
	private 	String                      productId;	
	private 	String			            productClass;
	private 	String 					    name;
	private     String                      description;
	private     String                      imageUrl;
	private     String                      assetId;
	private     String                      serviceId;
	private 	String                      parentProductLineRef;	
	/**
	 * Boolean.FALSE is unboxed to false, the same value a boolean field gets by default.
	 */
	private     boolean                     primaryServiceFlag=Boolean.FALSE;	
	private     BigDecimal                  vatCode;
	private     PriceInfo                   oneOffCost; 
    private     PriceInfo                   monthlyCost;
	private     PriceInfo 		            boxPrice;
	private     Map                         attributes;	
	private     boolean                     isHardware;
	private     PriceInfo                   listPrice;	
	private     boolean                     containsBattery;
	private     String                      relationShip;
	private     int                         displayOrder;
	private     boolean                     showInSummary;
	private     Delivery                    delivery;
	private     Discount                    discount;
	private     boolean                     bundled;
	private     String                      catalogName;
	private     String                      productPath;
	
		
	
	
    /**
     * <c>{@link #setBundled(boolean)}</c>Sets Bundled flag
     * @param boolean Bundled
     * @return void 
     */
	public final void setBundled(boolean bundled){
		this.bundled=bundled;
	}
	
	 /**
     * <c>{@link #getBundled()}</c>Retrives Bundled flag
     * @param None
     * @return boolean Bundled
     */
	public final boolean getBundled(){
		return bundled;
	}
    
    /**
     * <c>{@link #setProductLineId(String)}</c>Sets Product Line ID
     * @param String ProductLineId
     * @return void 
     */
	public final void setProductLineId(String productLineId){
		this.productLineId=productLineId;
	}
    
    /**
     * <c>{@link #getProductLineId()}</c>Retrives Product Line ID
     * @param None
     * @return String ProductLineId
     */
	public final String getProductLineId(){
		return this.productLineId;
	}
    
    /**
     * <c>{@link #setAction(String)}</c>Sets Action
     * @param String Action
     * @return void 
     */
	public final void setAction(String action) {
		this.action =action;
	}
    
    /**
     * <c>{@link #getAction()}</c>Retrieves Action
     * @param None
     * @return String Action
     */
	public final String getAction() {
		return this.action;
	}
    
	/**
     * <c>{@link #setProductId(String)}</c>Sets Product Id, left-padded with
     * zeros to six characters
     * @param String ProductId
     * @return void 
     */
	public final void setProductId(String productId){		
		// Left-pads with '0' up to six characters: "123" becomes "000123", "" becomes "000000",
		// and an id of six or more characters is kept as it is, never cut.
		StringBuffer prodId = new StringBuffer();
		// A null id throws NullPointerException here, before the field changes.
		int length = productId.length();
		// The comparison uses the value before the increment, so a length of 3 appends three zeros
		// (3, 4 and 5 pass, 6 stops).
		while (length++ < 6) {
			// Appending the int 0 adds the character '0'.
			prodId.append(0);
		}
		prodId.append(productId);
		VodafoneLogger.log("DEBUG", "Product Id Returned: "+prodId.toString());
		// The padded form is what is stored, so getProductId returns "000123" after
		// setProductId("123").
		this.productId=prodId.toString();
		
	}
	
    /**
     * <c>{@link #getProductId()}</c>Retrives Product ID
     * @param None
     * @return String ProductID
     */
	public final String getProductId(){
		return this.productId;
	}

    /**
     * <c>{@link #setProductClass(String)}</c>Sets Product Class
     * @param String ProductClass
     * @return void 
     */ 
	public final void setProductClass(String productClass){
		this.productClass=productClass;
	}
    
    /**
     * <c>{@link #getProductClass()}</c>Retrives Product Class
     * @param None
     * @return String productClass
     */
	public final String getProductClass(){
		return this.productClass;
	}
    
    /**
     * <c>{@link #setName(String)}</c>Sets Name
     * @param String Name
     * @return void 
     */
	public final void setName(String name){
		this.name=name;
	}
    
    
    /**
     * <c>{@link #getName()}</c>Retrieves Product Name
     * @param None
     * @return String Name
     */
	public final String getName(){
		return this.name;
	}
    
    
    /**
     * <c>{@link #setDescription(String)}</c>Sets Description
     * @param String Description
     * @return void 
     */
	public final void setDescription(String description){
		this.description=description;
	}
    
    /**
     * <c>{@link #getDescription()}</c>Retrieves Product Description
     * @param None
     * @return String Description
     */
	public final String getDescription(){
		return this.description;
	}
    
	/**
     * <c>{@link #setImageUrl(String)}</c>Sets ImageUrl
     * @param String ImageUrl
     * @return void 
     */
	public final void setImageUrl(String imageUrl){
		
		this.imageUrl=imageUrl;
	}
	
	
    /**
     * <c>{@link #getImageUrl()}</c>Retrieves Product Image url
     * @param None
     * @return String ImageUrl
     */
	public final String getImageUrl(){
		return this.imageUrl;
	}
	
	/**
     * <c>{@link #setAssetId(String)}</c>Sets assetId
     * @param String assetId
     * @return void 
     */
	public final void setAssetId(String assetId){
		this.assetId=assetId;
	}
	
	
    /**
     * <c>{@link #getAssetId()}</c>Retrieves Product assetId
     * @param None
     * @return String assetId
     */
	public final String getAssetId(){
		return this.assetId;
	}

	/**
     * <c>{@link #setServiceId(String)}</c>Sets serviceId
     * @param String serviceId
     * @return void 
     */
	public final void setServiceId(String serviceId){
		this.serviceId=serviceId;
	}
	
	
    /**
     * <c>{@link #getServiceId()}</c>Retrieves Product serviceId
     * @param None
     * @return String serviceId
     */
	public final String getServiceId(){
		return this.serviceId;
	}
    
	
	/**
     * <c>{@link #setParentProductLineRef(String)}</c>Sets parent Product Line 
     * reference
     * @param String parentProductLineRef
     * @return void 
     */
	public final void setParentProductLineRef(String parentProductLineRef){
		this.parentProductLineRef=parentProductLineRef;
	}
	
	
    /**
     * <c>{@link #getParentProductLineRef()}</c> Retrieves parent Product Line
     * reference
     * @param None
     * @return String parentProductLineRef
     */
	public final String getParentProductLineRef(){
		return this.parentProductLineRef;
	}
	
	
	/**
     * <c>{@link #setPrimaryServiceFlag(boolean)}</c>Sets boolean for Primary Service
     * flag 
     * @param boolean primaryServiceFlag
     * @return void 
     */
	public final void setPrimaryServiceFlag(boolean primaryServiceFlag){
		this.primaryServiceFlag=primaryServiceFlag;
	}
	
	
    /**
     * <c>{@link #getPrimaryServiceFlag()}</c> Retrieves boolean for Primary Service
     * flag
     * @param None
     * @return boolean primaryServiceFlag
     */
	public final boolean getPrimaryServiceFlag(){
		return this.primaryServiceFlag;
	}

	
	/**
     * <c>{@link #setVatCode(BigDecimal)}</c>Sets BigDecimal vatCode 
     * 
     * @param BigDecimal vatCode
     * @return void 
     */
	public final void setVatCode(BigDecimal vatCode){
		this.vatCode=vatCode;
	}
	
	
    /**
     * <c>{@link #getVatCode()}</c> Retrieves BigDecimal vatCode
     * 
     * @param None
     * @return BigDecimal vatCode
     */
	public final BigDecimal getVatCode(){
		return this.vatCode;
	}

	
	  /**
     * <c>{@link #setOneOffCost(PriceInfo)}</c>Sets PriceInfo for oneOffCost Object 
     * 
     * @param     PriceInfo oneOffCost
     * @return void 
     */
	public final void setOneOffCost(PriceInfo oneOffCost){
		this.oneOffCost=oneOffCost;
	}
	
    /**
     * <c>{@link #getOneOffCost()}</c> Retrieves PriceINfo Object oneOffCost
     * 
     * @param None
     * @return PriceInfo oneOffCost
     */
	public final PriceInfo getOneOffCost(){
		return this.oneOffCost;
	}

	  /**
     * <c>{@link #setMonthlyCost(PriceInfo)}</c>Sets PriceInfo for monthly Cost 
     * 
     * @param PriceInfo monthlyCost
     * @return void 
     */
	public final void setMonthlyCost(PriceInfo monthlyCost){
		this.monthlyCost=monthlyCost;
	}
	
    /**
     * <c>{@link #getMonthlyCost()}</c> Retrieves PriceINfo Object monthlyCost
     * 
     * @param None
     * @return PriceInfo monthlyCost
     */
	public final PriceInfo getMonthlyCost(){
		return this.monthlyCost;
	}
	
	
	/**
    * <c>{@link #setBoxPrice(PriceInfo)}</c>Sets PriceInfo for boxPrice 
    * @param PriceInfo boxPrice
    * @return void 
    */
	public final void setBoxPrice(final PriceInfo boxPrice){
		this.boxPrice=boxPrice;
	}
	
    /**
    * <c>{@link #getBoxPrice()}</c> Retrieves PriceINfo Object boxPrice
    * 
    * @param None
    * @return PriceInfo boxPrice
    */
	public final PriceInfo getBoxPrice(){
		return this.boxPrice;
	}
	
	/**
    * <c>{@link #setAttributes(Map)}</c>Sets Map
    * @param Map Attributes
    * @return void 
    */
	public final void setAttributes(final Map attributes){
		// The caller's map is kept itself, not copied, so later changes to it show in this object
		// and in what writeExternal sends.
		this.attributes=attributes;
	}
	
    /**
    * <c>{@link #getAttributes()}</c> Retrieves Map Object
    * 
    * @param None
    * @return Map 
    */
	public final Map getAttributes(){
		return this.attributes;
	}

	
	   /**
    * <c>{@link #setIsHardware(boolean)}</c>Sets boolean for IsHardware 
    * flag
    * @param boolean isHardware
    * @return void 
    */
	public final void setIsHardware(boolean isHardware){
		this.isHardware=isHardware;
	}
	
    /**
    * <c>{@link #getIsHardware()}</c> Retrieves boolean isHardware
    * 
    * @param None
    * @return boolean isHardware
    */
	public final boolean getIsHardware(){
		return this.isHardware;
	}
	
	
	/**
    * <c>{@link #setListPrice(PriceInfo)}</c>Sets PriceInfo Object for listPrice 
    * 
    * @param PriceInfo listPrice
    * @return void 
    */
	public final void setListPrice(PriceInfo listPrice){
		this.listPrice=listPrice;
	}
	
    /**
    * <c>{@link #getListPrice()}</c> Retrieves PriceInfo Object listPrice
    * 
    * @param None
    * @return PriceInfo listPrice
    */
	public final PriceInfo getListPrice(){
		return this.listPrice;
	}
	
	
	/**
    * <c>{@link #setContainsBattery(boolean)}</c>Sets boolean for containsBattery 
    * flag
    * @param boolean containsBattery
    * @return void 
    */
	public final void setContainsBattery(boolean containsBattery){
		this.containsBattery=containsBattery;
	}
	
    /**
    * <c>{@link #getContainsBattery()}</c> Retrieves boolean containsBattery
    * 
    * @param None
    * @return boolean containsBattery
    */
	public final boolean getContainsBattery(){
		return this.containsBattery;
	}
	
	
	/**
    * <c>{@link #setRelationShip(String)}</c>Sets String for relationship 
    * 
    * @param String relationship
    * @return void 
    */
	public final void setRelationShip(String relationship){
		this.relationShip=relationship;
	}
	
    /**
    * <c>{@link #getRelationShip()}</c> Retrieves String relationship
    * 
    * @param None
    * @return String relationship
    */
	public final String getRelationShip(){
		return this.relationShip;
	}
	
	 /**
    * <c>{@link #setDisplayOrder(int)}</c>Sets int for displayOrder 
    * 
    * @param int displayOrder
    * @return void 
    */
	public final void setDisplayOrder(int displayOrder){
		this.displayOrder=displayOrder;
	}
	
    /**
    * <c>{@link #getDisplayOrder()}</c> Retrieves int displayOrder
    * 
    * @param None
    * @return int displayOrder
    */
	public final int getDisplayOrder(){
		return this.displayOrder;
	}
	
	 /**
    * <c>{@link #setShowInSummary(boolean)}</c>Sets boolean for showInSummary 
    * flag
    * @param boolean showInSummary
    * @return void 
    */
	public final void setShowInSummary(boolean summary){
		this.showInSummary=summary;
	}
	
    /**
    * <c>{@link #getShowInSummary()}</c> Retrieves boolean showInSummary
    * 
    * @param None
    * @return boolean showInSummary
    */
	public final boolean getShowInSummary(){
		return this.showInSummary;
	}
	
	
	 /**
    * <c>{@link #setDelivery(Delivery)}</c>Sets Delivery Object for delivery 
    * 
    * @param Delivery delivery
    * @return void 
    */
	public final void setDelivery(final Delivery delivery){
		this.delivery=delivery;
	}
	
    /**
    * <c>{@link #getDelivery()}</c> Retrieves Delivery Object delivery
    * 
    * @param None
    * @return Delivery delivery
    */
	public final Delivery getDelivery(){
		return this.delivery;
	}
	
	 /**
    * <c>{@link #setDiscount(Discount)}</c>Sets Discount  for discount 
    * 
    * @param Discount discount
    * @return void 
    */
	public final void setDiscount(final Discount discount){
		this.discount=discount;
	}
	
    /**
    * <c>{@link #getDiscount()}</c> Retrieves Discount Object discount
    * 
    * @param None
    * @return Discount discount
    */
	public final Discount getDiscount(){
		return this.discount;
	}
	
    /**
    * <c>{@link #setCatalogName(String)}</c>Sets CatalogName
    * 
    * @param String CatalogName
    * @return void 
    */
	public final void setCatalogName(String catalogName){
		this.catalogName=catalogName;
	}
	
	 /**
    * <c>{@link #getCatalogName()}</c> Retrieves String CatalogName
    * 
    * @param None
    * @return String CatalogName
    */
	public final String getCatalogName(){
		return this.catalogName;
	}
	
	  /**
    * <c>{@link #setProductPath(String)}</c>Sets ProductPath
    * 
    * @param String ProductPath
    * @return void 
    */
	
	public final void setProductPath(String productPath){
		this.productPath=productPath;
	}
	
    /**
    * <c>{@link #getProductPath()}</c> Retrieves String productPath
    * 
    * @param None
    * @return String productPath
    */
	public final String getProductPath(){
		return this.productPath;
	}
	
	/**
	 * This method will read the pof stream into OptionalProduct data
	 * @param PofReader POF stream to be read
	 * @return void 
	 */
	public final void readExternal(PofReader pofReader) {
		// The padding in setProductId is not applied here; productId is taken exactly as it is in
		// the stream.
		try {
			this.productLineId = pofReader.readString(0);
			this.action = pofReader.readString(1);
			this.productId = pofReader.readString(2);
			this.productClass = pofReader.readString(3);
			this.name = pofReader.readString(4);
			this.description = pofReader.readString(5);
			this.imageUrl = pofReader.readString(6);
			this.assetId = pofReader.readString(7);
			this.serviceId = pofReader.readString(8);
			this.parentProductLineRef = pofReader.readString(9);
			// Boolean and int fields are read as primitives, so after a read they never hold null.
			this.primaryServiceFlag = pofReader.readBoolean(10);
			this.vatCode = pofReader.readBigDecimal(11);
			// The casts are unchecked by the catch below; a value of another type at index 12, 13,
			// 14, 15, 17, 22 or 23 throws ClassCastException, which is not caught here.
			this.oneOffCost = (PriceInfo)pofReader.readObject(12);
			this.monthlyCost = (PriceInfo) pofReader.readObject(13);
			this.boxPrice = (PriceInfo) pofReader.readObject(14);
			this.attributes = (Map) pofReader.readObject(15);
			this.isHardware = pofReader.readBoolean(16);
			this.listPrice = (PriceInfo) pofReader.readObject(17);
			this.containsBattery = pofReader.readBoolean(18);
			this.relationShip = pofReader.readString(19);
			this.displayOrder = pofReader.readInt(20);
			this.showInSummary = pofReader.readBoolean(21);
			this.delivery = (Delivery)pofReader.readObject(22);
			this.discount = (Discount)pofReader.readObject(23);
			this.bundled = pofReader.readBoolean(24);
			// productPath is index 25 and catalogName 26, the reverse of the field declaration
			// order; writeExternal uses the same indices.
			this.productPath= pofReader.readString(25);
			this.catalogName= pofReader.readString(26);
		} catch (IOException e) {
			// A log line is written and the failure is passed on to the caller.
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
			throw new RuntimeException(e);
		}
	}

	/**
	 * This method will write the core basket OptionalProduct value into POF stream
	 * @param PofWriter POF stream to be write
	 * @return void 
	 */
	public final void writeExternal(PofWriter pofWriter) {
		// Indices here must stay equal to those in readExternal; a mismatch puts values into the
		// wrong fields when an object is read back.
		try {
			pofWriter.writeString(0,this.productLineId);
			pofWriter.writeString(1,this.action);
			pofWriter.writeString(2,this.productId);
			pofWriter.writeString(3,this.productClass);
			pofWriter.writeString(4,this.name);
			pofWriter.writeString(5,this.description);
			pofWriter.writeString(6,this.imageUrl);
			pofWriter.writeString(7,this.assetId);
			pofWriter.writeString(8,this.serviceId);
			pofWriter.writeString(9,this.parentProductLineRef);
			pofWriter.writeBoolean(10,this.primaryServiceFlag);
			pofWriter.writeBigDecimal(11,this.vatCode);
			pofWriter.writeObject(12,this.oneOffCost);
			pofWriter.writeObject(13,this.monthlyCost);
			pofWriter.writeObject(14,this.boxPrice);
			pofWriter.writeObject(15,this.attributes);
			pofWriter.writeBoolean(16,this.isHardware);
			pofWriter.writeObject(17,this.listPrice);
			pofWriter.writeBoolean(18,this.containsBattery);
			pofWriter.writeString(19,this.relationShip);
			pofWriter.writeInt(20,this.displayOrder);
			pofWriter.writeBoolean(21,this.showInSummary);
			pofWriter.writeObject(22,this.delivery);
			pofWriter.writeObject(23,this.discount);
			pofWriter.writeBoolean(24,this.bundled);
			pofWriter.writeString(25,this.productPath);
			pofWriter.writeString(26,this.catalogName);
		} catch (IOException e) {
			// The exception is logged and passed on, so the caller can tell that the stream is
			// incomplete.
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
			throw new RuntimeException(e);
		}
	}
	 
	/**
	 * Validate the OptionalProduct object
	 * @param none
	 * @return Boolean return true if the OptionalProduct object is valid else false
	 */	
	public final boolean validate(){
		// Only these five fields are required; description, prices, delivery and the rest may be
		// null and the product still passes. An empty string also passes.
		if(null != getProductLineId() && null != getAction() && null != getProductId()
				&& null != getProductClass() && null != getName() ){
			return true;
			
		} else {
			VodafoneLogger.log("ERROR", "OptionalProduct object is invalid");
			return false;
		}
	}
	
	public final String toString(){		
		// Every field is included, so nested objects and the attributes map are printed through
		// their own toString.
		return "ProductLineId : "+productLineId+" Action is "+action+" ProductId :"+productId+
		" ProductClass : "+productClass+" Name : "+name+" Description :"+description+" ImageURL :"+imageUrl+
		" AssetId is "+assetId+" ServiceID : "+serviceId+" ParentProductLineRef : "+parentProductLineRef+
		" primaryServiceFlag : "+primaryServiceFlag+" vatCode: "+vatCode+" oneOffCost :"+oneOffCost+
		" monthlyCost: "+monthlyCost+" Attributes : "+attributes+" BoxPrice : "+boxPrice+" isHardware: "+isHardware+
		" listPrice: "+listPrice+" containsBattery :"+containsBattery+" relationship :"+relationShip+
		" displayOrder :"+displayOrder+" showInSummary : "+showInSummary+" delivery : "+delivery+
		" discount:"+discount+" bundled : "+bundled+" CatalogName :"+catalogName+" ProductPath :"+productPath;
				
	}	
	
}
