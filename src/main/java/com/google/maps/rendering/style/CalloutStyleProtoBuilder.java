package com.google.maps.rendering.style;

public final class CalloutStyleProtoBuilder extends com.google.ag.bl<com.google.maps.rendering.CalloutStyleProto, CalloutStyleProtoBuilder> implements com.google.ag.dh {
    public CalloutStyleProtoBuilder() {
        super(com.google.maps.rendering.CalloutStyleProto.DEFAULT_INSTANCE);
    }
}
