/*
 * Passes EntryAction.DEFAULT_INSTANCE to bl; EntryAction's case 4 creates one.
 */
package com.google.mapsapi.proto.messages;

public final class EntryActionBuilder extends com.google.ag.bl<EntryAction, EntryActionBuilder> implements com.google.ag.dh {
    EntryActionBuilder() {
        super(EntryAction.DEFAULT_INSTANCE);
    }
}
