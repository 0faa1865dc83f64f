/*
 * Three relationship type constants whose getValue returns a stored string equal to each
 * constant's name.
 */
package com.ixvoza.online.eserv.productcatalog.enums;

public enum RelationshipType {
	PRODUCT("PRODUCT"),
	CLASS("CLASS"),
	LINE("LINE");


	RelationshipType(String relationshipTypeValue){
		this.value=relationshipTypeValue;
	}
	public String getValue(){
		return this.value;
	}
	private String value;
}
