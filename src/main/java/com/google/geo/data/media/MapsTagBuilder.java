/*
 * Same-package constructor that seeds its base with MapsTag.DEFAULT_INSTANCE.
 */
package com.google.geo.data.media;

public final class MapsTagBuilder extends com.google.ag.bl<MapsTag, MapsTagBuilder> implements com.google.ag.dh {
    MapsTagBuilder() {
        super(MapsTag.DEFAULT_INSTANCE);
    }
}
