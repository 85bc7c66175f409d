package com.google.au.a.a.yv;

/**
 * The constructor seeds the superclass with PLACE_COVER_PHOTO.DEFAULT_INSTANCE, which loads
 * PLACE_COVER_PHOTO first.
 */
public final class PLACE_COVER_PHOTOBuilder extends com.google.ag.bl<PLACE_COVER_PHOTO, PLACE_COVER_PHOTOBuilder> implements com.google.ag.dh {
    PLACE_COVER_PHOTOBuilder() {
        super(PLACE_COVER_PHOTO.DEFAULT_INSTANCE);
    }
}
