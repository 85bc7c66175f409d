package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GeometryBuilder extends bl<Geometry, GeometryBuilder> implements dh {
    GeometryBuilder() {
        super(Geometry.DEFAULT_INSTANCE);
    }
}
