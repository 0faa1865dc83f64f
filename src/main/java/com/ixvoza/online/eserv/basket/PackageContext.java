package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <c>{@link PackageContext}</c>contains basket package context
 */
public class PackageContext implements PortableObjectFormate,IBasketDataModel{
	
	
	/**
	 * POF indices 0 to 15 follow this declaration order; readExternal and writeExternal must keep
	 * them in step.
	 */
	private  String offerId;
	private  String offerCommunicationId;
	private  String accountId;
	private  String serviceId;
	private  Date   commitmentEndDate;
	private  String quoteId;
	private  String packageType;
	private  String lockToAccountID;
	private  String lockToBillingProfile;
	private  boolean allowNewAccount;
	private  boolean allowNewBillingProfile;
	private  boolean removable;
	private  boolean validated;
	private  String accountCategory;
	/**
	 * Both lists are stored and returned by reference, with no copy, so changes made by a caller
	 * show in this object and in what writeExternal sends.
	 */
	private List<String> dependentOn;
    private List<String> productLines;
	
	
	/**
	* <c>{@link #setOfferId(String)}</c>Sets the OfferId
	* @param String OfferId
	* @return void 
	*/
	public final void setOfferId(String offerId){
		 this.offerId=offerId;
	 }
	
   /**
	* <c>{@link #getOfferId()}</c>Retrieves the OfferId
	* @param None
	* @return String 
	*/
	public final String getOfferId(){
		 return this.offerId;
	 }

   /**
	* <c>{@link #setOfferCommunicationId(String)}</c>Sets the OfferCommunicationId
	* @param String OfferCommunicationId
	* @return void 
	*/
	public final void setOfferCommunicationId(String offerCommunicationId){
		 this.offerCommunicationId=offerCommunicationId;
	 }
	
  /**
	* <c>{@link #getofferCommunicationId()}</c>Retrieves the OfferCommunicationId
	* @param None
	* @return String 
	*/
	public final String getofferCommunicationId(){
		 return this.offerCommunicationId;
	 }
	
  /**
	* <c>{@link #setAccountId(String)}</c>Sets the AccountId
	* @param String AccountId
	* @return void 
	*/
	public final void setAccountId(String accountId){
		 this.accountId=accountId;
	 }
	
 /**
	* <c>{@link #getAccountId()}</c>Retrieves the AccountId
	* @param None
	* @return String 
	*/
	public final String getAccountId(){
		 return this.accountId;
	 }
 
	
  /**
	* <c>{@link #setServiceId(String)}</c>Sets the ServiceId
	* @param String ServiceId
	* @return void 
	*/
	public final void setServiceId(String serviceId){
		 this.serviceId=serviceId;
	 }
	
 /**
	* <c>{@link #getServiceId()}</c>Retrieves the ServiceId
	* @param None
	* @return String 
	*/
	public final String getServiceId(){
		 return this.serviceId;
	 }
	
 
	
  /**
	* <c>{@link #setCommitmentEndDate(Date)}</c>Sets the CommitmentEndDate
	* @param Date CommitmentEndDate
	* @return void 
	*/
	public final void setCommitmentEndDate(final Date commitmentEndDate){
		// A null argument is ignored, so an existing commitment end date cannot be cleared through
		// this setter; a non-null one is stored as a copy.
		if(commitmentEndDate!=null)
		{
		   this.commitmentEndDate=new Date(commitmentEndDate.getTime());
		}
	 }
	
 /**
	* <c>{@link #getCommitmentEndDate()}</c>Retrieves the CommitmentEndDate
	* @param None
	* @return Date 
	*/
	public final Date getCommitmentEndDate(){
		 // Returns a copy so the stored date cannot be changed through the result.
		 if(commitmentEndDate == null){
			 return null;
		 }else {
		     return new Date(commitmentEndDate.getTime());
		 }
	 }

	
  /**
	* <c>{@link #setQuoteId(String)}</c>Sets the QuoteId
	* @param String QuoteId
	* @return void 
	*/
	public final void setQuoteId(String quoteId){
		 this.quoteId=quoteId;
	 }
	
