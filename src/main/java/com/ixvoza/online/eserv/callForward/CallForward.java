/*
 * Carries one call forwarding setting as five nullable values: a sub type, a status string, a
 * notify flag, a forward number, and nai. Divert holds a list of these. This class only stores and
 * prints its values.
 */
package com.ixvoza.online.eserv.callForward;

public class CallForward {
	  private String subType;
	    private String status;
	    private Boolean isNotify;
	    private String callForwardNo;
	    private String nai;

	    public final void setSubType(String subType) {
	        this.subType = subType;
	    }

	    public final String getSubType() {
	        return this.subType;
	    }

	    public final void setStatus(String status) {
	        this.status = status;
	    }

	    public final String getStatus() {
	        return this.status;
	    }

	    public final void setIsNotify(Boolean isNotify) {
	        this.isNotify = isNotify;
	    }

	    public final Boolean getIsNotify() {
	        return this.isNotify;
	    }

	    public final void setCallForwardNo(String callForwardNo) {
	        this.callForwardNo = callForwardNo;
	    }

	    public final String getCallForwardNo() {
	        return this.callForwardNo;
	    }

	    public final void setNai(String nai) {
	        this.nai = nai;
	    }

	    public final String getNai() {
	        return this.nai;
	    }

	    @Override
	    public final String toString() {
	        StringBuffer returnString = new StringBuffer();
	        // The leading newline puts each entry on its own line when a list of these is printed,
	        // as in Divert.toString, for example [\nCall Forward POJO : subType : ..., \nCall
	        // Forward POJO : ...].
	        returnString.append("\nCall Forward POJO : ").append("subType : ").append(this.subType).append(" ")
	                .append("status : ").append(this.status).append(" ")
	                .append("isNotify : ").append(this.isNotify).append(" ")
	                .append("callForwardNo : ").append(this.callForwardNo).append(" ")
	                .append("nai : ").append(this.nai);
	        return returnString.toString();
	    }

}
