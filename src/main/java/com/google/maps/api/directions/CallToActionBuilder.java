/*
 * Builder for CallToAction, created by request 5 of CallToAction.a() and seeded with its
 * DEFAULT_INSTANCE.
 */
package com.google.maps.api.directions;

public final class CallToActionBuilder extends com.google.ag.bl<CallToAction, CallToActionBuilder> implements com.google.ag.dh {
    CallToActionBuilder() {
        super(CallToAction.DEFAULT_INSTANCE);
    }
}
