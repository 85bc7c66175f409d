/*
 * Loads one corpus's places through manager.placesLoader, a SyncStore. loadPlaces handles a null
 * corpus and catches PlacesLoadException itself, so call() declares no checked exception.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceKind;

import java.util.concurrent.Callable;

/** Loads the places of one corpus. */
final class PlaceLoadCallable implements Callable {

    private final PersonalPlacesManager manager;
    private final PlaceKind corpus;

    @Override
    public final Object call() {
        return manager.placesLoader.loadPlaces(corpus);
    }

    PlaceLoadCallable(
            PersonalPlacesManager manager, PlaceKind corpus) {
        this.manager = manager;
        this.corpus = corpus;
    }
}
