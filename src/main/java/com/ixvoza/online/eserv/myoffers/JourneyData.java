/*
 * Holds a map from a string key to lists of OfferDetails, set and read as one reference with no
 * copying or checks.
 */
package com.ixvoza.online.eserv.myoffers;

import java.util.List;
import java.util.Map;

public class JourneyData {
    private Map<String, List<OfferDetails>> subsIdOfferDetailsMap;

    public final void setSubsIdOfferDetailsMap(Map<String, List<OfferDetails>> subsIdOffersMap) {
        this.subsIdOfferDetailsMap = subsIdOffersMap;
    }

    public final Map<String, List<OfferDetails>> getSubsIdOfferDetailsMap() {
        return subsIdOfferDetailsMap;
    }
}
