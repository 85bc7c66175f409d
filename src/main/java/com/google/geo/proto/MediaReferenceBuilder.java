/*
 * Builder for MediaReference, seeded with MediaReference.DEFAULT_INSTANCE through its superclass
 * constructor.
 */
package com.google.geo.proto;

public final class MediaReferenceBuilder extends com.google.ag.bl<MediaReference, MediaReferenceBuilder> implements com.google.ag.dh {
    MediaReferenceBuilder() {
        super(MediaReference.DEFAULT_INSTANCE);
    }
}
