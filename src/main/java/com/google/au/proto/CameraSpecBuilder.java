/*
 * Wraps CameraSpec.DEFAULT_INSTANCE in com.google.ag.bl, and only code in this package can
 * construct one.
 */
package com.google.au.proto;

public final class CameraSpecBuilder extends com.google.ag.bl<CameraSpec, CameraSpecBuilder> implements com.google.ag.dh {
    CameraSpecBuilder() {
        super(CameraSpec.DEFAULT_INSTANCE);
    }
}
