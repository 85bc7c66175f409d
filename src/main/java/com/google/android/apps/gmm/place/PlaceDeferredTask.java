/*
 * Deferred action that, when run, reapplies the place page's current adapter selection. If the
 * page is no longer attached, it does nothing.
 */
package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.util.actions.PendingAction;

final class PlaceDeferredTask extends PendingAction {
    private final BasePlacePageFragment placePage;

    PlaceDeferredTask(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }

    @Override
    public final void run() {
        if (!placePage.attached) return;

        BasePlacePageFragment.isTransitionEnabled();
        // Without an adapter only allowPagerUpdates decides; with one, the adapter must also
        // report a selection.
        boolean isCurrentPlacemarkSet = placePage.placemarkAdapter != null ? placePage.placemarkAdapter.hasSelection() && placePage.allowPagerUpdates : placePage.allowPagerUpdates;
        if (isCurrentPlacemarkSet) {
            placePage.setSelectedPlacemark(placePage.placemarkAdapter.getSelectedRef(), placePage.placemarkAdapter.getSelectedIndex(), true, false, true);
        }
    }
}
