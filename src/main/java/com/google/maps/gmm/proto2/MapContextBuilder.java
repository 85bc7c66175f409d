/*
 * MapContextBuilder starts bl from MapContext.DEFAULT_INSTANCE; MapContext.a makes one on code 5.
 */
package com.google.maps.gmm.proto2;

import com.google.ag.bl;
import com.google.ag.dh;

public final class MapContextBuilder extends bl<MapContext, MapContextBuilder> implements dh {
    MapContextBuilder() {
        super(MapContext.DEFAULT_INSTANCE);
    }
}
