package com.google.maps.gmm.photo;

/**
 * Passes FrameContext.DEFAULT_INSTANCE to bl's constructor; FrameContext.a creates one for request
 * 5.
 */
public final class FrameContextBuilder extends com.google.ag.bl<FrameContext, FrameContextBuilder> implements com.google.ag.dh {
    FrameContextBuilder() {
        super(FrameContext.DEFAULT_INSTANCE);
    }
}
