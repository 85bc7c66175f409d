/*
 * Starts from Landmark's default instance; package-private, so Landmark.a constructs it.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LandmarkBuilder extends bl<Landmark, LandmarkBuilder> implements dh {
    LandmarkBuilder() {
        super(Landmark.DEFAULT_INSTANCE);
    }
}
