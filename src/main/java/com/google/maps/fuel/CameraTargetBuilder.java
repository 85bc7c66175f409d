/*
 * Builder seeded with CameraTarget's default instance; CameraTarget.a creates it under case 4.
 */
package com.google.maps.fuel;

public final class CameraTargetBuilder extends com.google.ag.bl<CameraTarget, CameraTargetBuilder> implements com.google.ag.dh {
    CameraTargetBuilder() {
        super(CameraTarget.DEFAULT_INSTANCE);
    }
}
