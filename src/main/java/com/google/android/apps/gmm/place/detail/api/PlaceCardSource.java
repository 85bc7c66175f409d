/*
 * Declares a card source that is refreshed with a loaded place. It is then queried for per-tab
 * card lists, an extra card list, an enabled flag and its place page hosts.
 */
package com.google.android.apps.gmm.place.detail.api;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;
import com.google.android.apps.gmm.place.api.PlacePageHost;
import com.google.android.apps.gmm.place.api.PlaceTab;

import java.util.List;

/**
 * Interface for building a card sequence for a place.
 */
public interface PlaceCardSource {

    /**
     * Receives the place wrapped in a ResultCallback along with two boolean flags.
     */
    void update(ResultCallback<Place> async,
                boolean groupOrJustUs,
                boolean regionGuide);

    /**
     * The tab argument selects which card list is returned.
     */
    List<PlaceItem<? extends PlaceCardModel>> getCardsFor(PlaceTab tab);

    List<PlaceItem<? extends PlaceCardModel>> getExtraCards();

    boolean isEnabled();

    List<PlacePageHost> getPlaces();
}
