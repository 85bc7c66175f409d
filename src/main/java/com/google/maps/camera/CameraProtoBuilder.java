/*
 * Seeds its superclass with CameraProto.DEFAULT_INSTANCE; only same-package code can construct it.
 */
package com.google.maps.camera;

public final class CameraProtoBuilder extends com.google.ag.bl<CameraProto, CameraProtoBuilder> implements com.google.ag.dh {
    CameraProtoBuilder() {
        super(CameraProto.DEFAULT_INSTANCE);
    }
}
