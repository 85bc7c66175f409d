/*
 * Package-private com.google.ag.bl subclass for PhotoSourceDetails, whose constructor passes
 * PhotoSourceDetails.DEFAULT_INSTANCE to the superclass.
 */
package com.google.photo.metadata;

public final class PhotoSourceDetailsBuilder extends com.google.ag.bl<PhotoSourceDetails, PhotoSourceDetailsBuilder> implements com.google.ag.dh {
    PhotoSourceDetailsBuilder() {
        super(PhotoSourceDetails.DEFAULT_INSTANCE);
    }
}
