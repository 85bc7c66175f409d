/*
 * TaggedEntry.a creates one for selector 5; the constructor passes TaggedEntry.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class TaggedEntryBuilder extends com.google.ag.bl<TaggedEntry, TaggedEntryBuilder> implements dh {
    TaggedEntryBuilder() {
        super(TaggedEntry.DEFAULT_INSTANCE);
    }
}
