package com.google.maps.fuel;

public final class RequestDataBuilder extends com.google.ag.bl<RequestData, RequestDataBuilder> implements com.google.ag.dh {
    RequestDataBuilder() {
        super(RequestData.DEFAULT_INSTANCE);
    }
}
