/*
 * Reacts to an index selection by calling onSecondaryApiClicked on the page's directions callback,
 * or does nothing when none is set. The selected index plays no part in the result.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.directions.api.DirectionsCallback;
import com.google.android.apps.gmm.directions.model.IndexSelectionListener;

final class RemoveStopListener implements IndexSelectionListener {
    private final DirectionsPageModel owner;

    RemoveStopListener(DirectionsPageModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onIndexSelected(int value) {
        DirectionsCallback callback = this.owner.directionsCallback;
        if (callback != null) {
            callback.onSecondaryApiClicked();
        }
    }
}
