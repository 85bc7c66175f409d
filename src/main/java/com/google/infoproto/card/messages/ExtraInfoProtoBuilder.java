/*
 * Passes ExtraInfoProto.DEFAULT_INSTANCE to bl's constructor; only code in this package can
 * construct it.
 */
package com.google.infoproto.card.messages;

public final class ExtraInfoProtoBuilder extends com.google.ag.bl<ExtraInfoProto, ExtraInfoProtoBuilder> implements com.google.ag.dh {
    ExtraInfoProtoBuilder() {
        super(ExtraInfoProto.DEFAULT_INSTANCE);
    }
}
