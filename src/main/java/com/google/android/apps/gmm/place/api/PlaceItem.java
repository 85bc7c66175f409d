package com.google.android.apps.gmm.place.api;

/**
 * An entry of a place sheet's card list, holding a card of type {@code T}.
 */
public interface PlaceItem<T> {}
