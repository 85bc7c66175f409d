/*
 * Listener that, when accept fires while the owning start page is still active, optionally logs a
 * visual element through the page's bottom sheet controller and then starts directions toward the
 * captured place. The response passed to accept is never read; only the page, logging params and
 * place given to the constructor shape the result.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsOptions;
import com.google.android.apps.gmm.directions.api.DirectionsOptionsBuilder;
import com.google.android.apps.gmm.map.camera.BaseListener;
import com.google.android.apps.gmm.map.routing.trip.Waypoint;
import com.google.common.c.en;

final class DirectionsResultCallback extends BaseListener {

    private final StartPageFragment page;

    private final Ue3LoggingParams visualElement;

    private final Place place;

    DirectionsResultCallback(
            StartPageFragment page,
            Ue3LoggingParams visualElement,
            Place place) {
        super();
        this.page = page;
        this.visualElement = visualElement;
        this.place = place;
    }

    @Override
    public void accept(Object response) {
      // Nothing happens while page.active is false, so a callback delivered then neither logs nor
      // starts directions.
      if (page.active) {
        if (visualElement != null) {
          page.bottomSheetController.log(visualElement);
        }
        // The DirectionsApi is taken from the provider at accept time, not at construction.
        DirectionsApi directions = page.directionsProvider.get();
        DirectionsOptionsBuilder options = DirectionsOptions.defaults();
        Waypoint waypoint = place.getWaypoint();
        // A place without a waypoint gets en.c() instead of en.a(waypoint).
        directions.startDirections(
            options
                .setWaypoints(waypoint != null ? en.a(waypoint) : en.c())
                .build());
      }
    }
}
