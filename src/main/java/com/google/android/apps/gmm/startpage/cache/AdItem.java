/*
 * Wraps a card-list response together with the StartPageKey it belongs to, keeping the proto in a
 * serializable form. Only responses whose list item has flag bit 0x200 set are accepted.
 */
package com.google.android.apps.gmm.startpage.cache;

import com.google.android.apps.gmm.shared.util.proto.SerializableProto;
import com.google.ah.messages.CardListItemProto;
import com.google.ah.messages.CardListProto;

import java.io.Serializable;

public final class AdItem implements Serializable {
    public final SerializableProto<CardListProto> response;
    public final StartPageKey key;

    public AdItem(CardListProto cardListProto, StartPageKey startPageKey) {
        // A null listItem is tested through the default instance. If the 0x200 check fails,
        // IllegalArgumentException is thrown before any field is set.
        if (((cardListProto.listItem == null ? CardListItemProto.DEFAULT_INSTANCE : cardListProto.listItem).bitField0_ & 0x200) == 512) {
            this.response = new SerializableProto<>(cardListProto);
            this.key = startPageKey;
            return;
        }
        throw new IllegalArgumentException();
    }
}
