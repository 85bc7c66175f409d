/*
 * Unlike the package-private builders, its constructor is public, and it passes
 * CalloutStyleProto.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.rendering.style;

public final class CalloutStyleProtoBuilder extends com.google.ag.bl<CalloutStyleProto, CalloutStyleProtoBuilder> implements com.google.ag.dh {
    public CalloutStyleProtoBuilder() {
        super(CalloutStyleProto.DEFAULT_INSTANCE);
    }
}
