/*
 * Builder for OptInFlowProto, started from OptInFlowProto.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class OptInFlowProtoBuilder extends com.google.ag.bl<OptInFlowProto, OptInFlowProtoBuilder> implements com.google.ag.dh {
    OptInFlowProtoBuilder() {
        super(OptInFlowProto.DEFAULT_INSTANCE);
    }
}
