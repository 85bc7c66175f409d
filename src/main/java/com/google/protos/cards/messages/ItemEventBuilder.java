/*
 * Builder whose package-private constructor starts it from ItemEvent's shared default instance.
 */
package com.google.protos.cards.messages;

public final class ItemEventBuilder extends com.google.ag.bl<ItemEvent, ItemEventBuilder> implements com.google.ag.dh {
    ItemEventBuilder() {
        super(ItemEvent.DEFAULT_INSTANCE);
    }
}
