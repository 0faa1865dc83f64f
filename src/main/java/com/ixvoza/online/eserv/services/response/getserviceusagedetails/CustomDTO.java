/*
 * Holds extra attributes of a service usage line: a source network, a numeric flag and three vas
 * strings. ServiceUsageLineDTO carries it next to the usage allocation, and its fields are set and
 * read through final accessors with no checks.
 */
package com.ixvoza.online.eserv.services.response.getserviceusagedetails;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigInteger;

public class CustomDTO extends BaseVodafoneDTO {
	private static final long serialVersionUID = 1L;
	private String sourceNetwork;
	/**
	 * A BigInteger rather than a boolean, so any integer value or null can be carried, and callers
	 * compare the value themselves.
	 */
	private BigInteger nonMonetaryImpactFlag;
	private String vasCode;
	private String vasProvider;
	private String vasDescription;

	public final void setSourceNetwork(final String sourceNetwork){
		this.sourceNetwork = sourceNetwork;
	}

	public final String getSourceNetwork() {
		return this.sourceNetwork;
	}

	public final void setNonMonetaryImpactFlag(final BigInteger nonMonetaryImpactFlag){
		this.nonMonetaryImpactFlag = nonMonetaryImpactFlag;
	}

	public final BigInteger getNonMonetaryImpactFlag() {
		return this.nonMonetaryImpactFlag;
	}

	public final void setVasCode(final String vasCode){
		this.vasCode = vasCode;
	}

	public final String getVasCode() {
		return this.vasCode;
	}

	public final void setVasProvider(final String vasProvider){
		this.vasProvider = vasProvider;
	}

	public final String getVasProvider() {
		return this.vasProvider;
	}

	public final void setVasDescription(final String vasDescription){
		this.vasDescription = vasDescription;
	}

	public final String getVasDescription() {
		return this.vasDescription;
	}
}
