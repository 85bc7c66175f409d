package com.google.maps.fuel;

public final class ResponseEnvelope2 extends com.google.ag.bl<ResponseEnvelope, ResponseEnvelope2> implements com.google.ag.dh {
    ResponseEnvelope2() {
        super(ResponseEnvelope.DEFAULT_INSTANCE);
    }
}
