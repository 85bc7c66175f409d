package com.google.maps.fuel;

/**
 * Builder for CallData, starting from CallData.DEFAULT_INSTANCE.
 */
public final class CallDataBuilder extends com.google.ag.bl<CallData, CallDataBuilder> implements com.google.ag.dh {
    CallDataBuilder() {
        super(CallData.DEFAULT_INSTANCE);
    }
}
