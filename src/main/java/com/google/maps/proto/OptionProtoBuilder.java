/*
 * Builder for OptionProto, started from OptionProto's shared default instance through the base
 * constructor.
 */
package com.google.maps.proto;

public final class OptionProtoBuilder extends com.google.ag.bl<OptionProto, OptionProtoBuilder> implements com.google.ag.dh {
    OptionProtoBuilder() {
        super(OptionProto.DEFAULT_INSTANCE);
    }
}
