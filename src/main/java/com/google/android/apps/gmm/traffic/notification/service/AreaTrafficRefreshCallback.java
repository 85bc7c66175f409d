package com.google.android.apps.gmm.traffic.notification.service;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.traffic.notification.api.TrafficRpcStatus;
import com.google.common.util.a.cc;

/**
 * Requests the area traffic status and, unless skipped, passes the user's location on to the
 * traffic controller.
 */
final class AreaTrafficRefreshCallback implements TrafficStatusFetcher {

    /**
     * The service that owns this callback.
     */
    private final AreaTrafficNotificationService service;

    /**
     * Whether the current received user location fix should be skipped when updating the location.
     */
    private final boolean skipUpdate;

    /**
     * Constructor.
     *
     * @param service    The service to call.
     * @param skipUpdate Whether the current received user location fix should be skipped when
     *                   updating the location.
     */
    AreaTrafficRefreshCallback(AreaTrafficNotificationService service, boolean skipUpdate) {
        this.service = service;
        this.skipUpdate = skipUpdate;
    }

    /**
     * The status request is always issued, even when the location update is skipped. The future
     * returned is the status request's, not the location update's.
     */
    @Override
    public final cc fetchStatus(LocationFix currentUserLocation) {
        cc<TrafficRpcStatus> future =
                service.trafficController.requestStatus();
        // A null fix is dropped silently, the same as when skipUpdate is set.
        if (!skipUpdate && currentUserLocation != null) {
            service.trafficController.updateLocation(currentUserLocation);
        }
        return future;
    }
}
