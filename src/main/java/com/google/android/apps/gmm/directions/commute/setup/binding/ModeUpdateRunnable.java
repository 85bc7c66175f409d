/*
 * Deferred step that turns the page's current travel mode into a time source through
 * LegPlaceMapper and passes it to the page's SetupViewModel. TravelModePageModel queues it on its
 * RouteSelector when the chosen mode is UNKNOWN_TRAVEL_MODE.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.directions.commute.places.LegPlaceMapper;
import com.google.maps.proto.TravelMode;

final class ModeUpdateRunnable implements Runnable {
    private final TravelModePageModel page;

    @Override
    public final void run() {
        TravelModePageModel page = this.page;
        SetupViewModel pageState = page.pageState;
        // Read when run, not at construction, so the latest selection is used; a null selection
        // throws NullPointerException.
        TravelMode selectedMode = page.selectedMode;
        if (selectedMode == null) {
            throw new NullPointerException();
        } else {
            pageState.onItemSelected(LegPlaceMapper.getTimeSource(selectedMode));
        }
    }

    ModeUpdateRunnable(TravelModePageModel page) {
        this.page = page;
    }
}
