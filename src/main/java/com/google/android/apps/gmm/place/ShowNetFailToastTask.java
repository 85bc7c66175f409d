/*
 * Runs on the UI thread after a failed fetch. It publishes the stale copy of the place to the
 * cached reference, then shows a short network-failure toast when the request asked for one.
 */
package com.google.android.apps.gmm.place;

import android.widget.Toast;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.maps.R;

final class ShowNetFailToastTask implements Runnable {
    private final PlaceNetCallback owner;
    private final Place place;

    ShowNetFailToastTask(PlaceNetCallback owner2, Place place2) {
        this.owner = owner2;
        this.place = place2;
    }

    @Override
    public final void run() {
        this.owner.callback.set(this.place);
        if (this.owner.showErrors) {
            // showErrors comes from the request's showToastOnFailure, and a duration of 0 is
            // Toast.LENGTH_SHORT.
            Toast.makeText(this.owner.manager.activityProvider.b(), R.string.NET_FAIL_TITLE, 0).show();
        }
    }
}
