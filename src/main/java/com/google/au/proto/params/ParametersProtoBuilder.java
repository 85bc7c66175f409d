/*
 * Builder created by ParametersProto's request 5; it starts from ParametersProto.DEFAULT_INSTANCE.
 */
package com.google.au.proto.params;

public final class ParametersProtoBuilder extends com.google.ag.bl<ParametersProto, ParametersProtoBuilder> implements com.google.ag.dh {
    ParametersProtoBuilder() {
        super(ParametersProto.DEFAULT_INSTANCE);
    }
}
