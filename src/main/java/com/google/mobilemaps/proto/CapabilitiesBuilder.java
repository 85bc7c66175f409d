/*
 * Starts the com.google.ag.bl base from Capabilities.DEFAULT_INSTANCE; Capabilities' request 5
 * creates these.
 */
package com.google.mobilemaps.proto;

public final class CapabilitiesBuilder extends com.google.ag.bl<Capabilities, CapabilitiesBuilder> implements com.google.ag.dh {
    CapabilitiesBuilder() {
        super(Capabilities.DEFAULT_INSTANCE);
    }
}
