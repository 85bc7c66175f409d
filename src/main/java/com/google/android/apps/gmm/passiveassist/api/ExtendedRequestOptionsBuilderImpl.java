/*
 * Collects the four fields of a cache snapshot and builds an ExtendedRequestOptionsImpl from them;
 * the package-private constructor seeds them from an existing snapshot so it can be edited and
 * rebuilt.
 */
package com.google.android.apps.gmm.passiveassist.api;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.maps.geo.SegmentInfo;
import com.google.maps.proto.ParkingRouteStep;

import java.util.List;

/**
 * Builder of ExtendedRequestOptionsImpl. Camera and lat/lng start absent; the items and the
 * request options are required.
 */
public final class ExtendedRequestOptionsBuilderImpl extends CacheSnapshotBuilder {
    private Optional<LocationFix> camera = Optional.absent();
    private Optional<SegmentInfo> latLng = Optional.absent();
    private ImmutableList<ParkingRouteStep> items;
    private RequestOptions source;

    public ExtendedRequestOptionsBuilderImpl() {
    }

    /** Starts from the values of the given snapshot. */
    ExtendedRequestOptionsBuilderImpl(CacheSnapshot snapshot) {
        this.camera = snapshot.getCamera();
        this.latLng = snapshot.getLatLng();
        this.items = snapshot.getItems();
        this.source = snapshot.getSource();
    }

    @Override
    public final CacheSnapshotBuilder setCamera(LocationFix locationFix) {
        // Optional.of throws NullPointerException on null, so a camera can be set here but not
        // cleared back to absent.
        this.camera = Optional.of(locationFix);
        return this;
    }

    @Override
    public final CacheSnapshotBuilder setLatLng(SegmentInfo segmentInfo) {
        this.latLng = Optional.of(segmentInfo);
        return this;
    }

    @Override
    public final CacheSnapshotBuilder setItems(List<ParkingRouteStep> list) {
        // copyOf takes a snapshot of the caller's list, so later changes to that list do not reach
        // the builder; it throws on a null list or a null element.
        this.items = ImmutableList.copyOf(list);
        return this;
    }

    @Override
    public final CacheSnapshotBuilder setSource(RequestOptions requestOptions) {
        if (requestOptions == null) {
            throw new NullPointerException("Null requestOptions");
        }
        this.source = requestOptions;
        return this;
    }

    @Override
    public final CacheSnapshot build() {
        // Checks every required field before failing, so one message names all missing ones; an
        // unset items list is reported as explicitTransitDestinations, so with both unset the
        // message is "Missing required properties: explicitTransitDestinations requestOptions".
        String missing = "";
        if (this.items == null) {
            missing = missing.concat(" explicitTransitDestinations");
        }
        if (this.source == null) {
            missing = missing.concat(" requestOptions");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ExtendedRequestOptionsImpl(this.camera, this.latLng, this.items, this.source);
    }
}
