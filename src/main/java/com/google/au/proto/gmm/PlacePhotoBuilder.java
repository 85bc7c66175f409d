/*
 * Passes PlacePhoto's shared default instance to the bl superclass constructor.
 */
package com.google.au.proto.gmm;

public final class PlacePhotoBuilder extends com.google.ag.bl<PlacePhoto, PlacePhotoBuilder> implements com.google.ag.dh {
    PlacePhotoBuilder() {
        super(PlacePhoto.DEFAULT_INSTANCE);
    }
}
