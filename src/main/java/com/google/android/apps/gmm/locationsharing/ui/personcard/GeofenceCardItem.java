/*
 * Person-card name row that can be refreshed in place from a newer sharer and geofence response.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.maps.offering.detail.OfferingResponse;

interface GeofenceCardItem extends PersonCardNameModel {
    void update(LocationSharer sharing, OfferingResponse response);
}
