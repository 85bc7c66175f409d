/*
 * Creates PlaceReviewListModelImpl instances, supplying an item factory obtained from the injected
 * provider on each create call. Every argument and the provided factory are null-checked first. A
 * null input therefore fails with a NullPointerException naming its argument index before any item
 * is built.
 */
package com.google.android.apps.gmm.place.review.viewmodel;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.review.model.PlaceReviewClickListener;
import com.google.maps.proto.Place6;

import javax.inject.Inject;
import javax.inject.Provider;

public final class PlaceReviewListModelFactory {
    private final Provider<PlaceReviewItemModelFactory> itemFactory;

    @Inject
    public PlaceReviewListModelFactory(Provider<PlaceReviewItemModelFactory> itemFactory) {
        this.itemFactory = checkNotNull(itemFactory, 1);
    }

    public final PlaceReviewListModelImpl create(ResultCallback<Place> place, Place6 placeReviews, PlaceReviewClickListener actionListener) {
        return new PlaceReviewListModelImpl(checkNotNull(this.itemFactory.get(), 1), checkNotNull(place, 2), checkNotNull(placeReviews, 3), checkNotNull(actionListener, 4));
    }

    /**
     * Same check as PlaceReviewItemModelFactory.checkNotNull, kept private here; for example, a
     * null actionListener passed to create reports index 4.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
