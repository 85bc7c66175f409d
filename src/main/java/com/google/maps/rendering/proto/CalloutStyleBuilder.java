/*
 * Seeds its com.google.ag.bl superclass with CalloutStyle.DEFAULT_INSTANCE; CalloutStyle's request
 * 5 creates one.
 */
package com.google.maps.rendering.proto;

public final class CalloutStyleBuilder extends com.google.ag.bl<CalloutStyle, CalloutStyleBuilder> implements com.google.ag.dh {
    CalloutStyleBuilder() {
        super(CalloutStyle.DEFAULT_INSTANCE);
    }
}
