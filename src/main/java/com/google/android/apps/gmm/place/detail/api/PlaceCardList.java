package com.google.android.apps.gmm.place.detail.api;

import com.google.android.apps.gmm.base.placedata.PlaceKind;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlaceItem;

import java.util.List;

/**
 * Basic interface for generating a list of cards for a place.
 */
public interface PlaceCardList {
    /**
     * Recomputes the cards from the place kind and the four state flags. Read the result through
     * getCards().
     */
    void updateCards(PlaceKind placeType, boolean livePlace, boolean placeListOpen, boolean connected, boolean mapsVignette);
    List<PlaceItem<? extends PlaceCardModel>> getCards();
}
