/*
 * Receives the list changed by a save; the Runnable variant is used here to re-add a removed place
 * or to subscribe again.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.presenter;

import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;

import javax.annotation.Nullable;

/** Callback for changes to the saved lists. */
public interface SaveCallback {
    void onPlaceChanged(@Nullable PlaceList2 places);

    void onPlaceChangedThen(@Nullable PlaceList2 places, Runnable callback);
}
