/*
 * Package-private builder for AppStartResponse, passing AppStartResponse.DEFAULT_INSTANCE to the
 * bl constructor.
 */
package com.google.protos.maps.service;

public final class AppStartResponseBuilder extends com.google.ag.bl<AppStartResponse, AppStartResponseBuilder> implements com.google.ag.dh {
    AppStartResponseBuilder() {
        super(AppStartResponse.DEFAULT_INSTANCE);
    }
}
