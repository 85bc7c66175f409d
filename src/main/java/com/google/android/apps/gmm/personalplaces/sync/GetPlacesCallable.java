/*
 * Callable around manager.placesRepository.loadAll(). The result is returned unchanged, and a
 * PlaceException from the repository propagates out of call().
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.personalplaces.api.PlaceException;

import java.util.concurrent.Callable;

final class GetPlacesCallable implements Callable {

    private final PersonalPlacesManager manager;

    /**
     * The result comes from the manager's store.
     */
    @Override
    public final Object call() throws PlaceException {
        return manager.placesRepository.loadAll();
    }

    GetPlacesCallable(PersonalPlacesManager manager) {
        this.manager = manager;
    }
}
