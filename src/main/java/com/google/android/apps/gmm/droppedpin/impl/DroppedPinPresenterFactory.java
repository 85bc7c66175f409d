/*
 * Builds DroppedPinPresenter instances, pairing the caller's state provider and activity holder
 * with values obtained by calling a() on the two injected sources at each create call. Every
 * argument and every obtained value is null-checked, and a null throws NullPointerException naming
 * its argument index.
 */
package com.google.android.apps.gmm.droppedpin.impl;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.details.PlaceFetcher;
import com.google.android.apps.gmm.place.details.PlaceRequestFactory;

public final class DroppedPinPresenterFactory {
    private final f.b.b_2<PlaceFetcher> placeSource;
    private final f.b.b_2<PlaceRequestFactory> headerSource;

    @f.b.a_2
    public DroppedPinPresenterFactory(f.b.b_2<PlaceFetcher> placeSource, f.b.b_2<PlaceRequestFactory> headerSource) {
        this.placeSource = checkNotNull(placeSource, 1);
        this.headerSource = checkNotNull(headerSource, 2);
    }

    public final DroppedPinPresenter create(ResultCallback<Place> stateProvider, ActivityHolder activityHolder) {
        // Indexes 3 and 4 refer to the values from placeSource and headerSource, which are fetched
        // and checked anew on every call.
        return new DroppedPinPresenter(checkNotNull(stateProvider, 1), checkNotNull(activityHolder, 2), checkNotNull(this.placeSource.a(), 3), checkNotNull(this.headerSource.a(), 4));
    }

    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference != null) {
            return reference;
        }
        // For example, a null activityHolder gives a message ending in "Argument index: 2".
        throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
    }
}
