/*
 * Package-private constructor passes StartPageResponse.DEFAULT_INSTANCE to bl; StartPageResponse.a
 * case 4 creates one.
 */
package com.google.protos.maps.service;

public final class StartPageResponseBuilder extends com.google.ag.bl<StartPageResponse, StartPageResponseBuilder> implements com.google.ag.dh {
    StartPageResponseBuilder() {
        super(StartPageResponse.DEFAULT_INSTANCE);
    }
}