 /**
	* <c>{@link #getQuoteId()}</c>Retrieves the QuoteId
	* @param None
	* @return String 
	*/
	public final String getQuoteId(){
		 return this.quoteId;
	 }

	
  /**
	* <c>{@link #setPackageType(String)}</c>Sets the PackageType
	* @param String PackageType
	* @return void 
	*/
	public final void setPackageType(final String packageType){
		 this.packageType=packageType;
	 }
	
 /**
	* <c>{@link #getPackageType()}</c>Retrieves the PackageType
	* @param None
	* @return String 
	*/
	public final String getPackageType(){
		 return this.packageType;
	 }
	
	
	  /**
  	* <c>{@link #setLockToAccountID(String)}</c>Sets the LockToAccountID
  	* @param String LockToAccountID
  	* @return void 
  	*/
  	public final void setLockToAccountID(final String lockToAccountID){
  		 this.lockToAccountID=lockToAccountID;
  	 }
	
 /**
	* <c>{@link #getLockToAccountID()}</c>Retrieves the LockToAccountID
	* @param None
	* @return String 
	*/
	public final String getLockToAccountID(){
		 return this.lockToAccountID;
	 }	

	  
	/**
     * <c>{@link #setLockToBillingProfile(String)}</c> Sets the 
     * LockToBillingProfile
     * @param String LockToBillingProfile
     * @return void
     */	
	public final void setLockToBillingProfile(final String lockToBillingProfile){
		 this.lockToBillingProfile=lockToBillingProfile;
	 }
	
	/**
    * <c>{@link #getLockToBillingProfile()}</c>  Retrieves the 
    * LockToBillingProfile
    * @param None
    * @return String LockToBillingProfile
    */
	public final String getLockToBillingProfile(){
		 return this.lockToBillingProfile;
	 }	
	

  /**
	* <c>{@link #setAllowNewAccount(boolean)}</c>Sets the AllowNewAccount
	* @param boolean AllowNewAccount
	* @return void 
	*/
	public final void setAllowNewAccount(boolean allowNewAccount){
		 this.allowNewAccount=allowNewAccount;
	 }
	
 /**
	* <c>{@link #getAllowNewAccount()}</c>Retrieves the AllowNewAccount
	* @param None
	* @return boolean 
	*/
	public final boolean getAllowNewAccount(){
		 return this.allowNewAccount;
	 }
	
	
  /**
	* <c>{@link #setAllowNewBillingProfile(boolean)}</c>Sets the AllowNewBillingProfile
	* @param boolean AllowNewBillingProfile
	* @return void 
	*/
	public final void setAllowNewBillingProfile(boolean allowNewBillingProfile){
		 this.allowNewBillingProfile=allowNewBillingProfile;
	 }
	
 /**
	* <c>{@link #getAllowNewBillingProfile()}</c>Retrieves the AllowNewBillingProfile
	* @param None
	* @return boolean 
	*/
	public final boolean getAllowNewBillingProfile(){
		 return this.allowNewBillingProfile;
	 }
	
 /**
	* <c>{@link #setRemovable(boolean)}</c>Sets the Removable
	* @param boolean Removable
	* @return void 
	*/
	public final void setRemovable(boolean removable){
		 this.removable=removable;
	 }
	
 /**
	* <c>{@link #getRemovable()}</c>Retrieves the Removable
	* @param None
	* @return boolean 
	*/
	public final boolean getRemovable(){
		 return this.removable;
	 }
	
  /**
	* <c>{@link #setValidated(boolean)}</c>Sets the Validated
	* @param boolean Validated
	* @return void 
	*/
	public final void setValidated(boolean validated){
		 this.validated=validated;
	 }
	
 /**
	* <c>{@link #getValidated()}</c>Retrieves the Validated
	* @param None
	* @return boolean 
	*/
	public final boolean getValidated(){
		 return this.validated;
	 }
	
	
	   /**
   	* <c>{@link #setAccountCategory(String)}</c>Sets the AccountCategory
   	* @param String AccountCategory
   	* @return void 
   	*/
   	public final void setAccountCategory(String accountCategory){
   		 this.accountCategory=accountCategory;
   	 }
	
  /**
	* <c>{@link #getAccountCategory()}</c>Retrieves the AccountCategory
	* @param None
	* @return String 
	*/
	public final String getAccountCategory(){
		 return this.accountCategory;
	 }
	
	
	   /**
  	  * <c>{@link #setDependentOn(List)}</c>Sets the DependentOn
  	  * @param List DependentOn
  	  * @return void 
  	 */
  	  public final void setDependentOn(List<String> dependentOn){
  		 this.dependentOn=dependentOn;
  	 }
	
