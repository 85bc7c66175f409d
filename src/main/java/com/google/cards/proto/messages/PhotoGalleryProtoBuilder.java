/*
 * Builder seeded with PhotoGalleryProto.DEFAULT_INSTANCE; PhotoGalleryProto.a() returns a new one
 * for request number 5.
 */
package com.google.cards.proto.messages;

public final class PhotoGalleryProtoBuilder extends com.google.ag.bl<PhotoGalleryProto, PhotoGalleryProtoBuilder> implements com.google.ag.dh {
    PhotoGalleryProtoBuilder() {
        super(PhotoGalleryProto.DEFAULT_INSTANCE);
    }
}
