package com.google.photo.metadata;

public final class PhotoFrameContextBuilder2 extends com.google.ag.bl<PhotoFrameContext, PhotoFrameContextBuilder2> implements com.google.ag.dh {
    PhotoFrameContextBuilder2() {
        super(PhotoFrameContext.DEFAULT_INSTANCE);
    }
}