 /**
	* <c>{@link #getDependentOn()}</c>Retrieves the DependentOn
	* @param None
	* @return List<String> 
	*/
	public final List<String> getDependentOn(){
		 return this.dependentOn;
	 }
	
	   /**
 	  * <c>{@link #setProductLines(List)}</c>Sets the ProductLines
 	  * @param List ProductLines
 	  * @return void 
 	 */
 	  public final void setProductLines(List<String> productLines){
 		 this.productLines=productLines;
 	 }
	
	 /**
  	* <c>{@link #getProductLines()}</c>Retrieves the ProductLines
  	* @param None
  	* @return List<String> 
  	*/
	public final List<String> getProductLines(){
		 return this.productLines;
	 }	
	
	/**
	 * This method will read the pof stream into PackageContext data
	 * @param PofReader POF stream to be read
	 * @return void 
	 */
	public final void readExternal(final PofReader pofReader) {
		try {
			this.offerId = pofReader.readString(0);
			this.offerCommunicationId = pofReader.readString(1);
			this.accountId = pofReader.readString(2);
			this.serviceId = pofReader.readString(3);
			// The stream date is assigned directly rather than through setCommitmentEndDate, so a
			// null in the stream does clear the field here.
			this.commitmentEndDate = pofReader.readDate(4);
			this.quoteId = pofReader.readString(5);
			this.packageType = pofReader.readString(6);
			this.lockToAccountID = pofReader.readString(7);
			this.lockToBillingProfile = pofReader.readString(8);
			this.allowNewAccount = pofReader.readBoolean(9);
			this.allowNewBillingProfile = pofReader.readBoolean(10);
			this.removable = pofReader.readBoolean(11);
			this.validated = pofReader.readBoolean(12);
			this.accountCategory = pofReader.readString(13);
			// The cast to List<String> is unchecked; a non-String element is not caught here and
			// only fails later, where it is used as a String.
			this.dependentOn = (List<String>)pofReader.readCollection( 14, new ArrayList<String>() );
			this.productLines = (List<String>)pofReader.readCollection( 15, new ArrayList<String>() );
		} catch (IOException e) {
			// A log line is written and the error is rethrown; fields before the failing index hold
			// stream values and later ones keep what they had.
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache.Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This method will write the basket PackageContext value into POF stream
	 * @param PofWriter POF stream to be write
	 * @return void 
	 */
	public final void writeExternal(final PofWriter pofWriter) {
		// Indices must match readExternal one for one; moving a field to another index breaks
		// reading of data written with the old layout.
		try {
			pofWriter.writeString(0,this.offerId);
			pofWriter.writeString(1,this.offerCommunicationId);
			pofWriter.writeString(2,this.accountId);
			pofWriter.writeString(3,this.serviceId);
			pofWriter.writeDate(4,this.commitmentEndDate);
			pofWriter.writeString(5,this.quoteId);
			pofWriter.writeString(6,this.packageType);
			pofWriter.writeString(7,this.lockToAccountID);
			pofWriter.writeString(8,this.lockToBillingProfile);
			pofWriter.writeBoolean(9,this.allowNewAccount);
			pofWriter.writeBoolean(10,this.allowNewBillingProfile);
			pofWriter.writeBoolean(11,this.removable);
			pofWriter.writeBoolean(12,this.validated);
			pofWriter.writeString(13,this.accountCategory);
			pofWriter.writeCollection(14,this.dependentOn);
			pofWriter.writeCollection(15,this.productLines);
		} catch (IOException e) {
			// The exception is logged and rethrown, so the caller is told that the stream is incomplete.
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Validate the Package COntext object
	 * @param none
	 * @return Boolean return true if the PackageContext object is valid else false
	 */		
	public final boolean validate() {
		// Only packageType is required; every other field, including offerId and accountId, may be
		// null, and the boolean flags are not checked.
		if(null != getPackageType()){
			return true;
			
		}else {
			VodafoneLogger.log("ERROR", "PackageContext object is invalid");
			return false;
		}
	}
	

}
