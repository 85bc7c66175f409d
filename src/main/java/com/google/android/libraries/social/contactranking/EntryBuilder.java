/*
 * Builder for Entry that starts from Entry.DEFAULT_INSTANCE, passed to its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class EntryBuilder extends com.google.ag.bl<Entry, EntryBuilder> implements dh {
    EntryBuilder() {
        super(Entry.DEFAULT_INSTANCE);
    }
}
