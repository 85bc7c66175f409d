package com.google.serverapi.proto;

public final class DroppedPinResponseBuilder extends com.google.ag.bl<DroppedPinResponse, DroppedPinResponseBuilder> implements com.google.ag.dh {
    DroppedPinResponseBuilder() {
        super(DroppedPinResponse.DEFAULT_INSTANCE);
    }
}
