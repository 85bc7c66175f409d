/*
 * Snackbar retry handler that runs the muted-places fetch again.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

final class MutedPlacesRetryListener implements View.OnClickListener {
    /**
     * The field is named page but holds the fetch callback; that callback's page field is the
     * MutedPlacesPage to reload.
     */
    private final MutedPlacesFetchCallback page;

    MutedPlacesRetryListener(MutedPlacesFetchCallback mutedPlacesFetchCallback) {
        this.page = mutedPlacesFetchCallback;
    }

    @Override
    public final void onClick(View view) {
        this.page.page.loadMutedPlaces();
    }
}
