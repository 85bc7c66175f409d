/*
 * Hands StepProto.DEFAULT_INSTANCE to the com.google.ag.bl superclass constructor.
 */
package com.google.maps.routing2;

public final class StepProtoBuilder extends com.google.ag.bl<StepProto, StepProtoBuilder> implements com.google.ag.dh {
    StepProtoBuilder() {
        super(StepProto.DEFAULT_INSTANCE);
    }
}
