/*
 * Builder for CacheSnapshot in which each setter fills the field read by the matching
 * CacheSnapshot getter and returns a builder so calls can chain, and build produces the snapshot.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.ParkingRouteStep;

import java.util.List;

public abstract class CacheSnapshotBuilder {
    public abstract CacheSnapshot build();

    public abstract CacheSnapshotBuilder setItems(List<ParkingRouteStep> list);

    public abstract CacheSnapshotBuilder setLatLng(SegmentInfo segmentInfo);

    public abstract CacheSnapshotBuilder setSource(RequestOptions requestOptions);

    public abstract CacheSnapshotBuilder setCamera(LocationFix locationFix);
}
