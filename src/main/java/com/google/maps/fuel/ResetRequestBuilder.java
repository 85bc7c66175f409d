package com.google.maps.fuel;

public final class ResetRequestBuilder extends com.google.ag.bl<ResetRequest, ResetRequestBuilder> implements com.google.ag.dh {
    ResetRequestBuilder() {
        super(ResetRequest.DEFAULT_INSTANCE);
    }
}
