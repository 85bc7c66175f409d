/*
 * Builder that can be constructed only within this package, starting from ColorProto's shared
 * default instance.
 */
package com.google.protos.cards.messages;

public final class ColorProtoBuilder extends com.google.ag.bl<ColorProto, ColorProtoBuilder> implements com.google.ag.dh {
    ColorProtoBuilder() {
        super(ColorProto.DEFAULT_INSTANCE);
    }
}
