/*
 * Starts each builder from PanoramaInfo.DEFAULT_INSTANCE, passing it to the com.google.ag.bl
 * superclass.
 */
package com.google.maps.proto.panorama;

public final class PanoramaInfoBuilder extends com.google.ag.bl<PanoramaInfo, PanoramaInfoBuilder> implements com.google.ag.dh {
    PanoramaInfoBuilder() {
        super(PanoramaInfo.DEFAULT_INSTANCE);
    }
}
