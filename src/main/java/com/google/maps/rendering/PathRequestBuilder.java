/*
 * Builder for PathRequest, with chainable setters for arrowMarkerId, layerType, pointCount, side
 * and zoom.
 */
package com.google.maps.rendering;

public final class PathRequestBuilder extends com.google.ag.bn<PathRequest, PathRequestBuilder> implements com.google.ag.dh {
    PathRequestBuilder() {
        super(PathRequest.DEFAULT_INSTANCE);
    }

    public final PathRequestBuilder setArrowMarkerId(int value) {
        // Each setter calls G() first, then writes into b_3 cast to PathRequest, and returns this.
        G();
        ((PathRequest) this.b_3).arrowMarkerId = value;
        return this;
    }

    public final PathRequestBuilder setLayerType(int value) {
        G();
        ((PathRequest) this.b_3).layerType = value;
        return this;
    }

    public final PathRequestBuilder setPointCount(int value) {
        // pointCount takes any int as given, negatives included, with no check against the list
        // fields.
        G();
        ((PathRequest) this.b_3).pointCount = value;
        return this;
    }

    public final PathRequestBuilder setSide(int value) {
        G();
        ((PathRequest) this.b_3).side = value;
        return this;
    }

    public final PathRequestBuilder setZoom(int value) {
        G();
        ((PathRequest) this.b_3).zoom = value;
        return this;
    }
}
