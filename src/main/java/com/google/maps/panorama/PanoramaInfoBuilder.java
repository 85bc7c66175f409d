/*
 * Passes PanoramaInfo.DEFAULT_INSTANCE to bl; its constructor is package-private.
 */
package com.google.maps.panorama;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PanoramaInfoBuilder extends bl<PanoramaInfo, PanoramaInfoBuilder> implements dh {
    PanoramaInfoBuilder() {
        super(PanoramaInfo.DEFAULT_INSTANCE);
    }
}
