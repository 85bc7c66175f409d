/*
 * Routes carousel events from the place card to navigation. A position tap opens the posts list in
 * the place sheet's posts tab, and a post tap pushes a single-post fragment onto the activity.
 * Both read the controller's fields at tap time, so they act on whatever placemark setPlacemark
 * stored last.
 */
package com.google.android.apps.gmm.localposts.ui;

import android.os.Bundle;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsCallback;
import com.google.android.apps.gmm.place.api.PlaceTab;
import com.google.maps.fuel.LocalPost;

final class LocalPostsCallbacks implements LocalPostsCallback {
    private final LocalPostsController controller;

    LocalPostsCallbacks(LocalPostsController presenter) {
        this.controller = presenter;
    }

    @Override
    public final void onPositionSelected(int position) {
        LocalPostsController page = this.controller;
        ResultCallback<Place> placemark = page.placemarkHolder;
        // Without a placemark, or when the posts tab is not supported, the tap is ignored
        // silently.
        if (placemark != null && page.actionsProvider.get().isTabSupported(PlaceTab.POSTS)) {
            LocalPostsFragment fragment = LocalPostsFragment.newInstance(this.controller.navigator, placemark, position);
            this.controller.actionsProvider.get().selectTab(PlaceTab.POSTS, fragment);
        }
    }

    @Override
    public final void onPostSelected(LocalPost localPost, int localPostIndex) {
        LocalPostsController presenter = this.controller;
        ClockProvider navigator = presenter.navigator;
        ResultCallback<Place> place = presenter.placemarkHolder;
        // Unlike a position tap, a post tap with no placemark fails with a NullPointerException.
        if (place == null) {
            throw new NullPointerException();
        } else {
            LocalPostFragment fragment = new LocalPostFragment();
            Bundle bundle = new Bundle();
            bundle.putByteArray("LocalPostKey", localPost.toByteArray());
            // A post opened from the card starts playing and muted at progress 0. The placemark
            // and active index are stored too, which PlaybackCallbacks leaves out.
            bundle.putBoolean("PlayingKey", true);
            bundle.putBoolean("MutedKey", true);
            bundle.putInt("ProgressKey", 0);
            navigator.saveToBundle(bundle, "Placemark", place);
            bundle.putInt("ActiveLocalPostIndex", localPostIndex);
            fragment.setArguments(bundle);
            this.controller.fragmentManager.showFragment(fragment, fragment.getFragmentType());
        }
    }
}
