/*
 * Package-private constructor hands StartPageRequest.DEFAULT_INSTANCE to bl; nothing else is
 * defined.
 */
package com.google.protos.maps.service;

public final class StartPageRequestBuilder extends com.google.ag.bl<StartPageRequest, StartPageRequestBuilder> implements com.google.ag.dh {
    StartPageRequestBuilder() {
        super(StartPageRequest.DEFAULT_INSTANCE);
    }
}
