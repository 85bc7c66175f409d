/*
 * Seeds the superclass with TopListEntry.DEFAULT_INSTANCE, and only this package constructs it.
 */
package com.google.maps.fuel;

public final class TopListEntryBuilder extends com.google.ag.bl<TopListEntry, TopListEntryBuilder> implements com.google.ag.dh {
    TopListEntryBuilder() {
        super(TopListEntry.DEFAULT_INSTANCE);
    }
}
