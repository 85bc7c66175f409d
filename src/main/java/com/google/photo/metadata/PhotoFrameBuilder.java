/*
 * Builder initialized from PhotoFrame.DEFAULT_INSTANCE; PhotoFrame.a creates one when called with
 * code 5.
 */
package com.google.photo.metadata;

public final class PhotoFrameBuilder extends com.google.ag.bl<PhotoFrame, PhotoFrameBuilder> implements com.google.ag.dh {
    PhotoFrameBuilder() {
        super(PhotoFrame.DEFAULT_INSTANCE);
    }
}
