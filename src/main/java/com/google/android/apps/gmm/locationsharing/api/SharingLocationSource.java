/*
 * A SharingItem that, given a PersonId, returns two en collections of OfferingResponse, one from
 * getRecentLocations and one from getLocationHistory.
 */
package com.google.android.apps.gmm.locationsharing.api;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.common.c.en;
import com.google.maps.offering.detail.OfferingResponse;

public interface SharingLocationSource extends SharingItem {

  en<OfferingResponse> getRecentLocations(PersonId id);

  en<OfferingResponse> getLocationHistory(PersonId id);

}
