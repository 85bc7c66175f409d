/*
 * Passes PhotoParams.DEFAULT_INSTANCE to the com.google.ag.bl constructor, which is
 * package-private here.
 */
package com.google.au.proto;

public final class PhotoParamsBuilder extends com.google.ag.bl<PhotoParams, PhotoParamsBuilder> implements com.google.ag.dh {
    PhotoParamsBuilder() {
        super(PhotoParams.DEFAULT_INSTANCE);
    }
}
