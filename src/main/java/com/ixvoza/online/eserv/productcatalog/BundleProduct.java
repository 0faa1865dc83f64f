/*
 * Holds one relationship entry of a product bundle: a link to a commercial Product, min, max and
 * default cardinality, relationship and parent ids, product class and line, and a list of child
 * IRelationShip entries. State moves through POF, where writeExternal and readExternal must agree
 * on the same sixteen indexes and types. equals and hashCode cover the same sixteen fields,
 * leaving out only bundleID. clone starts from a shallow copy and then replaces the product with
 * its own clone and the list with the result of CloningUtility.getClonedList.
 */
package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.common.CloningUtility;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;
import java.math.BigInteger;
import java.util.List;

public class BundleProduct implements IRelationShip, PortableObjectFormate, IeCareCloneable {

	private Product commercialProduct;
	private String relationshipName;
	private String relationshipType;
	private int maxCardinality;
	private int minCardinality;
	private int defaultCardinality;
	private String relationshipLevel;
	private String relationshipID;
	private String parentRelationshipID;
	/**
	 * Starts at BigInteger.ZERO rather than null, so a fresh instance writes zero at POF index 7;
	 * setProductID can still store null, which equals and hashCode both allow for.
	 */
	private BigInteger productID = BigInteger.ZERO;
	private String productClass;
	private String productLine;
	private String classDefaultProductID;
	private String sequence;
	/**
	 * Written and read as one object at POF index 12 and compared with List.equals, so element
	 * order counts toward equality.
	 */
	private List<IRelationShip> relationShipList; 
	/**
	 * Serialized at index 15 and part of equals and hashCode, but not printed by toString.
	 */
	private String relationShipPath;
	/**
	 * Used only by toString and its accessors: it is not written by writeExternal and not compared
	 * in equals or hashCode, so it is null after readExternal fills a new instance.
	 */
	private String bundleID;
	
	public final void setCommercialProduct(Product commercialProduct) {
		this.commercialProduct = commercialProduct;
	}
	public final Product getCommercialProduct() {
		return this.commercialProduct;
	}
	public final void setRelationshipName(String name) {
		this.relationshipName = name;
	}
	public final String getRelationshipName() {
		return this.relationshipName;
	}
	/**
	 * Returns the same field as getRelationshipName; getType, getLevel and getID below do the same
	 * for type, level and relationship id.
	 */
	public final String getName() {
		return this.relationshipName;
	}
	public final void setRelationshipType(String type) {
		this.relationshipType = type;
	}
	public final String getRelationshipType() {
		return this.relationshipType;
	}
	public final String getType() {
		return this.relationshipType;
	}
	public final void setMaxCardinality(int cardinality) {
		this.maxCardinality = cardinality;
	}
	public final int getMaxCardinality() {
		return this.maxCardinality;
	}
	public final void setMinCardinality(int cardinality) {
		this.minCardinality = cardinality;
	}
	public final int getMinCardinality() {
		return this.minCardinality;
	}
	public final void setDefaultCardinality(int cardinality) {
		this.defaultCardinality = cardinality;
	}
	public final int getDefaultCardinality() {
		return this.defaultCardinality;
	}
	/**
	 * Joins the three int limits as max,min,default with commas and no spaces; for example max 5,
	 * min 1, default 2 gives "5,1,2", with max first rather than min.
	 */
	public final String getCardinality() {

		StringBuilder strBuider = new StringBuilder();
		strBuider.append(getMaxCardinality()).append(",").append(getMinCardinality()).append(",").append(getDefaultCardinality());
		return strBuider.toString();

	}
	public final void setRelationshipLevel(String level) {
		this.relationshipLevel = level;
	}
	public final String getRelationshipLevel() {
		return this.relationshipLevel;
	}
	public final String getLevel() {
		return this.relationshipLevel;
	}
	public final void setRelationshipID(String id) {
		this.relationshipID = id;
	}
	public final String getRelationshipID() {
		return this.relationshipID;
	}
	public final String getID() {
		return this.relationshipID;
	}
	public final void setParentRelationshipID(String id) {
		this.parentRelationshipID = id;
	}
	public final String getParentRelationshipID() {
		return this.parentRelationshipID;
	}
	public final void setProductID(BigInteger productID) {
		this.productID = productID;
	}
	public final BigInteger getProductID() {
		return this.productID;
	}
	public final void setProductClass(String productClass) {
		this.productClass = productClass;
	}
	public final String getProductClass() {
		return this.productClass;
	}
	public final void setProductLine(String productLine) {
		this.productLine = productLine;
	}
	public final String getProductLine() {
		return this.productLine;
	}
	public final void setClassDefaultProductID(String productID) {
		this.classDefaultProductID = productID;
	}
	public final String getClassDefaultProductID() {
		return this.classDefaultProductID;
	}
	public final void setSequence(String sequence) {
		this.sequence = sequence;
	}
	public final String getSequence() {
		return this.sequence;
	}	
	
