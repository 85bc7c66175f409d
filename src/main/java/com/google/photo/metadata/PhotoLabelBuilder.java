/*
 * Builder that begins from PhotoLabel.DEFAULT_INSTANCE; PhotoLabel.a creates one for request code
 * 5.
 */
package com.google.photo.metadata;

public final class PhotoLabelBuilder extends com.google.ag.bl<PhotoLabel, PhotoLabelBuilder> implements com.google.ag.dh {
    PhotoLabelBuilder() {
        super(PhotoLabel.DEFAULT_INSTANCE);
    }
}
