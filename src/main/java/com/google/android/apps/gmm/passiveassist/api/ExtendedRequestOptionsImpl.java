/*
 * Holds, in final fields, a location fix, camera segment info, a list of route steps and the
 * RequestOptions they extend. The getters, equals and hashCode all use the same four fields, and
 * toBuilder seeds a builder from this instance.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.ParkingRouteStep;

final class ExtendedRequestOptionsImpl extends CacheSnapshot {
    private final Optional<LocationFix> location;
    private final Optional<SegmentInfo> camera;
    private final ImmutableList<ParkingRouteStep> explicitTransitDestinations;
    private final RequestOptions requestOptions;

    ExtendedRequestOptionsImpl(Optional<LocationFix> location, Optional<SegmentInfo> camera, ImmutableList<ParkingRouteStep> items, RequestOptions source) {
        this.location = location;
        this.camera = camera;
        this.explicitTransitDestinations = items;
        this.requestOptions = source;
    }

    /**
     * The getter names cross the fields: getCamera returns location and getLatLng returns camera.
     * equals pairs them the same way, so equality stays consistent.
     */
    @Override
    public final Optional<LocationFix> getCamera() {
        return this.location;
    }

    @Override
    public final Optional<SegmentInfo> getLatLng() {
        return this.camera;
    }

    @Override
    public final ImmutableList<ParkingRouteStep> getItems() {
        return this.explicitTransitDestinations;
    }

    @Override
    public final RequestOptions getSource() {
        return this.requestOptions;
    }

    @Override
    public final String toString() {
        String locationText = String.valueOf(this.location);
        String cameraText = String.valueOf(this.camera);
        String destinationsText = String.valueOf(this.explicitTransitDestinations);
        String optionsText = String.valueOf(this.requestOptions);
        // The capacity 89 is the length of the fixed text (32 + 9 + 30 + 17 + 1 characters for the
        // four labels and the closing brace), plus each value's length.
        return new StringBuilder((locationText.length() + 89) + cameraText.length() + destinationsText.length() + optionsText.length()).append("ExtendedRequestOptions{location=").append(locationText).append(", camera=").append(cameraText).append(", explicitTransitDestinations=").append(destinationsText).append(", requestOptions=").append(optionsText).append("}").toString();
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (o != this) {
            if (o instanceof CacheSnapshot) {
                CacheSnapshot cacheSnapshot = (CacheSnapshot) o;
                if (!this.location.equals(cacheSnapshot.getCamera()) || !this.camera.equals(cacheSnapshot.getLatLng()) || !this.explicitTransitDestinations.equals(cacheSnapshot.getItems()) || !this.requestOptions.equals(cacheSnapshot.getSource())) {
                    equal = false;
                }
            } else {
                equal = false;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is XORed in and the running value is multiplied by 1000003, so field
        // order changes the result. Equal objects hash alike because equals uses the same fields.
        return (((((this.location.hashCode() ^ 1000003) * 1000003) ^ this.camera.hashCode()) * 1000003) ^ this.explicitTransitDestinations.hashCode()) * 1000003 ^ this.requestOptions.hashCode();
    }

    @Override
    public final CacheSnapshotBuilder toBuilder() {
        return new ExtendedRequestOptionsBuilderImpl(this);
    }
}
