/*
 * Handles the remove-star menu button of a SavedPlacesItem: on click it asks the places store to
 * remove the star from the item's place, then records the item on its section as pending.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;

final class RemoveStarClickListener implements View.OnClickListener {
    private final SavedPlacesItem item;

    RemoveStarClickListener(SavedPlacesItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        SavedPlacesItem savedPlacesItem = this.item;
        // The store is fetched from the provider at click time, not when the listener is built.
        PersonalPlacesStore4 personalPlacesStore = savedPlacesItem.placesProvider.get();
        Place placeInfo = savedPlacesItem.getPlaceInfo();
        personalPlacesStore.removeStar(
                new ResultCallback<Place>(null, placeInfo, true, true));
        savedPlacesItem.overview.pendingItem = savedPlacesItem;
    }
}
