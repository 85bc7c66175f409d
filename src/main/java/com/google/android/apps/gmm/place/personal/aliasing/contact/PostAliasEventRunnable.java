/*
 * UI-thread step that posts a SUCCESS SubscriberChain event on the presenter's fragment. The event
 * carries the place read from placeRef when it runs, which is after PlacesReloadListener stored
 * the updated aliases.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.place.personal.aliasing.api.PhotoTakenModule;
import com.google.android.apps.gmm.place.personal.aliasing.api.SubscriberChain;

final class PostAliasEventRunnable implements Runnable {

    private final PlacesReloadListener listener;

    PostAliasEventRunnable(PlacesReloadListener placesReloadListener) {
        this.listener = placesReloadListener;
    }

    @Override
    public final void run() {
        this.listener.presenter.fragment.postEvent(new SubscriberChain(PhotoTakenModule.SUCCESS, this.listener.presenter.placeRef.get()));
    }
}
