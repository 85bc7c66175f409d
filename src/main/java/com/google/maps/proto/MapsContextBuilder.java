/*
 * Builds MapsContext values, starting from the shared MapsContext.DEFAULT_INSTANCE handed to the
 * superclass constructor.
 */
package com.google.maps.proto;

public final class MapsContextBuilder extends com.google.ag.bl<MapsContext, MapsContextBuilder> implements com.google.ag.dh {
    MapsContextBuilder() {
        super(MapsContext.DEFAULT_INSTANCE);
    }
}
