/*
 * Click handler that posts a PlaceSaveRunnable for its manager, list and place to the manager's
 * uiExecutor instead of doing the work inside onClick.
 */
package com.google.android.apps.gmm.localstream.header;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

final class SaveClickListener implements View.OnClickListener {
    private final PlaceSaveManager manager;
    private final PlaceList2 personalPlace;
    private final Place place;

    SaveClickListener(PlaceSaveManager placeSaveManager, PlaceList2 placeList2, Place place) {
        this.manager = placeSaveManager;
        this.personalPlace = placeList2;
        this.place = place;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A new runnable is built for each click, so repeated taps queue separate runs.
        this.manager.uiExecutor.execute(new PlaceSaveRunnable(this.manager, this.personalPlace, this.place));
    }
}
