/*
 * Starts com.google.ag.bl from CivilDateProto.DEFAULT_INSTANCE, and only code within this package
 * can construct it.
 */
package com.google.maps.proto;

public final class CivilDateProtoBuilder extends com.google.ag.bl<CivilDateProto, CivilDateProtoBuilder> implements com.google.ag.dh {
    CivilDateProtoBuilder() {
        super(CivilDateProto.DEFAULT_INSTANCE);
    }
}
