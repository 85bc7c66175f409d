package com.google.au.a.a.yv;

/**
 * Its superclass is given NO_IMAGE.DEFAULT_INSTANCE, so constructing one initializes NO_IMAGE.
 */
public final class NO_IMAGEBuilder extends com.google.ag.bl<NO_IMAGE, NO_IMAGEBuilder> implements com.google.ag.dh {
    NO_IMAGEBuilder() {
        super(NO_IMAGE.DEFAULT_INSTANCE);
    }
}
