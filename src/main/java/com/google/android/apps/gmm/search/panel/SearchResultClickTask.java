/*
 * Runnable form of a result click: it throws NullPointerException at run time if the place is
 * null, otherwise it hands the place to the controller's onPlaceClicked.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.base.placedata.Place;

public final class SearchResultClickTask implements Runnable {
    private final SearchResultsController controller;
    private final Place place;

    public SearchResultClickTask(SearchResultsController controller, 
            Place place) {
        this.controller = controller;
        this.place = place;
    }

    @Override
    public void run() {
        if (place == null) {
            throw new NullPointerException();
        }
        controller.onPlaceClicked(this.place);
    }
}
