/*
 * Passes OptionsProto.DEFAULT_INSTANCE to the com.google.ag.bl superclass constructor each time
 * one is created.
 */
package com.google.maps.proto.offering.detail;

public final class OptionsProtoBuilder extends com.google.ag.bl<OptionsProto, OptionsProtoBuilder> implements com.google.ag.dh {
    OptionsProtoBuilder() {
        super(OptionsProto.DEFAULT_INSTANCE);
    }
}
