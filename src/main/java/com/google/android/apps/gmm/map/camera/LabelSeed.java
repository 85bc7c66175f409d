/*
 * Immutable holder of a FeatureProto, a zoom level and an optional PointCodec anchor;
 * LabelSelector.selectAt returns one, and getSelected may return null instead.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.android.apps.gmm.map.api.geometry.PointCodec;
import com.google.maps.rendering.FeatureProto;

import javax.annotation.Nullable;

public final class LabelSeed {
    @Nullable
    public final PointCodec anchor;

    public final int zoomLevel;

    public final FeatureProto latLng;

    public LabelSeed(FeatureProto latLng, int zoomLevel, @Nullable PointCodec anchor) {
        this.latLng = latLng;
        this.zoomLevel = zoomLevel;
        this.anchor = anchor;
    }
}
