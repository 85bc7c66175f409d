/*
 * Builder bound to TransitLineCardProto; the package-private constructor passes
 * TransitLineCardProto.DEFAULT_INSTANCE to the superclass.
 */
package com.google.ah.cardui.messages;

public final class TransitLineCardProtoBuilder extends com.google.ag.bl<TransitLineCardProto, TransitLineCardProtoBuilder> implements com.google.ag.dh {
    TransitLineCardProtoBuilder() {
        super(TransitLineCardProto.DEFAULT_INSTANCE);
    }
}
