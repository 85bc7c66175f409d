/*
 * Passes Landmark.DEFAULT_INSTANCE to bl; Landmark.a builds one on request 5.
 */
package com.google.maps.gmm.proto3;

public final class LandmarkBuilder extends com.google.ag.bl<Landmark, LandmarkBuilder> implements com.google.ag.dh {

    LandmarkBuilder() {
        super(Landmark.DEFAULT_INSTANCE);
    }

}
