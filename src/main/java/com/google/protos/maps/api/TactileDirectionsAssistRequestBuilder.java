/*
 * Builder for TactileDirectionsAssistRequest, package-private to construct and always started from
 * the shared default instance.
 */
package com.google.protos.maps.api;

public final class TactileDirectionsAssistRequestBuilder extends com.google.ag.bl<TactileDirectionsAssistRequest, TactileDirectionsAssistRequestBuilder> implements com.google.ag.dh {
    TactileDirectionsAssistRequestBuilder() {
        super(TactileDirectionsAssistRequest.DEFAULT_INSTANCE);
    }
}
