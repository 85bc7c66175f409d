/*
 * Refreshes the place list details fragment when a cached place list result arrives, resetting the
 * cluster camera and the presenter so both follow the fragment's current list.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details;

import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.personalplaces.constellations.details.listdetails.PlaceClusterCamera;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.libraries.curvular.CurvularViews;
import javax.annotation.Nullable;

final class PlaceListUpdateListener implements Listener<PlaceList2> {
    private final PlaceListDetailsFragment fragment;

    PlaceListUpdateListener(PlaceListDetailsFragment placeListDetailsFragment) {
        this.fragment = placeListDetailsFragment;
    }

    @Override
    public final void onResult(@Nullable PlaceList2 placeList2) {
        // A null result, or a fragment that has no activity, is ignored.
        if (placeList2 != null && fragment.activity != null) {
            if (fragment.backPressHandler != null) {
                CurvularViews.unbind(fragment.backPressHandler);
            }
            this.fragment.updateHeaderVisibility();
            PlaceClusterCamera clusterCamera = this.fragment.listState;
            // The camera takes the list from the fragment, not from the argument. Clearing places
            // and bounds forces updateCameraBounds to recompute the framing instead of reusing
            // cached bounds.
            clusterCamera.placeList = this.fragment.getPlaceList();
            clusterCamera.places.clear();
            clusterCamera.bounds = null;
            clusterCamera.updateCameraBounds();
            if (this.fragment.placeListPresenter == null) {
                throw new NullPointerException();
            }
            // The presenter must exist by now, and its data is refreshed before it is unbound.
            this.fragment.placeListPresenter.refreshData();
            if (this.fragment.placeListPresenter == null) {
                throw new NullPointerException();
            }
            CurvularViews.unbind(this.fragment.placeListPresenter);
        }
    }
}
