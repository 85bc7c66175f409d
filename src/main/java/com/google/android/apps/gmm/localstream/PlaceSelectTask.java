/*
 * Runnable that resyncs the fragment's stream state for the current account and the chosen place,
 * which may be null.
 */
package com.google.android.apps.gmm.localstream;

import com.google.android.apps.gmm.localstream.library.area.PlaceItem;

final class PlaceSelectTask implements Runnable {
    private final PlaceListListener parent;
    private final PlaceItem place;

    @Override
    public final void run() {
        // The account is read from accountProvider when the task runs, not when the place was
        // selected.
        this.parent.fragment.syncStreamState(this.parent.fragment.accountProvider.get().getCurrentAccount(), this.place);
    }

    PlaceSelectTask(PlaceListListener parent, PlaceItem place) {
        this.parent = parent;
        this.place = place;
    }
}
