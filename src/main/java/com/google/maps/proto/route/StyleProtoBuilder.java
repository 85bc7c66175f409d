/*
 * Seeds bl with StyleProto.DEFAULT_INSTANCE; package-private, so StyleProto's request 5 makes it.
 */
package com.google.maps.proto.route;

public final class StyleProtoBuilder extends com.google.ag.bl<StyleProto, StyleProtoBuilder> implements com.google.ag.dh {
    StyleProtoBuilder() {
        super(StyleProto.DEFAULT_INSTANCE);
    }
}
