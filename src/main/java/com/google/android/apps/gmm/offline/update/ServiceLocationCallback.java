/*
 * Receives batches of location results, stores the newest fix on the service, and looks up the
 * offline region at that point; UpdateCompletionListener handles the lookup result.
 */
package com.google.android.apps.gmm.offline.update;

import android.location.Location;

import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.gms.location.LocationResult;

final class ServiceLocationCallback extends com.google.android.gms.location.o {
    public final OfflineUpdateService service;

    ServiceLocationCallback(OfflineUpdateService service) {
        super();
        this.service = service;
    }

    @Override
    public final void a(LocationResult locationResult) {
        OfflineUpdateService service = this.service;
        // Only the most recent location is kept.
        Location location;
        if (locationResult.b.size() != 0) {
            location = locationResult.b.get(locationResult.b.size() - 1);
        } else
            location = null;
        // An empty batch clears the stored fix, so later updates get LocationHint.NONE.
        service.lastLocation = location;

        if (service.lastLocation != null) {
            LatLng2 latLng = new LatLng2(
               service.lastLocation.getLatitude(), service.lastLocation.getLongitude());
            // Looks up the region only when there is a fix, passing latitude and longitude.
            service.updateManager.lookupRegion(latLng, new UpdateCompletionListener(this));
        }
    }

}
