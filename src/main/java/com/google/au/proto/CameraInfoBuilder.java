/*
 * Builder giving CameraInfo.DEFAULT_INSTANCE to bl; its package-private constructor limits
 * creation to this package.
 */
package com.google.au.proto;

public final class CameraInfoBuilder extends com.google.ag.bl<CameraInfo, CameraInfoBuilder> implements com.google.ag.dh {
    CameraInfoBuilder() {
        super(CameraInfo.DEFAULT_INSTANCE);
    }
}
