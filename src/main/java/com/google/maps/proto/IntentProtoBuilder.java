/*
 * Builds IntentProto values, starting from IntentProto.DEFAULT_INSTANCE passed to the superclass.
 */
package com.google.maps.proto;

public final class IntentProtoBuilder extends com.google.ag.bl<IntentProto, IntentProtoBuilder> implements com.google.ag.dh {
    IntentProtoBuilder() {
        super(IntentProto.DEFAULT_INSTANCE);
    }
}
