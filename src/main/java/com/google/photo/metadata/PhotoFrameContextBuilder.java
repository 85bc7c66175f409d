/*
 * Builder for PhotoFrameContext that starts from its DEFAULT_INSTANCE; PhotoFrameContext.a returns
 * a fresh one for code 5.
 */
package com.google.photo.metadata;

public final class PhotoFrameContextBuilder extends com.google.ag.bl<PhotoFrameContext, PhotoFrameContextBuilder> implements com.google.ag.dh {
    PhotoFrameContextBuilder() {
        super(PhotoFrameContext.DEFAULT_INSTANCE);
    }
}
