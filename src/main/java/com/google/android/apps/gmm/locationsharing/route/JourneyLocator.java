/*
 * Estimates where a location sharer currently is by moving forward along their shared route
 * according to elapsed time. It falls back to the sharer's location origin in each of these cases:
 * the sharer is untrusted, there is no history, the history has expired, the category flag bit is
 * unset, or no point is found on the polyline. Otherwise it reads the distance travelled from the
 * secondary markers' time index, raises it to at least the schedule origin's distance when one is
 * set, and maps it onto the primary polyline. The result is a GeoPoint.
 */
package com.google.android.apps.gmm.locationsharing.route;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.model.LocationMarkers;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.WorldPoint;
import com.google.android.apps.gmm.map.routing.trip.TimeIndex;
import com.google.android.apps.gmm.replay.ReplayMath;
import com.google.common.base.Optional;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.proto.TripDetails;
import com.google.maps.routing2.Category;
import com.google.maps.routing2.Origin;

import java.util.concurrent.TimeUnit;

public final class JourneyLocator {
    /**
     * Cap on the elapsed time fed into the estimate: two minutes, or 120000 ms.
     */
    private static final long STALE_THRESHOLD_MS = TimeUnit.MINUTES.toMillis(2);

    @f.a.a_2
    public static GeoPoint computeEstimatedLocation(LocationSharer sharer, long now) {
        if (!sharer.isTrusted()) {
            return sharer.getLocationOrigin();
        }
        // When getDurationSince(now) exceeds the cap, now is moved back by the excess. For
        // example, 300000 ms elapsed moves now back by 180000 ms, so the later getDurationSince
        // call sees the clamped time.
        long durationSince = sharer.getDurationSince(now);
        if (durationSince > STALE_THRESHOLD_MS) {
            now -= durationSince - STALE_THRESHOLD_MS;
        }
        Optional<LocationMarkers> locationHistory = sharer.getLocationHistory();
        if (locationHistory.isPresent()) {
            TripDetails tripDetails = locationHistory.get().id.schedule;
            if (tripDetails == null) {
                tripDetails = TripDetails.DEFAULT_INSTANCE;
            }
            Category category = tripDetails.budget;
            if (category == null) {
                category = Category.DEFAULT_INSTANCE;
            }
            // Only bit 1 of the budget category's flags turns on route-based estimation; without
            // it the location origin is returned.
            if ((category.flags & 1) != 0) {
                LocationMarkers markers = locationHistory.get();
                GeoPoint geoPoint = null;
                if (markers.id.expired) {
                    return sharer.getLocationOrigin();
                }
                TimeIndex timeIndex = markers.secondaryMarkers.getTimeIndex();
                TripDetails tripDetails2 = markers.id.schedule;
                if (tripDetails2 == null) {
                    tripDetails2 = TripDetails.DEFAULT_INSTANCE;
                }
                Category category2 = tripDetails2.budget;
                if (category2 == null) {
                    category2 = Category.DEFAULT_INSTANCE;
                }
                double durationSeconds = (double) category2.durationSeconds;
                // The time index is queried at durationSeconds minus the elapsed seconds. Elapsed
                // milliseconds are divided by 1000.0f, so with a 600 s duration and 90000 ms
                // elapsed the query is at 510 s.
                double distance = ReplayMath.distanceAt(timeIndex, durationSeconds - sharer.getDurationSince(now) / 1000.0f);
                Origin origin = tripDetails2.schedule;
                if (origin == null) {
                    origin = Origin.DEFAULT_INSTANCE;
                }
                double minDistance;
                // When bit 1 of the schedule origin's flags is set, its distanceMeters acts as a
                // floor; otherwise the floor equals the computed distance and has no effect.
                if ((origin.flags & 1) != 0) {
                    Origin origin2 = tripDetails2.schedule;
                    if (origin2 == null) {
                        origin2 = Origin.DEFAULT_INSTANCE;
                    }
                    minDistance = origin2.distanceMeters;
                } else {
                    minDistance = distance;
                }
                // For example, a computed 800 m with a 1000 m floor places the sharer at 1000 m
                // along the polyline.
                double max = Math.max(minDistance, distance);
                Optional<LocationMarkers> locationHistory2 = sharer.getLocationHistory();
                if (locationHistory2.isPresent()) {
                    WorldPoint point = ((LocationMarkers) locationHistory2.get()).primaryMarkers.getPolyline().pointAtDistance(max);
                    // A null point leaves geoPoint null, and the method falls through to the
                    // location origin.
                    if (point != null) {
                        // Inverse Mercator projection of the point's y coordinate to a latitude in degrees.
                        double halfLatitude = Math.atan(Math.exp(point.y * 5.8516723170686385E-9d)) + -0.7853981633974483d;
                        // Doubling the half-angle and scaling it gives the latitude in degrees;
                        // the longitude is converted directly from x.
                        LatLng2 latLng2 = new LatLng2((halfLatitude + halfLatitude) * 57.29577951308232d, WorldPoint.xToLongitude(point.x));
                        // The GeoPoint is filled latitude first, with flag bit 2, then longitude,
                        // with flag bit 1.
                        GeoPointBuilder builder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
                        double latitude = latLng2.latitude;
                        builder.G();
                        GeoPoint geoPoint2 = (GeoPoint) builder.b_3;
                        geoPoint2.flags |= 2;
                        geoPoint2.latitude_ = latitude;
                        double longitude = latLng2.longitude;
                        builder.G();
                        GeoPoint geoPoint3 = (GeoPoint) builder.b_3;
                        geoPoint3.flags |= 1;
                        geoPoint3.longitude_ = longitude;
                        geoPoint = (GeoPoint) (bk) builder.L();
                    }
                    if (geoPoint != null) {
                        return geoPoint;
                    }
                }
            }
        }
        return sharer.getLocationOrigin();
    }
}
