/*
 * Seeds its com.google.ag.bl superclass with CalloutOptions.DEFAULT_INSTANCE; CalloutOptions'
 * request 5 creates one.
 */
package com.google.maps.rendering.proto;

public final class CalloutOptionsBuilder extends com.google.ag.bl<CalloutOptions, CalloutOptionsBuilder> implements com.google.ag.dh {
    CalloutOptionsBuilder() {
        super(CalloutOptions.DEFAULT_INSTANCE);
    }
}
