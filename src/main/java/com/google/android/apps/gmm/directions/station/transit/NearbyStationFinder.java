/*
 * Looks up the transit station nearest a location through NearbyStationsApi. A null location is
 * rejected at once with a DirectionsApiException. Otherwise a SegmentInfo is built around a
 * GeoPoint holding the latitude, the longitude and a radius of 1000, and sent with the location to
 * fetchStations. The returned future is given a NearbyStationCallback that reduces the result to
 * one station for the caller's StationCallback, using this.executor.
 */
package com.google.android.apps.gmm.directions.station.transit;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.apps.gmm.directions.api.DirectionsApiException;
import com.google.android.apps.gmm.directions.nearbystations.api.NearbyStationsApi;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.common.util.a.bj;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.geo.GeoPoint;
import com.google.maps.geo.GeoPointBuilder;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.geo.SegmentInfoBuilder;

import java.util.concurrent.Executor;

public class NearbyStationFinder implements StationLookup {
    private final NearbyStationsApi nearbyStations;
    private final Executor executor;

    @f.b.a_2
    public NearbyStationFinder(NearbyStationsApi api, Executor executor) {
        this.nearbyStations = api;
        this.executor = executor;
    }

    @Override
    public final void findStation(@f.a.a_2 LatLng2 location, StationCallback callback) {
        if (location != null) {
            NearbyStationsApi api = this.nearbyStations;
            if (location == null) {
                throw new NullPointerException();
            } else {
                // Each field write sets a matching bit in flags: latitude bit 2, longitude bit 1,
                // radius bit 4, and the segment's point bit 1.
                SegmentInfoBuilder builder = (SegmentInfoBuilder) SegmentInfo.DEFAULT_INSTANCE.a(br.e, null);

                GeoPointBuilder pointBuilder = (GeoPointBuilder) GeoPoint.DEFAULT_INSTANCE.a(br.e, null);
                double latitude = location.latitude;
                pointBuilder.G();
                GeoPoint point = (GeoPoint) pointBuilder.b_3;
                point.flags |= 2;
                point.latitude_ = latitude;
                double longitude = location.longitude;
                pointBuilder.G();
                point = (GeoPoint) pointBuilder.b_3;
                point.flags |= 1;
                point.longitude_ = longitude;
                double uncertainty = 1000.0D;
                pointBuilder.G();
                point = (GeoPoint) pointBuilder.b_3;
                point.flags |= 4;
                point.radius = uncertainty;

                builder.G();
                SegmentInfo info = (SegmentInfo) builder.b_3;
                info.point = (GeoPoint) (bk) pointBuilder.L();
                info.flags |= 1;

                SegmentInfo myInfo = (SegmentInfo) (bk) builder.L();
                if (location == null) {
                    throw new NullPointerException();
                }

                // On this path the caller's callback is not called directly; it is reached only
                // through the NearbyStationCallback attached here via bl.
                cc future = api.fetchStations(myInfo, location);
                bj nearbyCallback = new NearbyStationCallback(location, callback);
                Executor executor = this.executor;

                future.a(new bl(future, nearbyCallback), executor);
            }
        } else {
            // Without a location there is nothing to search around, so the caller gets the error
            // before this method returns.
            callback.a(new DirectionsApiException());
        }
    }
}
