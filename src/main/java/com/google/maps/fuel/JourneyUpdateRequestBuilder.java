/*
 * Builder for JourneyUpdateRequest, each one starting from its default instance; made by request 5
 * of a.
 */
package com.google.maps.fuel;

public final class JourneyUpdateRequestBuilder extends com.google.ag.bl<JourneyUpdateRequest, JourneyUpdateRequestBuilder> implements com.google.ag.dh {
    JourneyUpdateRequestBuilder() {
        super(JourneyUpdateRequest.DEFAULT_INSTANCE);
    }
}
