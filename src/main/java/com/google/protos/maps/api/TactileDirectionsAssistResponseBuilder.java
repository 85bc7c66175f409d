/*
 * Builder for TactileDirectionsAssistResponse that, from within this package, starts from the
 * response's shared default instance.
 */
package com.google.protos.maps.api;

public final class TactileDirectionsAssistResponseBuilder extends com.google.ag.bl<TactileDirectionsAssistResponse, TactileDirectionsAssistResponseBuilder> implements com.google.ag.dh {
    TactileDirectionsAssistResponseBuilder() {
        super(TactileDirectionsAssistResponse.DEFAULT_INSTANCE);
    }
}
