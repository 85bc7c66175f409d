/*
 * Builder for AppStartRequest; its package-private constructor passes
 * AppStartRequest.DEFAULT_INSTANCE to bl.
 */
package com.google.protos.maps.service;

public final class AppStartRequestBuilder extends com.google.ag.bl<AppStartRequest, AppStartRequestBuilder> implements com.google.ag.dh {
    AppStartRequestBuilder() {
        super(AppStartRequest.DEFAULT_INSTANCE);
    }
}
