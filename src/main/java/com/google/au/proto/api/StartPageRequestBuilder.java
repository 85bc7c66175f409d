/*
 * Builder for StartPageRequest that hands the shared default instance to its superclass
 * constructor.
 */
package com.google.au.proto.api;

public final class StartPageRequestBuilder extends com.google.ag.bl<StartPageRequest, StartPageRequestBuilder> implements com.google.ag.dh {
    StartPageRequestBuilder() {
        super(StartPageRequest.DEFAULT_INSTANCE);
    }
}
