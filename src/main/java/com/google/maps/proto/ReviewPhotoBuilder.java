/*
 * Builder for ReviewPhoto, started from ReviewPhoto.DEFAULT_INSTANCE within this package.
 */
package com.google.maps.proto;

public final class ReviewPhotoBuilder extends com.google.ag.bl<ReviewPhoto, ReviewPhotoBuilder> implements com.google.ag.dh {
    ReviewPhotoBuilder() {
        super(ReviewPhoto.DEFAULT_INSTANCE);
    }
}
