/*
 * Builder seeded with PhotoAttribution.DEFAULT_INSTANCE; its constructor is package-private, and
 * PhotoAttribution.a calls it on code 5.
 */
package com.google.photo.metadata;

public final class PhotoAttributionBuilder extends com.google.ag.bl<PhotoAttribution, PhotoAttributionBuilder> implements com.google.ag.dh {
    PhotoAttributionBuilder() {
        super(PhotoAttribution.DEFAULT_INSTANCE);
    }
}
