/*
 * Builder for PhotoList, seeded from PhotoList.DEFAULT_INSTANCE by a package-private constructor.
 */
package com.google.ugc.proto.contributions;

public final class PhotoListBuilder extends com.google.ag.bl<PhotoList, PhotoListBuilder> implements com.google.ag.dh {
    PhotoListBuilder() {
        super(PhotoList.DEFAULT_INSTANCE);
    }
}
