/*
 * Each instance starts from CameraContext.DEFAULT_INSTANCE, which is passed to the
 * com.google.ag.bl constructor.
 */
package com.google.maps.proto;

public final class CameraContextBuilder extends com.google.ag.bl<CameraContext, CameraContextBuilder> implements com.google.ag.dh {
    CameraContextBuilder() {
        super(CameraContext.DEFAULT_INSTANCE);
    }
}
