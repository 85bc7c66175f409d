package com.google.maps.protos.routing;

/**
 * Created by CoordinatesPayload's request 5; its package-private constructor hands
 * CoordinatesPayload.DEFAULT_INSTANCE to the bl superclass.
 */
public final class CoordinatesPayloadBuilder extends com.google.ag.bl<CoordinatesPayload, CoordinatesPayloadBuilder> implements com.google.ag.dh {
    CoordinatesPayloadBuilder() {
        super(CoordinatesPayload.DEFAULT_INSTANCE);
    }
}
