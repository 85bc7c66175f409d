/*
 * Pairs a place item with its LineSetStore state in final fields. The constructor throws
 * NullPointerException for a null place or a null state, so neither field is ever null.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.ListItem;

/** A place and its stored state. */
public final class SyncPlaceEntry<T extends ListItem<T>> {

    public final T item;
    public final LineSetStore state;

    SyncPlaceEntry(T place, LineSetStore state) {
        if (place == null) {
            throw new NullPointerException();
        }
        this.item = place;
        if (state == null) {
            throw new NullPointerException();
        }
        this.state = state;
    }

}