	/**
	 * Indexes 0 to 15 must match writeExternal exactly, including the read and write types. Index
	 * 14 holds relationshipType even though that field is declared beside relationshipName. An
	 * IOException is logged and rethrown unchecked, so fields read before the failure are set and
	 * the rest keep their previous values.
	 */
	public final void readExternal(PofReader paramPofReader){
		try{
			this.relationshipName = paramPofReader.readString(0);
			this.maxCardinality = paramPofReader.readInt(1);
			this.minCardinality = paramPofReader.readInt(2);
			this.defaultCardinality = paramPofReader.readInt(3);
			this.relationshipLevel = paramPofReader.readString(4);
			this.relationshipID = paramPofReader.readString(5);
			this.parentRelationshipID = paramPofReader.readString(6);
			this.productID = paramPofReader.readBigInteger(7);
			this.productClass = paramPofReader.readString(8);
			this.productLine = paramPofReader.readString(9);
			this.classDefaultProductID = paramPofReader.readString(10);
			this.sequence = paramPofReader.readString(11);
			// The cast checks only that the value is a List; element types are not checked until
			// entries are used.
			this.relationShipList = (List<IRelationShip>) paramPofReader.readObject(12);
			this.commercialProduct = (Product) paramPofReader.readObject(13);
			// relationshipType sits at index 14 after the nested objects, so adding a field means
			// taking index 16 in both methods, not renumbering.
			this.relationshipType =  paramPofReader.readString(14);
			this.relationShipPath = paramPofReader.readString(15);
		}catch(IOException e){
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. " +
				"Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Writes indexes 0 to 15 in ascending order, as PofWriter expects; an IOException is logged
	 * and rethrown unchecked, leaving the stream partly written.
	 */
	public final void writeExternal(PofWriter paramPofWriter){
		try{
			paramPofWriter.writeString(0,this.relationshipName);
			paramPofWriter.writeInt(1,this.maxCardinality);
			paramPofWriter.writeInt(2,this.minCardinality);
			paramPofWriter.writeInt(3,this.defaultCardinality);
			paramPofWriter.writeString(4,this.relationshipLevel);
			paramPofWriter.writeString(5,this.relationshipID);
			paramPofWriter.writeString(6,this.parentRelationshipID);
			paramPofWriter.writeBigInteger(7,this.productID);
			paramPofWriter.writeString(8,this.productClass);
			paramPofWriter.writeString(9, this.productLine);
			paramPofWriter.writeString(10,this.classDefaultProductID );
			paramPofWriter.writeString(11,this.sequence);
			paramPofWriter.writeObject(12,this.relationShipList);
			paramPofWriter.writeObject(13,commercialProduct);
			paramPofWriter.writeString(14, this.relationshipType);
			paramPofWriter.writeString(15, this.relationShipPath);
		}catch(IOException e){
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into cache. " +
				"Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}		
	
	public final void setRelationShipList( List<IRelationShip> relationShipList){
		this.relationShipList=relationShipList;
	}
	public final List<IRelationShip>  getRelationShipList(){
		return relationShipList;
	}
	public final void setRelationShipPath(String relationShipPath) {
		this.relationShipPath = relationShipPath;
		
	}
	public final String getRelationShipPath() {
		return relationShipPath;
		
	}
	/**
	 * Each object field is compared null-safely: two nulls match, a null against a value does not.
	 * Two bundles that differ only in bundleID compare equal.
	 */
	public final boolean equals(Object obj){
		if ( this == obj ){
			return true;
		}
		if ( !( obj instanceof BundleProduct ) ){
			return false;
		}

		final BundleProduct bundleProduct = ( BundleProduct ) obj;
		// The product is compared first through Product.equals, so its notion of equality decides
		// whether two bundles can match at all.
		if ( this.commercialProduct == null ? bundleProduct.commercialProduct != null
				: !this.commercialProduct.equals( bundleProduct.commercialProduct ) ){
			return false;
		}
		if ( this.relationshipName == null ? bundleProduct.relationshipName != null
				: !this.relationshipName.equals( bundleProduct.relationshipName ) ){
			return false;
		}
		if ( this.relationshipType == null ? bundleProduct.relationshipType != null
				: !this.relationshipType.equals( bundleProduct.relationshipType ) ){
			return false;
		}
		if ( this.maxCardinality != bundleProduct.maxCardinality ){
			return false;
		}
		if ( this.minCardinality != bundleProduct.minCardinality ){
			return false;
		}
		if ( this.defaultCardinality != bundleProduct.defaultCardinality ){
			return false;
		}
		if ( this.relationshipLevel == null ? bundleProduct.relationshipLevel != null
				: !this.relationshipLevel.equals( bundleProduct.relationshipLevel ) ){
			return false;
		}
		if ( this.relationshipID == null ? bundleProduct.relationshipID != null
				: !this.relationshipID.equals( bundleProduct.relationshipID ) ){
			return false;
		}
		if ( this.parentRelationshipID == null ? bundleProduct.parentRelationshipID != null
				: !this.parentRelationshipID.equals( bundleProduct.parentRelationshipID ) ){
			return false;
		}
		if ( this.productID == null ? bundleProduct.productID != null
				: !this.productID.equals( bundleProduct.productID ) ){
			return false;
		}
		if ( this.productClass == null ? bundleProduct.productClass != null
				: !this.productClass.equals( bundleProduct.productClass ) ){
			return false;
		}
		if ( this.productLine == null ? bundleProduct.productLine != null
				: !this.productLine.equals( bundleProduct.productLine ) ){
			return false;
		}
		if ( this.classDefaultProductID == null ? bundleProduct.classDefaultProductID != null
				: !this.classDefaultProductID.equals( bundleProduct.classDefaultProductID ) ){
			return false;
		}
		if ( this.sequence == null ? bundleProduct.sequence != null
				: !this.sequence.equals( bundleProduct.sequence ) ){
			return false;
		}
		if ( this.relationShipList == null ? bundleProduct.relationShipList != null
				: !this.relationShipList.equals( bundleProduct.relationShipList ) ){
			return false;
		}
		if ( this.relationShipPath == null ? bundleProduct.relationShipPath != null
				: !this.relationShipPath.equals( bundleProduct.relationShipPath ) ){
			return false;
		}
		return true;
	}
	/**
	 * Folds the same sixteen fields, in the same order as equals, into result = 37 * result +
	 * fieldHash, so equal objects hash alike.
	 */
	public final int hashCode(){
		final int PRIME = 37;
		int result = 1;
		// A null field adds 0. With no product, name or type and maxCardinality 2, the steps run 1
		// to 37, 1369, 50653, then 50653 * 37 + 2 = 1874163. Later steps wrap around int silently.
		if ( this.commercialProduct == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.commercialProduct.hashCode();
		}
		if ( this.relationshipName == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.relationshipName.hashCode();
		}
		if ( this.relationshipType == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.relationshipType.hashCode();
		}
		result = PRIME * result + this.maxCardinality;
		result = PRIME * result + this.minCardinality;
		result = PRIME * result + this.defaultCardinality;
		if ( this.relationshipLevel == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.relationshipLevel.hashCode();
		}
		if ( this.relationshipID == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.relationshipID.hashCode();
		}
		if ( this.parentRelationshipID == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.parentRelationshipID.hashCode();
		}
		if ( this.productID == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.productID.hashCode();
		}
		if ( this.productClass == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.productClass.hashCode();
		}
		if ( this.productLine == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.productLine.hashCode();
		}
		if ( this.classDefaultProductID == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.classDefaultProductID.hashCode();
		}
		if ( this.sequence == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.sequence.hashCode();
		}
		if ( this.relationShipList == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.relationShipList.hashCode();
		}
		if ( this.relationShipPath == null ){
			result = PRIME * result + 0;
		}else{
			result = PRIME * result + this.relationShipPath.hashCode();
		}
		return result;
	}

	// override the one defined in Object class
	/**
	 * Clone an object of BundleProduct.
	 * @return a copy of BundleProduct object
	 */
	public final Object clone() throws CloneNotSupportedException {
		// Object.clone already copies every field by reference, bundleID included. The setters
		// below reassign most of those same references; only the product and the list are replaced
		// with new objects.
		BundleProduct clone = (BundleProduct) super.clone();
		clone.setClassDefaultProductID(this.classDefaultProductID);
		// Skips the product clone when none is set, so the copy keeps a null product instead of
		// failing.
		if (commercialProduct != null) {
			clone.setCommercialProduct((Product) commercialProduct.clone());
		}	
		clone.setDefaultCardinality(this.defaultCardinality);
		clone.setMaxCardinality(this.maxCardinality);
		clone.setMinCardinality(this.minCardinality);
		clone.setParentRelationshipID(this.parentRelationshipID);
		clone.setProductClass(this.productClass);
		// BigInteger and String are immutable, so sharing these references leaves the copy
		// unaffected by later changes to the original.
		clone.setProductID(this.productID);
		clone.setProductLine(this.productLine);
		// Stores whatever CloningUtility.getClonedList returns, so the copy's list depends on how
		// that utility handles the source list.
		clone.setRelationShipList(CloningUtility.getClonedList(this.relationShipList));
		clone.setRelationShipPath(this.relationShipPath);
		clone.setRelationshipID(this.relationshipID);
		clone.setRelationshipLevel(this.relationshipLevel);
		clone.setRelationshipName(this.relationshipName);
		clone.setRelationshipType(this.relationshipType);
		clone.setSequence(this.sequence);
		return clone;
	}
	
	/**
	 * Generate a string of BundleProduct
	 * @return Type String
	 */
	public final String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("Bundle ID: ").append(bundleID);
		sb.append(" RelationshipName: ").append(relationshipName);
		sb.append(" RelationshipType: ").append(relationshipType);
		sb.append(" MaxCardinality: ").append(maxCardinality);
		sb.append(" MinCardinality: ").append(minCardinality);
		sb.append(" DefaultCardinality: ").append(defaultCardinality);
		sb.append(" RelationshipLevel: ").append(relationshipLevel);
		sb.append(" RelationshipID: ").append(relationshipID);
		sb.append(" ParentRelationshipID: ").append(parentRelationshipID);
		sb.append(" ProductID: ").append(productID);
		return sb.toString();
	}	
	
	/**
	 * bundleID exists only in memory here, since POF and cloning setters do not touch it.
	 */
	public final String getBundleID() {
		return bundleID;
	}
	
	public final void setBundleID(String bundleId) {
		this.bundleID = bundleId;
	}

}
