/*
 * Defers one add animation: it captures the controller, the place and its index at construction,
 * and when run it calls animateAdd with those values and the fixed flags true and false.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.base.placedata.Place;

final class DelayedRefreshRunnable implements Runnable {
    private final ShortlistBubbleController owner;
    private final Place item;
    private final int index;

    DelayedRefreshRunnable(ShortlistBubbleController owner, Place item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void run() {
        this.owner.animateAdd(this.item, this.index, true, false);
    }
}
