/*
 * Wraps a PlacesCard to serve as the event bus registration owner and the subscriber payload.
 */
package com.google.android.apps.gmm.home.cards.places;

final class PlacesCardHolder {
    public final PlacesCard card;

    PlacesCardHolder(PlacesCard card) {
        this.card = card;
    }
}
