/*
 * Collects the extra attributes of unbilled usage data and is reused at three levels: the whole
 * query response, each service usage line and each usage allocation. Its fields mix counts,
 * amounts, text codes and a time window, and each one is set independently through its own setter.
 * The class fills and checks none of them, so which fields are present at which level depends on
 * the code that builds the response.
 */
package com.ixvoza.online.eserv.services.response.getUnbilledDetails;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * CustomDTO .
 * Used as below :
 * queryServiceUsageListResponseDTO.customDto
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].customDTO
 * queryServiceUsageListResponseDTO.serviceUsageLineDTO[].usageAllocation.customDTO
 */
public class CustomDTO implements Serializable {
    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -4163412340512397681L;
    /**
     * The int fields default to 0, so a count, volume or flag that was never set reads the same as
     * an explicit zero.
     */
    private int resultsCount;
    /**
     * BigDecimal keeps the quantity exact in decimal, unlike a double; it stays null until set.
     */
    private BigDecimal netQuantity;
    /**
     * VAT is held as text, not as a number, so no arithmetic or format check happens here.
     */
    private String vat;
    private int dataVolumeSent;
    private int dataVolumeReceived;
    private String impactCategory;
    /**
     * Calendar objects are mutable and the setter stores the given reference. Later changes the
     * caller makes to that Calendar therefore show up in this DTO, and nothing here checks that
     * the start comes before the end.
     */
    private Calendar startTimestamp;
    private Calendar endTimestamp;
    private String sourceNetwork;
    private String destinationNetwork;
    private int nonMonetaryImpactFlag;
    private String usageClass;
    private String detailedUsageScenario;

    public final void setResultsCount(int resultsCount) {
        this.resultsCount = resultsCount;
    }

    public final int getResultsCount() {
        return resultsCount;
    }

    public final void setNetQuantity(BigDecimal netQuantity) {
        this.netQuantity = netQuantity;
    }

    public final BigDecimal getNetQuantity() {
        return netQuantity;
    }

    public final void setVat(String vat) {
        this.vat = vat;
    }

    public final String getVat() {
        return vat;
    }

    public final void setDataVolumeSent(int dataVolumeSent) {
        this.dataVolumeSent = dataVolumeSent;
    }

    public final int getDataVolumeSent() {
        return dataVolumeSent;
    }

    public final void setDataVolumeReceived(int dataVolumeReceived) {
        this.dataVolumeReceived = dataVolumeReceived;
    }

    public final int getDataVolumeReceived() {
        return dataVolumeReceived;
    }

    public final void setImpactCategory(String impactCategory) {
        this.impactCategory = impactCategory;
    }

    public final String getImpactCategory() {
        return impactCategory;
    }

    public final void setSourceNetwork(String sourceNetwork) {
        this.sourceNetwork = sourceNetwork;
    }

    public final String getSourceNetwork() {
        return sourceNetwork;
    }

    public final void setDestinationNetwork(String destinationNetwork) {
        this.destinationNetwork = destinationNetwork;
    }

    public final String getDestinationNetwork() {
        return destinationNetwork;
    }

    public final void setNonMonetaryImpactFlag(int nonMonetaryImpactFlag) {
        this.nonMonetaryImpactFlag = nonMonetaryImpactFlag;
    }

    public final int getNonMonetaryImpactFlag() {
        return nonMonetaryImpactFlag;
    }

    public final void setUsageClass(String usageClass) {
        this.usageClass = usageClass;
    }

    public final String getUsageClass() {
        return usageClass;
    }

    public final void setStartTimestamp(Calendar startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public final Calendar getStartTimestamp() {
        return startTimestamp;
    }

    public final void setEndTimestamp(Calendar endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public final Calendar getEndTimestamp() {
        return endTimestamp;
    }

    public final void setDetailedUsageScenario(String detailedUsageScenario) {
        this.detailedUsageScenario = detailedUsageScenario;
    }

    public final String getDetailedUsageScenario() {
        return detailedUsageScenario;
    }

}
