/*
 * Builder passing CameraParams.DEFAULT_INSTANCE to bl; CameraParams.a creates it on request 5.
 */
package com.google.au.proto;

public final class CameraParamsBuilder extends com.google.ag.bl<CameraParams, CameraParamsBuilder> implements com.google.ag.dh {
    CameraParamsBuilder() {
        super(CameraParams.DEFAULT_INSTANCE);
    }
}
