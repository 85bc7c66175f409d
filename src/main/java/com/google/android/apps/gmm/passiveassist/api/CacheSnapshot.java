/*
 * Abstract value type holding an optional LocationFix, an optional SegmentInfo, a list of
 * ParkingRouteStep items and the RequestOptions source, with toBuilder giving a builder to derive
 * a changed copy.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.ParkingRouteStep;

public abstract class CacheSnapshot {
    public abstract Optional<LocationFix> getCamera();

    public abstract Optional<SegmentInfo> getLatLng();

    public abstract ImmutableList<ParkingRouteStep> getItems();

    public abstract RequestOptions getSource();

    public abstract CacheSnapshotBuilder toBuilder();
}
