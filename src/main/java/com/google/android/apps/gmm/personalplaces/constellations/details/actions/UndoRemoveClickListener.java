/*
 * Handles the undo button on the removal toast by saving the entry's original metadata again with
 * its removed flag cleared.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;

final class UndoRemoveClickListener implements View.OnClickListener {
    private final RemovalCompleteCallback parent;
    private final Place placeMetadata;

    UndoRemoveClickListener(RemovalCompleteCallback parent, Place placeMetadata) {
        this.parent = parent;
        this.placeMetadata = placeMetadata;
    }

    @Override
    public final void onClick(View view) {
        PersonalPlacesStore4 dispatcher = parent.placeCard.dispatcher;
        Place metadata = placeMetadata;
        // A null metadata throws NullPointerException here, before any save is requested.
        if (metadata == null) {
            throw new NullPointerException();
        }
        PlaceMarkBuilder newEntryBuilder = metadata.toBuilder();
        // Unlike the remove click, no listener is attached and the host activity state is not
        // checked, so the save is requested even when not started and no further toast follows.
        newEntryBuilder.builder.removed = false;
        Place newEntry = newEntryBuilder.build();
        dispatcher.save(
            new ResultCallback<Place>(null, newEntry, true, true));
    }
}
