package com.ixvoza.online.eserv.productcatalog;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.coherence.client.IeCareCloneable;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;

import java.io.IOException;

/**
 * Name/value pair cached through POF. equals and hashCode use both fields and accept nulls. Two
 * attributes with the same name but different values are therefore distinct keys.
 */
public class Attribute implements PortableObjectFormate, IeCareCloneable {

	private String  attributeName;//Attribute Name
	private String  attributeValue;//Attribute Value

	// Add the Fields & GetterSetter Methods before this line

	public final void readExternal(PofReader paramPofReader){
		// Indexes 0 and 1 must match writeExternal. An IOException is logged and rethrown
		// unchecked, and the object keeps whatever fields were read before the failure.
		try{
			this.attributeName = paramPofReader.readString(0);
			this.attributeValue = paramPofReader.readString(1);
		}catch(IOException e){
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. " +
				"Check log for more details  :: "+e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	public final void writeExternal(PofWriter paramPofWriter){
		try{
			paramPofWriter.writeString(0,this.attributeName);
			paramPofWriter.writeString(1,this.attributeValue);
		}catch(IOException e){
			VodafoneLogger.log("ERROR"," : Unable to push the POFobjects into the cache. " +
				"Check log for more details  ::"+e.getMessage());
			throw new IllegalStateException(e);
		}
	}
	/**
	 * @param attributeName the attributeName to set
	 */
	public final void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	/**
	 * @return the attributeName
	 */
	public final String getAttributeName() {
		return attributeName;
	}
	/**
	 * @param attributeValue the attributeValue to set
	 */
	public final void setAttributeValue(String attributeValue) {
		this.attributeValue = attributeValue;
	}
	/**
	 * @return the attributeValue
	 */
	public final String getAttributeValue() {
		return attributeValue;
	}
	public final boolean equals(Object obj){
		if ( this == obj ){
			return true;
		}
		if ( !( obj instanceof Attribute ) ){
			return false;
		}

		final Attribute attribute = ( Attribute ) obj;
		if ( this.attributeName == null ? attribute.attributeName != null
				: !this.attributeName.equals( attribute.attributeName ) ){
			return false;
		}
		if ( this.attributeValue == null ? attribute.attributeValue != null
				: !this.attributeValue.equals( attribute.attributeValue ) ){
			return false;
		}
		return true;
	}
	public final int hashCode(){
		// With both fields null the result is 37 * (37 * 1 + 0) + 0 = 1369.
		int result = 1;
		result = 37 * result + ( this.attributeName == null ? 0 : this.attributeName.hashCode() );
		result = 37 * result + ( this.attributeValue == null ? 0 : this.attributeValue.hashCode() );
		return result;
	}
	
	// override the one defined in Object class
	/**
	 * Clone an object of Attribute.
	 * @return a copy of Attribute object
	 */
	public final Object clone() throws CloneNotSupportedException {
		// A field-for-field copy is enough here because both fields are immutable Strings.
		Attribute clone = (Attribute) super.clone();
		return clone;
	}	
	
	
}
