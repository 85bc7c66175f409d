/*
 * Ties bl to AreaProto by handing AreaProto.DEFAULT_INSTANCE to its constructor; package-private,
 * so only package code creates it.
 */
package com.google.maps.proto.route;

public final class AreaProtoBuilder extends com.google.ag.bl<AreaProto, AreaProtoBuilder> implements com.google.ag.dh {
    AreaProtoBuilder() {
        super(AreaProto.DEFAULT_INSTANCE);
    }
}
