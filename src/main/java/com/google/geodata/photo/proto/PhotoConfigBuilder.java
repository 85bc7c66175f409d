/*
 * Builds PhotoConfig values seeded with PhotoConfig.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.geodata.photo.proto;

public final class PhotoConfigBuilder extends com.google.ag.bl<PhotoConfig, PhotoConfigBuilder> implements com.google.ag.dh {
    PhotoConfigBuilder() {
        super(PhotoConfig.DEFAULT_INSTANCE);
    }
}
