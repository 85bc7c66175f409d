/*
 * Listener attached by PlaceSaveManager.savePlace. It ignores the value it receives and notifies
 * the FeatureId subscribers of the saved place's id.
 */
package com.google.android.apps.gmm.localstream.header;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.Listener;

final class RefreshCallback implements Listener {
    private final PlaceSaveManager manager;
    private final Place place;

    RefreshCallback(PlaceSaveManager placeSaveManager, Place place) {
        this.manager = placeSaveManager;
        this.place = place;
    }

    @Override // com.google.android.apps.gmm.cache.Listener
    public final void onResult(Object obj) {
        this.manager.featureIdObservable.notifySubscribers(this.place.getFeatureId());
    }
}
