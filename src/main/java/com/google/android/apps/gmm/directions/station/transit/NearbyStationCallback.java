/*
 * Reduces a nearby-stations result to one station for a StationCallback. It measures each leg's
 * schedule position against the requested location and keeps the nearest leg closer than 20. The
 * kept schedule's attribution is then parsed as the station id. A failure, a null result, no leg
 * in range, or a null parse is reported to the StationCallback as a DirectionsApiException.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.android.apps.gmm.directions.api.DirectionsApiException;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.GeoMath;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.util.a.bj;
import com.google.maps.proto.CoordinatePair;
import com.google.maps.proto.TileDetails;
import com.google.au.proto.Itinerary;
import com.google.au.proto.Leg;

import java.util.Iterator;

final class NearbyStationCallback implements bj {
    private final LatLng2 location;
    private final StationCallback callback;

    NearbyStationCallback(LatLng2 location, StationCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    @Override
    public final void a(Throwable error) {
        // The original error is dropped; the callback receives a fresh DirectionsApiException
        // instead.
        error.getMessage();
        this.callback.a(new DirectionsApiException());
    }

    @Override
    public final void a_(@f.a.a_2 Object itineraryObj) {
        FeatureId station = null;
        Itinerary itinerary = (Itinerary) itineraryObj;
        LatLng2 location = this.location;
        if (location == null) {
            throw new NullPointerException();
        }

        if (itinerary != null) {
            Iterator<Leg> it = itinerary.legs_.iterator();
            // minDistance starts at the 20 cutoff and shrinks to each closer leg, so only a
            // strictly nearer leg replaces the choice. For example, distances 25, 12 and 15 skip
            // the first, pick the second and keep it over the third.
            double minDistance = 20.0D;
            TileDetails closest = null;

            while (it.hasNext()) {
                TileDetails legSchedule = it.next().schedule;
                // A missing schedule or camera info falls back to the default instance, so such a
                // leg is measured at that instance's coordinates rather than skipped.
                if (legSchedule == null) {
                    legSchedule = TileDetails.DEFAULT_INSTANCE;
                }

                CoordinatePair legCameraInfo = legSchedule.cameraInfo;
                if (legCameraInfo == null) {
                    legCameraInfo = CoordinatePair.DEFAULT_INSTANCE;
                }

                LatLng2 stationLocation = new LatLng2(legCameraInfo.latitude, legCameraInfo.longitude);

                double distance = GeoMath.distanceBetween(location, stationLocation);
                if (distance < minDistance) {
                    closest = legSchedule;
                }

                if (distance < minDistance) {
                    minDistance = distance;
                }
            }

            if (closest != null) {
                station = FeatureId.parse(closest.attribution);
            }
        }

        if (station == null) {
            this.callback.a(new DirectionsApiException());
        } else {
            this.callback.onStation(station, true);
        }
    }
}
