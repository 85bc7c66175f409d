package com.google.maps.gmm.photo;

/**
 * Passes FrameTypeInfo.DEFAULT_INSTANCE to bl's constructor; FrameTypeInfo.a creates one for
 * request 5.
 */
public final class FrameTypeInfoBuilder extends com.google.ag.bl<FrameTypeInfo, FrameTypeInfoBuilder> implements com.google.ag.dh {
    FrameTypeInfoBuilder() {
        super(FrameTypeInfo.DEFAULT_INSTANCE);
    }
}
