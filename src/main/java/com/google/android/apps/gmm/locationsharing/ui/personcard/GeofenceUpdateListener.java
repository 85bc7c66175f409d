/*
 * Callback that receives a geofence response together with a rebuilt entry when an outbound
 * geofence row is toggled.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.maps.offering.detail.OfferingEntry;
import com.google.maps.offering.detail.OfferingResponse;

public interface GeofenceUpdateListener {
    public void onGeofenceUpdated(OfferingResponse offeringResponse, OfferingEntry offeringEntry);
}
