/*
 * Builds a PlaceListModelImpl from a list of place visits, fetching a PlaceListItemDependencies
 * from the injected provider on each create call. A null provider, null dependencies or null
 * visits fail fast with a NullPointerException that names the argument position.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.impl;

import com.google.android.apps.gmm.mapsactivity.summary.placestats.PlaceVisit;
import com.google.common.c.en;
import f.provide.Inject;
import f.provide.Provider;

public final class PlaceListModelFactory {

    private final Provider<PlaceListItemDependencies> dependenciesProvider;

    @Inject
    public PlaceListModelFactory(Provider<PlaceListItemDependencies> dependenciesProvider) {
        this.dependenciesProvider = checkNotNull(dependenciesProvider, 1);
    }

    public final PlaceListModelImpl create(en<PlaceVisit> placeVisits) {
        // Index 1 flags a null from the dependencies provider and index 2 a null visit list. For
        // example, create(null) fails with "Argument index: 2".
        return new PlaceListModelImpl(
                checkNotNull(this.dependenciesProvider.get(), 1),
                checkNotNull(placeVisits, 2)
        );
    }

    private static <T> T checkNotNull(T reference, int argIndex) {
        if (reference == null) {
            StringBuilder message = new StringBuilder(
                    String.valueOf("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
            );
            message.append(argIndex);
            throw new NullPointerException(message.toString());
        }
        return reference;
    }
}
