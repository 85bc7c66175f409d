/*
 * Passes EntryMessage.DEFAULT_INSTANCE to bl, and EntryMessage.a case 4 returns a new one.
 */
package com.google.contacts.model;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryMessageBuilder extends bl<EntryMessage, EntryMessageBuilder> implements dh {
    EntryMessageBuilder() {
        super(EntryMessage.DEFAULT_INSTANCE);
    }
}
