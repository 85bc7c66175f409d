package com.google.maps.render.config;

public final class JourneyRequestBuilder extends com.google.ag.bl<JourneyRequest, JourneyRequestBuilder> implements com.google.ag.dh {
    JourneyRequestBuilder() {
        super(JourneyRequest.DEFAULT_INSTANCE);
    }
}
