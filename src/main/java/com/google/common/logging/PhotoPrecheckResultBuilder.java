/*
 * Builder for PhotoPrecheckResult, seeded from PhotoPrecheckResult.DEFAULT_INSTANCE;
 * PhotoPrecheckResult.a() creates it for request 5.
 */
package com.google.common.logging;

public final class PhotoPrecheckResultBuilder extends com.google.ag.bl<PhotoPrecheckResult, PhotoPrecheckResultBuilder> implements com.google.ag.dh {
    PhotoPrecheckResultBuilder() {
        super(PhotoPrecheckResult.DEFAULT_INSTANCE);
    }
}
