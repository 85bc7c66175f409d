/*
 * Builder seeded with GalleryCategoryConfig.DEFAULT_INSTANCE; GalleryCategoryConfig creates one
 * for request 5.
 */
package com.google.geo.proto.place;

public final class GalleryCategoryConfigBuilder extends com.google.ag.bl<GalleryCategoryConfig, GalleryCategoryConfigBuilder> implements com.google.ag.dh {
    GalleryCategoryConfigBuilder() {
        super(GalleryCategoryConfig.DEFAULT_INSTANCE);
    }
}
