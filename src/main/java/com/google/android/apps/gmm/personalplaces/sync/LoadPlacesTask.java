/*
 * Callable that PlacesManager.loadPlaces runs on its background executor to build the place list
 * for one ListType. For saved-list types, it resolves the lazy PersonalPlacesManager and converts
 * the ListType to a SavedListType. It then wraps the manager's proto result in a ProtoPlaceList,
 * which is returned typed as Object.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.corpus.EntityList;
import com.google.android.apps.gmm.personalplaces.model.list.AbstractPlaceList;
import com.google.android.apps.gmm.personalplaces.model.list.EntityPlaceList;
import com.google.android.apps.gmm.personalplaces.model.list.ProtoPlaceList;
import com.google.android.apps.gmm.personalplaces.model.metadata.ListType;
import com.google.common.base.Optional;
import com.google.maps.proto.SavedListType;

import java.util.concurrent.Callable;

final class LoadPlacesTask implements Callable {
    private final ListType type;
    private final PlacesManager manager;

    LoadPlacesTask(PlacesManager manager, ListType type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final Object call() {
        AbstractPlaceList abstractEntityList = null;
        PlacesManager placesManager = this.manager;
        ListType listType = this.type;
        // Starred experiences and local-following starred places take their own branches and never
        // reach the saved-list lookup below.
        if (listType == ListType.STARRED_EXPERIENCES) {
            Optional<?> optional = Optional.absent();
            if (optional.isPresent()) {
                abstractEntityList = EntityPlaceList.fromEntityList((EntityList) optional.get());
            }
        } else if (listType == ListType.LOCAL_FOLLOWING_STARRED_PLACES) {
            Optional<?> optional2 = Optional.absent();
            if (optional2.isPresent()) {
                abstractEntityList = EntityPlaceList.fromEntityList((EntityList) optional2.get());
            }
        } else {
            // placesProvider is a dagger Lazy, so the manager instance is obtained on first use,
            // here on the executor thread.
            PersonalPlacesManager personalPlacesManager = placesManager.placesProvider.get();
            SavedListType savedListType;
            // The mapping goes by enum position: ordinal 0 gives FAVORITES, 1 gives WANT_TO_GO, 5
            // gives CUSTOM, and every other ordinal gives UNKNOWN_TYPE. Reordering ListType
            // therefore changes which saved list is loaded.
            switch (listType.ordinal()) {
                case 0:
                    savedListType = SavedListType.FAVORITES;
                    break;
                case 1:
                    savedListType = SavedListType.WANT_TO_GO;
                    break;
                case 5:
                    savedListType = SavedListType.CUSTOM;
                    break;
                default:
                    savedListType = SavedListType.UNKNOWN_TYPE;
                    break;
            }
            abstractEntityList = ProtoPlaceList.fromProto(personalPlacesManager.placeFromProto(savedListType));
        }
        return abstractEntityList;
    }
}
