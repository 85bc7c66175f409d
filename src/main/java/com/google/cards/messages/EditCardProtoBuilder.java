/*
 * Package-private builder whose constructor passes EditCardProto.DEFAULT_INSTANCE to bl.
 */
package com.google.cards.messages;

public final class EditCardProtoBuilder extends com.google.ag.bl<EditCardProto, EditCardProtoBuilder> implements com.google.ag.dh {
    EditCardProtoBuilder() {
        super(EditCardProto.DEFAULT_INSTANCE);
    }
}
