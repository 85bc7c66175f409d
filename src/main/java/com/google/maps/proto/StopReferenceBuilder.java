package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StopReferenceBuilder extends bl<StopReference, StopReferenceBuilder> implements dh {
    /**
     * Constructor for StopReferenceBuilder.
     * Initializes with the default instance of StopReference.
     */
    StopReferenceBuilder() {
        super(StopReference.DEFAULT_INSTANCE);
    }
}
