/*
 * Runnable placed behind an incident row that, when run, works out a map viewport around the
 * incident and hands it to a RouteLoadedListener. It gets the incident's bounds from its details,
 * asks the route for a bounding box there, widens it with BoundsExpander and turns the corners
 * from world coordinates into latitude and longitude. The listener then gets the incident key, the
 * box centre and the lat/lng bounds in one call.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.model.RouteLoadedListener;
import com.google.android.apps.gmm.map.geometry.BoundingBox;
import com.google.android.apps.gmm.map.geometry.Envelope;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.traffic.incident.EntityKey;
import com.google.android.apps.gmm.map.routing.trip.Route;
import com.google.maps.routing2.Coordinates;
import com.google.maps.routing.proto.IncidentBounds;
import com.google.maps.routing.proto.IncidentDetails;

final class IncidentZoomRunnable implements Runnable {
    private final Coordinates incident;
    private final Route route;
    private final RouteLoadedListener listener;

    IncidentZoomRunnable(Coordinates incident, Route route, RouteLoadedListener listener) {
        this.incident = incident;
        this.route = route;
        this.listener = listener;
    }

    @Override
    public final void run() {
        IncidentDetails details = incident.detailsCase == 22 ?
                (IncidentDetails) incident.details : IncidentDetails.DEFAULT_INSTANCE;
        // Without flag bit 0x100 in the details, run does nothing and the listener is never
        // called.
        if ((details.bitField & 0x100) != 256) {
            return;
        }
        EntityKey key = EntityKey.fromCoordinates(incident);
        IncidentBounds bounds = details.bounds;
        if (bounds == null) {
            bounds = IncidentBounds.DEFAULT_INSTANCE;
        }
        // A missing bounds message falls back to the default instance's coordinates. The centre is
        // taken from the route box before it is widened, so it is not the centre of the expanded
        // envelope.
        BoundingBox box = route.boundsAround(bounds.lat, bounds.lng).build();
        WorldPoint center = new WorldPoint();
        box.getCenter(center);
        // The envelope corners are the ones turned into the reported bounds.
        Envelope env = new Envelope(BoundsExpander.expand(box, route));
        LatLngBoundsBuilder builder = new LatLngBoundsBuilder();
        WorldPoint p = env.topLeft;
        // Mercator y to latitude in degrees
        double halfLat = Math.atan(Math.exp(p.y * 5.8516723170686385E-9)) + -0.7853981633974483;
        // Adding halfLat to itself doubles the half-angle into a full latitude in radians, and
        // multiplying by 57.29577951308232 turns radians into degrees.
        LatLng2 topLeft = new LatLng2((halfLat + halfLat) * 57.29577951308232,
                WorldPoint.xToLongitude(p.x));
        builder.extend(topLeft.latitude, topLeft.longitude);
        p = env.bottomRight;
        double halfLat2 = Math.atan(Math.exp(p.y * 5.8516723170686385E-9)) + -0.7853981633974483;
        LatLng2 bottomRight = new LatLng2((halfLat2 + halfLat2) * 57.29577951308232,
                WorldPoint.xToLongitude(p.x));
        builder.extend(bottomRight.latitude, bottomRight.longitude);
        LatLngBounds2 bounds2 = builder.build();
        // All three values come from the same incident, so the key, centre and bounds always
        // agree.
        listener.onRouteLoaded(key, center, bounds2);
    }
}
