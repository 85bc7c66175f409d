/*
 * Starts removing a saved entry when its overflow menu item is clicked: a copy of the entry marked
 * removed is saved through the item's store, and a RemovalCompleteCallback is registered on that
 * save to show the undo toast when it completes.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.yourplaces.list.YourPlacesItems;

final class PlaceRemoveClickListener implements View.OnClickListener {
    private final PlaceListItem placeCard;

    PlaceRemoveClickListener(PlaceListItem placeCard) {
        this.placeCard = placeCard;
    }

    @Override
    public final void onClick(View v) {
        // Clicks while the host activity is not started are ignored and nothing is saved.
        if (placeCard.fragment.started) {
            Place metadata =
                YourPlacesItems.createPlaceEntity(
                    placeCard.personalPlace.getName(), placeCard.personalPlace.getFeatureId(),
                    placeCard.personalPlace.getLoggingParams());
            if (metadata != null) {
                PlaceMarkBuilder newEntryBuilder = metadata.toBuilder();
                newEntryBuilder.builder.removed = true;
                Place newEntry = newEntryBuilder.build();
                // The unmodified metadata, not newEntry, goes to the callback so undo can later
                // save it back with removed cleared.
                ResultCallback<Place> removeTask = new ResultCallback<>(null, newEntry, true, true);
                Listener callback = new RemovalCompleteCallback(placeCard, metadata, removeTask);
                // The listener is attached before the task reaches the store, and it runs on the
                // executor from the item's ClockProvider.
                removeTask.addListener(callback, placeCard.taskScheduler.executorProvider.get());
                placeCard.dispatcher.save(removeTask);
            }
        }
    }
}
