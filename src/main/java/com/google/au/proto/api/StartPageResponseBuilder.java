package com.google.au.proto.api;

/**
 * Builder for StartPageResponse that starts from the shared default instance passed to its
 * superclass.
 */
public final class StartPageResponseBuilder extends com.google.ag.bl<StartPageResponse, StartPageResponseBuilder> implements com.google.ag.dh {
    StartPageResponseBuilder() {
        super(StartPageResponse.DEFAULT_INSTANCE);
    }
}
