/*
 * Background half of the starred count, scheduled by the StarredPlacesItem constructor: it stores
 * the number of starred places on the item, then posts a StarredPlacesRefresher to the UI thread.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;
import com.google.android.apps.gmm.personalplaces.corpus.Corpus;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;

public final class StarredPlacesCounter implements Runnable {
    public final StarredPlacesItem item;

    public StarredPlacesCounter(StarredPlacesItem item) {
        this.item = item;
    }

    @Override
    public final void run() {
        StarredPlacesItem item;
        try {
            item = this.item;
            item.starredCount = item.placesRepository.getPlaces(Corpus.STARRED_PLACE).size();
        } catch (PlaceException e) {
            // A failed store read shows as zero starred places, and the refresh below still runs.
            this.item.starredCount = 0;
        }
        this.item.taskRunner.execute(new StarredPlacesRefresher(this), ThreadType.UI_THREAD);
    }
}
