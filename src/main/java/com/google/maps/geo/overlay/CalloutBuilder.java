/*
 * Builder for Callout that passes Callout.DEFAULT_INSTANCE to its superclass constructor.
 */
package com.google.maps.geo.overlay;

public final class CalloutBuilder extends com.google.ag.bl<Callout, CalloutBuilder> implements com.google.ag.dh {
    CalloutBuilder() {
        super(Callout.DEFAULT_INSTANCE);
    }
}
