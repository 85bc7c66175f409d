/*
 * Builds ListEntry messages; each new builder starts from ListEntry.DEFAULT_INSTANCE.
 */
package com.google.maps.entity;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ListEntryBuilder extends bl<ListEntry, ListEntryBuilder> implements dh
{
    ListEntryBuilder() {
        super(ListEntry.DEFAULT_INSTANCE);
    }
}
