package com.google.au.a.a.yv;

/**
 * The package-private constructor passes PLACE_PHOTO_IN_SPECIFIED_CATEGORY.DEFAULT_INSTANCE to the
 * superclass, so that class is initialized before any builder is created.
 */
public final class PLACE_PHOTO_IN_SPECIFIED_CATEGORYBuilder extends com.google.ag.bl<PLACE_PHOTO_IN_SPECIFIED_CATEGORY, PLACE_PHOTO_IN_SPECIFIED_CATEGORYBuilder> implements com.google.ag.dh {
    PLACE_PHOTO_IN_SPECIFIED_CATEGORYBuilder() {
        super(PLACE_PHOTO_IN_SPECIFIED_CATEGORY.DEFAULT_INSTANCE);
    }
}
