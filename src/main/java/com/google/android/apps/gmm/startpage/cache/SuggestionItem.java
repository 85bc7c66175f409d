/*
 * Wraps a card-list response together with its StartPageKey in serializable form. Only responses
 * whose list item has flag bit 0x100 set are accepted; AdItem requires bit 0x200 instead.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;

import java.io.Serializable;

public final class SuggestionItem implements Serializable {
    public final SerializableProto<CardListProto> response;
    public final StartPageKey key;

    public SuggestionItem(CardListProto cardListProto, StartPageKey startPageKey) {
        // A null listItem is tested through the default instance. If the check fails,
        // IllegalArgumentException is thrown before any field is set.
        if (((cardListProto.listItem == null ? CardListItemProto.DEFAULT_INSTANCE : cardListProto.listItem).bitField0_ & 0x100) == 256) {
            this.response = new SerializableProto<>(cardListProto);
            this.key = startPageKey;
            return;
        }
        throw new IllegalArgumentException();
    }
}
