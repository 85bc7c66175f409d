/*
 * Subclass of bl for HeadingEntry, started from HeadingEntry.DEFAULT_INSTANCE; only code in this
 * package can construct it.
 */
package com.google.maps.gmm.render.photo.api;

public final class HeadingEntryBuilder extends com.google.ag.bl<HeadingEntry, HeadingEntryBuilder> implements com.google.ag.dh {
    HeadingEntryBuilder() {
        super(HeadingEntry.DEFAULT_INSTANCE);
    }
}
