/*
 * Captures a selected place's feature id, coordinate and address string so that, when run, they
 * reach the controller's presenter together with the experience id.
 */
package com.google.android.apps.gmm.experiences.sheet;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.maps.entity.LatLngPoint;

/**
 * Task notifying the listener for when a user selects an experience.
 */
final class NotifySelectedTask implements Runnable {
    NotifySelectedTask(SheetDataCallback controller, FeatureId location, LatLngPoint request, String placeId) {
        this.controller = controller;
        this.location = location;
        this.request = request;
        this.placeId = placeId;
    }

    @Override
    public final void run() {
        SheetDataCallback controller = this.controller;
        FeatureId location = this.location;
        LatLngPoint request = this.request;
        String placeId = this.placeId;
        ExperienceSheetController controller1 = controller.controller;
        // The experience id is read from the controller's request subtitle at run time, not at
        // construction; placeId is passed as the listener's addressString.
        controller1.presenter.onExperienceChosenAt(controller1.request.subtitle, location, request, placeId);
    }

    private final SheetDataCallback controller;
    private final FeatureId location;
    private final LatLngPoint request;
    private final String placeId;
}
