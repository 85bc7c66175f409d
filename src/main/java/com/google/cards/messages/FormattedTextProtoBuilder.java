/*
 * Builder limited to this package; its constructor passes FormattedTextProto.DEFAULT_INSTANCE to
 * the bl superclass.
 */
package com.google.cards.messages;

public final class FormattedTextProtoBuilder extends com.google.ag.bl<FormattedTextProto, FormattedTextProtoBuilder> implements com.google.ag.dh {
    FormattedTextProtoBuilder() {
        super(FormattedTextProto.DEFAULT_INSTANCE);
    }
}
