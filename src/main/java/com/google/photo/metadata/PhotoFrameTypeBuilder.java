/*
 * Builder seeded from PhotoFrameType.DEFAULT_INSTANCE; PhotoFrameType.a constructs one when asked
 * with code 5.
 */
package com.google.photo.metadata;

public final class PhotoFrameTypeBuilder extends com.google.ag.bl<PhotoFrameType, PhotoFrameTypeBuilder> implements com.google.ag.dh {
    PhotoFrameTypeBuilder() {
        super(PhotoFrameType.DEFAULT_INSTANCE);
    }
}
