package com.google.maps.rendering.style;

public final class CalloutStyleProtoBuilder2 extends com.google.ag.bl<CalloutStyleProto, CalloutStyleProtoBuilder2> implements com.google.ag.dh {
    CalloutStyleProtoBuilder2() {
        super(CalloutStyleProto.DEFAULT_INSTANCE);
    }
}
