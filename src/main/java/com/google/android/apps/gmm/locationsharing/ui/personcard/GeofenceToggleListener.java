/*
 * Callback that receives a geofence response and the enabled state requested by a toggle.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.maps.offering.detail.OfferingResponse;

public interface GeofenceToggleListener {
    public void onEnabledChanged(OfferingResponse offeringResponse, boolean enabled);
}
