/*
 * A tile key for one route-step polyline whose style entry is parsed from that step at the given
 * zoom, and which can be switched into a removed state. After reset, getTileData returns the empty
 * style entry and getZoom returns -1. The three builder methods each write getZoom() into a fresh
 * layout element, layout or feature proto, so they carry -1 as well. The removed flag is written
 * and read under the instance's monitor, so a reset on one thread is seen by readers on another.
 */
package com.google.android.apps.gmm.map.render;

import com.google.android.apps.gmm.map.camera.Marker;
import com.google.android.apps.gmm.map.internal.style.StyleEntry;
import com.google.android.apps.gmm.map.internal.style.StyleEntryTable;
import com.google.maps.rendering.FeatureLayout;
import com.google.maps.model.feature.FeatureLayoutBuilder;
import com.google.maps.rendering.FeatureLayoutElement;
import com.google.maps.model.feature.FeatureLayoutElementBuilder;
import com.google.maps.rendering.FeatureProto;
import com.google.maps.model.feature.FeatureProtoBuilder;
import com.google.maps.rendering.RouteStep2;

import java.util.concurrent.atomic.AtomicLong;

final class LineFeature extends TileKey implements Marker {
    private final RouteStep2 routeStep;
    public final RenderStyleManager styleManager;
    private boolean removed = false;

    LineFeature(RenderStyleManager styleManager, TileId tileId, RouteStep2 polylineFeature, int zoom) {
        super(tileId, StyleEntryTable.parseEntry(polylineFeature, new AtomicLong((long) zoom)), zoom, -1L);
        this.styleManager = styleManager;
        this.routeStep = polylineFeature;
    }

    // Once removed, the tile data reads as empty and the zoom as -1.
    @Override
    final void reset() {
        // Nothing clears the flag, so removal lasts for the life of the object.
        synchronized (this) {
            this.removed = true;
        }
    }

    @Override
    public final RouteStep2 getRouteStep() {
        return this.routeStep;
    }

    @Override
    public final StyleEntry getTileData() {
        synchronized (this) {
            // Only the flag check is held under the lock; the call to the superclass runs after
            // the lock is released.
            if (this.removed) {
                return StyleEntry.EMPTY;
            }
        }
        return super.getTileData();
    }

    @Override
    public final int getZoom() {
        synchronized (this) {
            if (this.removed) {
                return -1;
            }
        }
        return super.getZoom();
    }

    @Override
    public final FeatureLayoutElementBuilder toLayoutElementBuilder() {
        FeatureLayoutElementBuilder layoutElement = (FeatureLayoutElementBuilder) FeatureLayoutElement.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        // getZoom is read once, so the written value matches the removal state at that moment.
        int zoom = getZoom();
        layoutElement.G();
        FeatureLayoutElement featureLayoutElement = (FeatureLayoutElement) layoutElement.b_3;
        featureLayoutElement.presenceBits |= 2;
        featureLayoutElement.zoom = zoom;
        return layoutElement;
    }

    @Override
    public final FeatureLayoutBuilder toLayoutBuilder() {
        FeatureLayoutBuilder layout = (FeatureLayoutBuilder) FeatureLayout.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        int zoom = getZoom();
        layout.G();
        FeatureLayout featureLayout = (FeatureLayout) layout.b_3;
        featureLayout.presenceBits |= 1;
        featureLayout.zoom = zoom;
        return layout;
    }

    @Override
    public final FeatureProtoBuilder toFeatureBuilder() {
        FeatureProtoBuilder feature = (FeatureProtoBuilder) FeatureProto.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
        int zoom = getZoom();
        feature.G();
        FeatureProto featureProto = (FeatureProto) feature.b_3;
        // Each message type keeps zoom under its own presence bit: 2 for layout elements, 1 for
        // layouts and 2048 for feature protos.
        featureProto.presenceBits |= 2048;
        featureProto.zoom = zoom;
        return feature;
    }
}
