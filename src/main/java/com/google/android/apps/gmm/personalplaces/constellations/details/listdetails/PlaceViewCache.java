/*
 * Stores detail models by LatLngKey, together with a set of hidden places and a set of places
 * waiting to be hidden. Pending keys move to the hidden set in bulk through commitPending, or one
 * at a time through markHidden, and reset empties all three collections. Each method locks on the
 * cache instance.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.personalplaces.corpus.LatLngKey;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PlaceViewCache {
    public final Map<LatLngKey, DetailsModel> placeViews = new HashMap<>();
    private final Set<LatLngKey> hiddenPlaces = new HashSet<>();
    public final Set<LatLngKey> pendingPlaces = new HashSet<>();

    PlaceViewCache() {
    }

    public final synchronized void putView(LatLngKey latLngKey, DetailsModel detailsModel) {
        this.placeViews.put(latLngKey, detailsModel);
    }

    final synchronized boolean isHidden(LatLngKey latLngKey) {
        return this.hiddenPlaces.contains(latLngKey);
    }

    final synchronized void addPending(LatLngKey latLngKey) {
        this.pendingPlaces.add(latLngKey);
    }

    /**
     * Adding the key to hidden and removing it from pending means the key is never in both sets
     * after this call.
     */
    final synchronized void markHidden(LatLngKey latLngKey) {
        this.hiddenPlaces.add(latLngKey);
        this.pendingPlaces.remove(latLngKey);
    }

    final synchronized void commitPending() {
        this.hiddenPlaces.addAll(this.pendingPlaces);
        this.pendingPlaces.clear();
    }

    final synchronized boolean hasPending() {
        return !this.pendingPlaces.isEmpty();
    }

    final synchronized void reset() {
        this.placeViews.clear();
        this.hiddenPlaces.clear();
        clearPending();
    }

    final synchronized void clearPending() {
        this.pendingPlaces.clear();
    }
}
