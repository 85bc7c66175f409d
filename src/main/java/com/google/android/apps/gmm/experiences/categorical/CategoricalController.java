/*
 * Holds the state UeParamsTask reads when the search overlay hides: the overlay handle, map, event
 * logger, callback and current request. The constructor gives the overlay factory a UeParamsTask
 * bound to this instance. That task later builds a new request from request and the camera and
 * passes it to callback.
 */
package com.google.android.apps.gmm.experiences.categorical;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.search.session.OverlayController;
import com.google.android.apps.gmm.search.session.OverlayControllerFactory;

/**
 * Rebuilds the categorical request from the current camera once the search overlay is hidden.
 */
final class CategoricalController {
    /**
     * Not final. UeParamsTask reads whatever this holds at the moment the overlay hides.
     */
    public ExperiencesRequest request;
    public final OverlayController searchHandle;
    public final ResultCallback callback;
    public final MapController mapView;
    public final EventLogger ue3Encoder;

    CategoricalController(
            OverlayControllerFactory searchHandleFactory,
            MapController mapView,
            EventLogger ue3Encoder,
            ResultCallback callback,
            ExperiencesRequest request) {
        // Runs before the other fields are assigned. The task reads owner fields only inside
        // onHidden, so they are expected to be set before the overlay first reports hidden.
        this.searchHandle = searchHandleFactory.newController(new UeParamsTask(this));
        this.mapView = mapView;
        this.ue3Encoder = ue3Encoder;
        this.callback = callback;
        this.request = request;
    }

}
