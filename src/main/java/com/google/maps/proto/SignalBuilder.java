package com.google.maps.proto;

/**
 * Builder type for Signal whose constructor passes Signal.DEFAULT_INSTANCE to com.google.ag.bl.
 */
public final class SignalBuilder extends com.google.ag.bl<Signal, SignalBuilder> implements com.google.ag.dh {
    SignalBuilder() {
        super(Signal.DEFAULT_INSTANCE);
    }
}
