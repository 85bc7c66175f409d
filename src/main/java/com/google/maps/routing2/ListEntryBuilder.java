/*
 * Builder for ListEntry, constructed from ListEntry's default instance.
 */
package com.google.maps.routing2;

public final class ListEntryBuilder extends com.google.ag.bl<ListEntry, ListEntryBuilder> implements com.google.ag.dh {
    ListEntryBuilder() {
        super(ListEntry.DEFAULT_INSTANCE);
    }
}
