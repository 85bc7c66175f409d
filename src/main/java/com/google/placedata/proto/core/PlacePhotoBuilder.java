package com.google.placedata.proto.core;

/**
 * Builder for PlacePhoto, seeded with PlacePhoto.DEFAULT_INSTANCE.
 */
public final class PlacePhotoBuilder extends com.google.ag.bl<PlacePhoto, PlacePhotoBuilder> implements com.google.ag.dh {
    PlacePhotoBuilder() {
        super(PlacePhoto.DEFAULT_INSTANCE);
    }
}
